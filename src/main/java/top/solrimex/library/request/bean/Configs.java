/*
 * Feature flags and a splash value; showDownload starts true and the others false.
 */
package top.solrimex.library.request.bean;

public class Configs {
    
    public String splash;
    public boolean showDownload = true;
    public boolean showBuy;
    public boolean wxLogin;
    public boolean linkScript;
}
