package top.solrimex.library.request.bean;

import java.io.Serializable;

/**
 * Serializable region with display name, quKey and quValue; toString returns only the name.
 */
public class RequestRegion implements Serializable {
    
    public String name;
    public String quKey;
    public String quValue;

    @Override
    public String toString() {
        return name;
    }
}
