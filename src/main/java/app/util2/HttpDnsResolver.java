/*
 * Caches host-to-IP answers from an HTTP DNS service and refreshes them in the background.
 * resolveHost never blocks: it returns the cached IP while the entry is fresh or within the grace
 * window, and null otherwise. It also submits a ResolveTask to a five-thread pool whenever the
 * entry is missing or past its TTL. The task fetches the JSON answer, keeps the first IP and
 * writes it into the shared cache, so a caller sees the result only on a later resolveHost call.
 */
package app.util2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 异步DNS解析器 - 带重试机制的解析实现
 */
public final class HttpDnsResolver {
    /**
     * Keyed by the host name the caller asked for; all entry times are in seconds.
     */
    public ConcurrentHashMap dnsCache = new ConcurrentHashMap<String, DnsEntry>();
    public ExecutorService executor = Executors.newFixedThreadPool(5);

    public static HttpDnsResolver instance; // 单例实例

    public static HttpDnsResolver getInstance() {
        if (instance == null) {
            synchronized (HttpDnsResolver.class) {
                if (instance == null) {
                    instance = new HttpDnsResolver();
                }
            }
        }
        return instance;
    }


    /**
     * DNS条目类，包含主机名、IP、TTL和查询时间
     */
    public final class DnsEntry {
        public String hostName;
        public String ip;
        public long ttl;
        public long queryTime;

        @Override
        public String toString() {
            return "[hostName=" + this.hostName
                    + ", ip=" + this.ip
                    + ", ttl=" + this.ttl
                    + ", queryTime=" + this.queryTime
                    + "]";
        }
    }

    /**
     * 解析主机名到IP地址
     */
    public String resolveHost(String hostName) {
        // 检查缓存
        DnsEntry entry = (DnsEntry) dnsCache.get(hostName);
        // For example, an entry with queryTime 1000 and ttl 60 triggers a refresh once the clock
        // passes 1060 seconds, yet its IP is still returned until 1660.
        boolean t=entry == null || entry.queryTime + entry.ttl < System.currentTimeMillis() / 1000;

        if(t) {

            // 异步执行解析
            executor.submit(new ResolveTask(hostName));
        }
        // 过期后仍有 600 秒宽限期返回旧IP
        return (entry != null) && (entry.queryTime + entry.ttl + 600 > System.currentTimeMillis() / 1000) ? entry.ip : null;

    }
    /**
     * 异步解析任务，支持重试机制
     */
    public final class ResolveTask implements Callable<String> {
        public String host;
        public boolean retried = false; // 重试标志

        public ResolveTask(String host) {
            this.host = host;
        }

        @Override
        public String call() {
            InputStream inputStream = null;

            String urlString = "https://203.107.1.1/YOUR_ACCOUNT_ID/d?host=" + host;
            try {
                URL url = new URL(urlString);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Connecting and each read wait at most 10 seconds.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int responseCode = connection.getResponseCode();
                if (responseCode == 200) { // HTTP_OK

                    inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuilder responseBuilder = new StringBuilder();

                    String line;
                    while ((line = reader.readLine()) != null) {
                        responseBuilder.append(line);
                    }

                    JSONObject json = new JSONObject(responseBuilder.toString());
                    // getString, getLong and getJSONArray throw when a field is missing, which
                    // ends this attempt through the catch below.
                    String hostName=json.getString("host");
                    long ttl= json.getLong("ttl");
                    JSONArray ips=json.getJSONArray("ips");

                     ips.toString();
                    if ((hostName != null) && (0 < ips.length())) {
                        // A TTL of 0 becomes 30 seconds.
                        long finalTtl = ttl == 0 ? 30 : ttl;
                        DnsEntry entry = new DnsEntry();
                        String ip = ips.getString(0);
                        entry.hostName = hostName;
                        entry.ttl = finalTtl;
                        entry.ip = ip;

                        entry.queryTime = System.currentTimeMillis() / 1000;
                        entry.toString();

                        // 更新缓存
                        if (dnsCache.size() < 100) {
                            dnsCache.put(host, entry);
                        }
                        return ip;
                    }
                } else {
                    int errorCode = connection.getResponseCode();
                }
            } catch (Exception e) {
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 如果尚未重试过，尝试重试一次
            if (!retried) {
                retried = true;
                return call(); // 递归调用重试
            } else {
                return null;
            }
        }
    }
}
