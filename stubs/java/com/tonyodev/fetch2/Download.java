// Stand-in for Fetch2's com.tonyodev.fetch2.Download (not served): a snapshot of one download.
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Download {
    private final int id;
    private final String url;
    private final String file;
    private final Status status;
    private final long downloaded;
    private final long total;
    private final Error error;
    private final Extras extras;

    Download(int id, String url, String file, Status status, long downloaded, long total, Error error, Extras extras) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.status = status;
        this.downloaded = downloaded;
        this.total = total;
        this.error = error;
        this.extras = extras;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Status getStatus() {
        return status;
    }

    public long getDownloaded() {
        return downloaded;
    }

    /** -1 while the size is unknown. */
    public long getTotal() {
        return total;
    }

    /** Percent done, -1 while the size is unknown. */
    public int getProgress() {
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    public Error getError() {
        return error;
    }

    public Extras getExtras() {
        return extras;
    }
}
