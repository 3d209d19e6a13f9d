package top.solrimex.library.request.bean;

/**
 * Version info: code, download URL, description and force-update flag.
 */
public class Version {

    public int versionCode;
    public String downloadUrl;
    public String descript;
    public boolean forceUpdate;
}
