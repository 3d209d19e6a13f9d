package top.solrimex.library.request.bean;

/**
 * Login response holding an error code and info text.
 */
public class TxLoginResponse {

    public int errcode;
    public String info;
}
