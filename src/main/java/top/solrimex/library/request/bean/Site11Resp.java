package top.solrimex.library.request.bean;

/**
 * Response with code, message and a nested cdk string in req_data.
 */
public class Site11Resp {

    public int code;
    public String msg;
    public Resp req_data;
    

    public static class Resp{
        public String cdk;
    }
}
