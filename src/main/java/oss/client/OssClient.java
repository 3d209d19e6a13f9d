/*
 * Sets up the OSS client: it stores the context, endpoint, credentials and config, and builds an
 * HttpClient that does not follow redirects, does not retry on connection failure and uses no
 * cache. When a config is given, it also sets up a dispatcher capped at 5 requests and uses
 * 60-second connect, read and write timeouts. checkCrc compares the client and server CRC64 values
 * that the result parser stores on a result.
 */
package oss.client;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.exception.InconsistentException;

import java.net.URI;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import app.util2.OssUtils;
import auth.CredentialProvider;
import config.ClientConfig;
import http.HttpClient;
import http.LoadMoreListener;
import httputil.TimeoutUtil;
import model.OssRequest;
import model.OssResult;

public final class OssClient
{
    /**
     * A single pool of 5 threads, named oss-android-api-thread, is created when the class loads
     * and is shared by all instances.
     */
    public static ExecutorService threadPool;

    public Context context;
    public volatile URI endpoint;
    public CredentialProvider credentialProvider;
    public ClientConfig clientConfig;
    public int retryCount;
    public HttpClient httpClient;

    static
    {
        OssClient.threadPool = Executors.newFixedThreadPool( 5, new ThreadFactory()
        {
            @Override
            public final Thread newThread( Runnable r )
            {
                return new Thread( r, "oss-android-api-thread" );
            }
        } );
    }

    {
        // The retry count defaults to 2 through the instance initializer, even when no config is
        // passed.
        this.retryCount = 2;
    }

    public OssClient( Context context, URI endpoint, CredentialProvider credentialProvider, ClientConfig conf )
    {
        this.context = context;
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.clientConfig = conf;

        HttpClient.HttpClientBuilder httpClientBuilder = new HttpClient.HttpClientBuilder();
        httpClientBuilder.followRedirects = false;
        httpClientBuilder.followSslRedirects = false;
        httpClientBuilder.retryOnConnectionFailure = false;
        httpClientBuilder.cache = null;
        httpClientBuilder.internalCache = null;
        // The verifier is built from the endpoint as it is at construction time. Later changes to
        // the volatile endpoint field do not reach it.
        httpClientBuilder.hostnameVerifier = new EndpointHostnameVerifier( this.endpoint );

        if( this.clientConfig != null )
        {
            LoadMoreListener dispatcher = new LoadMoreListener();

            int maxCon = 5;
            // The cap is set inside a lock on the dispatcher, and promoteCalls runs after it so
            // that the new limit takes effect.
            synchronized( dispatcher )
            {
                dispatcher.maxRequests = maxCon;
            }
            dispatcher.promoteCalls();

            long connectionTimeout = 60000;
            long socketTimeout = 60000;

            // 60000 ms is passed through TimeoutUtil in milliseconds. The read and write timeouts
            // share the socket value.
            httpClientBuilder.connectTimeout = TimeoutUtil.toMillis( connectionTimeout, TimeUnit.MILLISECONDS );
            httpClientBuilder.readTimeout = TimeoutUtil.toMillis( socketTimeout, TimeUnit.MILLISECONDS );
            httpClientBuilder.writeTimeout = TimeoutUtil.toMillis( socketTimeout, TimeUnit.MILLISECONDS );

            httpClientBuilder.dispatcher = dispatcher;
            this.retryCount = 2;
        }

        this.httpClient = new HttpClient( httpClientBuilder );
    }

    public final <Request extends OssRequest, Result extends OssResult> void checkCrc( Request request,
                                                                                   Result result ) throws ClientException
    {
        try
        {
            // The CRC check runs only when the request asks for it. Any other crcSetting value
            // skips it.
            if( request.crcSetting == OssRequest.CrcSetting.YES )
            {
                Long clientCRC = result.clientCrc;
                Long serverCRC = result.serverCrc;
                String requestId = result.requestId;
                List<String> entries = OssUtils.entries;
                // A null on either side skips the check. ResultParser stores a CRC only when it is
                // nonzero, so a zero checksum counts as absent rather than as a mismatch.
                if( clientCRC != null && serverCRC != null && !clientCRC.equals( serverCRC ) )
                {
                    throw new InconsistentException( clientCRC, serverCRC, requestId );
                }
            }
        }
        catch( InconsistentException e )
        {
            // The mismatch is caught in the same method and rethrown wrapped in a ClientException,
            // so callers only need to handle ClientException.
            throw new ClientException( e.getMessage(), e );
        }
    }

    private static final class EndpointHostnameVerifier implements HostnameVerifier
    {

        private final URI uri;

        public EndpointHostnameVerifier( URI uri )
        {
            this.uri = uri;
        }

        @Override
        public final boolean verify( String s, SSLSession sslsession )
        {
            // The host name passed in is ignored. The session is always checked against the host
            // of the endpoint given to the constructor.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify( this.uri.getHost(), sslsession );
        }
    }
}
