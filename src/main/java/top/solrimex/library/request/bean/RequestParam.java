package top.solrimex.library.request.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * How a game's items are sent: the request URL, the form keys and the per-game options.
 */
public class RequestParam implements Serializable {
    public String typeKey;
    public String typeValue;
    public String numKey;
    public String gameKey;
    public String uidKey;
    public String extraKey;
    public String requestUrl;
    public String uidEle;
    public Map<String, String> extra;
    public boolean hasSdk;
    public boolean json;
    public boolean useRef;
    public boolean getRequest;
    public List<RequestRegion> qus;
    public KtParam kt;
    /** Milliseconds between two sends. */
    public int sendInterval;

    public String getUidEle() {
        return uidEle;
    }

    public Map<String, String> getExtra() {
        return extra == null ? new HashMap<>() : extra;
    }
}
