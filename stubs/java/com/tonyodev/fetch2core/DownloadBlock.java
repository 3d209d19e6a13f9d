// Stand-in for Fetch2's com.tonyodev.fetch2core.DownloadBlock (not served): one part of a download.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getDownloadId();
}
