/*
 * Fills an EtagResult from a raw response by reading the ETag header, trimming it and removing one
 * surrounding quote at each end. It also reads the response body as a string, which consumes it.
 */
package oss.client;

import android.text.TextUtils;

import model.EtagResult;
import model.OssResult;

public final class EtagParser extends ResultParser
{

    @Override
    public final OssResult parseBody( RawResponse response,
                                      OssResult result ) throws Exception
    {
        // The cast throws ClassCastException unless the caller passes an EtagResult.
        EtagResult etagResult = (EtagResult) result;
        String etag = (String) response.headers.get( "ETag" );
        if( etag != null )
        {
            etag = etag.trim();
            // Trimming comes first so that surrounding spaces do not hide the quotes. For example,
            // a header of "abc" padded with spaces ends up as abc.
            if( etag.startsWith( "\"" ) )
            {
                etag = etag.substring( 1 );
            }
            if( etag.endsWith( "\"" ) )
            {
                etag = etag.substring( 0, etag.length() - 1 );
            }
            etagResult.eTag = etag;
        }
        String body = response.httpResponse.body.string();
        if( !TextUtils.isEmpty( body ) )
        {
        }
        return etagResult;
    }
}
