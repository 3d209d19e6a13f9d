/*
 * Turns an endpoint, bucket, object key and query parameters into a request URL, setting the Host
 * header when the bucket is moved into the host name. If the endpoint host ends with one of the
 * listed suffixes, the bucket is prefixed to the host. Otherwise, for a custom host, the bucket is
 * appended as a path segment. The encoded key and the query string are added after that.
 */
package oss.client;

import android.net.Uri;
import android.text.TextUtils;

import app.util2.HttpDnsResolver;
import app.util2.HttpUtil;
import app.util2.OssUtils;
import auth.CredentialProvider;
import app.videocache.CacheUtils;
import meta.ObjectMetadata;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * oss request builder
 * {@link ResponseBase}
 */
public final class RequestBuilder extends ResponseBase
{
    public URI endpoint;
    public CredentialProvider credentialProvider;
    public Uri resourceUri;
    public String objectKey;
    public String bucketName;
    public boolean verifyCrc;
    public boolean enableCrc = true;
    public ObjectMetadata metadata;
    /**
     * A LinkedHashMap keeps parameters in insertion order.
     */
    public LinkedHashMap queryParams = new LinkedHashMap();
    public boolean useHttpDns = false;
    public String customHost;
    public byte[] content;

    /**
     * @return the request URL
     */
    public final String buildUrl() throws Exception
    {
        OssUtils.checkArgument( this.endpoint != null, "Endpoint haven't been set!" );

        // 1. build endpoint and host
        String scheme = this.endpoint.getScheme();
        String host = this.endpoint.getHost();
        int port = this.endpoint.getPort();
        String portSt = null;
        String finalEndpoint = null;

        // URI.getPort returns -1 when the endpoint names no port, and in that case no port is
        // added.
        if( port != -1 )
        {
            portSt = String.valueOf( port );
        }
        if( TextUtils.isEmpty( host ) )
        {
            // The authority is used when URI.getHost is empty, which is the case when the
            // authority does not parse as a host name.
            host = this.endpoint.getAuthority();
        }
        finalEndpoint = scheme + "://" + host;
        if( !TextUtils.isEmpty( portSt ) )
        {
            finalEndpoint += ( ":" + portSt );
        }

        if( !TextUtils.isEmpty( bucketName ) )
        {
            // 2. build the host for the bucket
            boolean changeHostB = false;
            if( !TextUtils.isEmpty( host ) )
            {
                String[] suffixes = CacheUtils.ALIYUN_HOST_SUFFIXES;
                // only the first three suffixes are checked
                for( int i = 0; i < 3; i++ )
                {
                    if( host.toLowerCase().endsWith( suffixes[i] ) )
                    {
                        changeHostB = true;
                        break;
                    }
                }
            }
            if( changeHostB )
            {
                // For bucket b and a matching host h, both the Host header and the URL become b.h.
                // The endpoint is rebuilt without the port, so any explicit port is dropped in
                // this branch.
                String hostPrefix = bucketName + "." + host;
                String dnsResolve = null;
                if( useHttpDns )
                {
                    dnsResolve = HttpDnsResolver.getInstance().resolveHost( hostPrefix );
                }
                headers.put( "Host", hostPrefix );
                // A resolved address replaces the host in the URL only when HttpDNS returned
                // something non-empty. The Host header still carries the bucket host name.
                if( !TextUtils.isEmpty( dnsResolve ) )
                {
                    finalEndpoint = scheme + "://" + dnsResolve;
                }
                else
                {
                    finalEndpoint = scheme + "://" + hostPrefix;
                }
            }
            else if( OssUtils.isCustomHost( host ) )
            {
                // For a custom host, the bucket goes into the path, as in endpoint/b, and the port
                // is kept.
                finalEndpoint = finalEndpoint + "/" + bucketName;
                headers.put( "Host", customHost );
            }
        }

        // 3. append the encoded object key
        if( !TextUtils.isEmpty( objectKey ) )
        {
            String strippedObjectKey = objectKey;
            // The key is URL-encoded before it is appended, so a key such as a b is sent in
            // encoded form.
            finalEndpoint += ( "/" + HttpUtil.urlEncode( strippedObjectKey ) );
        }

        // 4 parse params
        String forQueryString = OssUtils.paramsToQueryString( this.queryParams );

        // 5. parse header
        for( String key : (Set<String>) headers.keySet() )
        {
            String value = (String) headers.get( key );
        }

        // 6. return url
        if( TextUtils.isEmpty( forQueryString ) )
        {
            // When there are no parameters, no trailing question mark is added.
            return finalEndpoint;
        }
        return finalEndpoint + "?" + forQueryString;
    }
}
