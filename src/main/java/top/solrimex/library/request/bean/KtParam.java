package top.solrimex.library.request.bean;

import java.io.Serializable;

/**
 * Serializable pair of a uid key and a request URL.
 */
public class KtParam implements Serializable {
    public String uidKey;
    public String requestUrl;
}
