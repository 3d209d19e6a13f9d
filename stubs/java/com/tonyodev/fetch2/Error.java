// Stand-in for Fetch2's com.tonyodev.fetch2.Error (not served): why a download failed.
package com.tonyodev.fetch2;

public enum Error {
    NONE, REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR
}
