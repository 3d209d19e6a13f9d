package top.solrimex.library.request.bean;

// Field names match the keys of the server's JSON response.
public class Site42Houtai {

    /**
     * a is an int, so it reads 0 when absent.
     */
    public int a;
    public String b;
    public String c;
}
