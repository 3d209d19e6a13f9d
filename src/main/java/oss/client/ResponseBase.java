package oss.client;

import java.io.InputStream;

import app.util2.CaseInsensitiveMap;

public abstract class ResponseBase
{
    /**
     * Headers start as a new, empty case-insensitive map, so lookups such as ETag match any
     * casing.
     */
    public CaseInsensitiveMap headers;
    public long requestId;
    public InputStream body;

    public ResponseBase()
    {
        this.headers = new CaseInsensitiveMap();
    }
}
