/*
 * Turns a RawResponse into an OssResult. parseResponse creates the result type, copies the request
 * id, status and headers, records the client and server CRC64 values, and then hands off to the
 * subclass's parseBody. Any failure is wrapped in an IOException. Whether parsing succeeds or
 * fails, the response body stream is closed afterwards and the field is set to null.
 */
package oss.client;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.math.BigInteger;
import java.util.zip.CheckedInputStream;

import app.util2.CaseInsensitiveMap;
import http.HttpResponse;
import http.PhotoCollector;
import model.OssResult;

public abstract class ResultParser
{
    public final OssResult parseResponse( RawResponse response ) throws IOException
    {
        OssResult result = null;
        try
        {
            // The result class is the first type argument of the subclass's generic superclass,
            // and it is created with its no-argument constructor.
            Class cls = (Class) ( (ParameterizedType) getClass().getGenericSuperclass() ).getActualTypeArguments()[0];
            result = (OssResult) cls.newInstance();
            if( result == null )
            {
                return result;
            }
            // The request id is read from the x-oss-request-id header, which the case-insensitive
            // map matches in any casing.
            result.requestId = (String) response.headers.get( "x-oss-request-id" );
            result.statusCode = response.statusCode;
            result.responseHeaders = parseHeaders( response.httpResponse );
            parseChecksum( result, response );
            return (OssResult) parseBody( response, result );
        }
        catch( Exception error )
        {
            // Checked and unchecked errors alike are rethrown as an IOException that keeps the
            // original as its cause.
            IOException exception = new IOException( error.getMessage(), error );
            error.printStackTrace();
            throw exception;
        }
        finally
        {
            try
            {
                // Setting the body to null after closing it means a second call will not close it
                // again, and errors raised while closing are ignored.
                if( response.body != null )
                {
                    response.body.close();
                    response.body = null;
                }
            }
            catch( Exception error )
            {
            }
        }
    }

    /**
     * Copies the HTTP response headers into a case-insensitive map.
     *
     * @param response HTTP response
     * @return header map
     */
    public final CaseInsensitiveMap parseHeaders( HttpResponse response )
    {
        CaseInsensitiveMap headerMap = new CaseInsensitiveMap();
        PhotoCollector headers = response.headers;
        // namesAndValues holds names and values in alternating slots. For example, a length of 6
        // gives 3 headers, read through name(i) and value(i).
        for( int i = 0; i < headers.namesAndValues.length / 2; ++i )
        {
            String key = headers.name( i );
            String value = headers.value( i );
            headerMap.put( key, value );
        }
        return headerMap;
    }

    public final void parseChecksum( OssResult result, RawResponse response )
    {
        InputStream request = response.request.body;
        if( request != null && request instanceof CheckedInputStream )
        {
            // The client CRC is taken from the request body's checksum only when the body is a
            // CheckedInputStream and the value is nonzero.
            Long crc64 = ( (CheckedInputStream) request ).getChecksum().getValue();
            if( crc64 != null && crc64.longValue() != 0L )
            {
                result.clientCrc = crc64;
            }
        }
        String crcString = (String) response.headers.get( "x-oss-hash-crc64ecma" );
        if( crcString != null )
        {
            // The header holds an unsigned decimal number. BigInteger.longValue keeps its low 64
            // bits, so 18446744073709551615 becomes -1, which matches the signed value from the
            // client side.
            Long crc64 = new BigInteger( crcString ).longValue();
            if( crc64 != null && crc64.longValue() != 0L )
            {
                result.serverCrc = crc64;
            }
        }
    }

    public abstract OssResult parseBody( RawResponse response, OssResult result ) throws Exception;

}
