// Stand-in for Fetch2's com.tonyodev.fetch2.Request (not served): a url to save to a file.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Request {
    private final String url;
    private final String file;
    private Extras extras;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return (url + file).hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setExtras(Extras extras) {
        this.extras = extras;
    }
}
