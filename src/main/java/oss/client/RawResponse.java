package oss.client;

import http.HttpResponse;

/**
 * oss http raw Response
 * {@link ResponseBase}
 */
public final class RawResponse extends ResponseBase
{

    /**
     * parseHeaders reads httpResponse. request supplies the body stream used for the client CRC.
     */
    public HttpResponse httpResponse;
    public RequestBuilder request;
    public int statusCode;
}
