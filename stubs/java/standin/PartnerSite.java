// Stands in for the partner game sites (the SiteInfo.link of the sites the server lists), each on its
// own loopback address (127.0.0.N for the site of channel N, one port for all), as the app tells
// sites apart by host: login with a PHPSESSID cookie, back/detail pages with an iframe whose page
// holds the uid <select> (the account's roles) and lk, item send (also posted to the iframe page)
// and 开通 (which opens a role for the account) endpoints, the unbinding page and the item-list files
// under /static/. Sessions, tokens and opened roles belong to the site (address) that made them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PartnerSite {
    /** One server per site address, all on the same port, sharing this handler and its state. */
    final List<HttpServer> servers = new ArrayList<>();
    private int port;
    JsonObject data;
    /** "address session-id" (PHPSESSID) or "address t+iframe token" to account. */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** "address account" to the role ids opened there by 开通. */
    private final Map<String, List<String>> opened = new ConcurrentHashMap<>();
    /** Parameters of each item send, with the answer under "result". */
    public final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());
    /** Parameters of each 开通 request, with the answer under "result". */
    public final List<Map<String, String>> kt = Collections.synchronizedList(new ArrayList<>());

    /** Binds a free port on the first channel's address and the same port on the others'. */
    PartnerSite(List<Integer> channels) throws IOException {
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-site");
            t.setDaemon(true);
            return t;
        });
        for (int attempt = 1; servers.isEmpty(); attempt++) {
            try {
                for (int channel : channels) {
                    HttpServer server = HttpServer.create(new InetSocketAddress(address(channel), servers.isEmpty() ? 0 : port), 0);
                    port = server.getAddress().getPort();
                    server.createContext("/", this::handle);
                    server.setExecutor(executor);
                    servers.add(server);
                }
            } catch (BindException e) {
                // The port is taken on a later address: try another free port.
                stop();
                if (attempt == 5) {
                    throw e;
                }
            }
        }
    }

    private static InetAddress address(int channel) throws IOException {
        return InetAddress.getByAddress(new byte[]{127, 0, 0, (byte) channel});
    }

    void start() {
        servers.forEach(HttpServer::start);
    }

    void stop() {
        servers.forEach(s -> s.stop(0));
        servers.clear();
    }

    public int port() {
        return port;
    }

    /** Base URL of the site of this channel. */
    public String base(int channel) {
        return "http://127.0.0." + channel + ":" + port;
    }

    void reset(JsonObject data) {
        this.data = data;
        opened.clear();
        sent.clear();
        kt.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = ApiServer.form(ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else {
            p.putAll(ApiServer.form(body));
        }
        // The site's own address: sessions, tokens and roles are kept per site.
        String host = ex.getLocalAddress().getAddress().getHostAddress();
        String account = sessions.get(host + " " + cookie(ex));
        String game = p.getOrDefault("game_id", p.getOrDefault("id", ""));
        String json;
        if (path.equals("/user/logn.php") || path.equals("/user/loginon.php") || path.equals("/user/ajaxlogin.html")) {
            String user = p.getOrDefault("user", p.getOrDefault("username", ""));
            String pass = p.getOrDefault("pass", p.getOrDefault("password", ""));
            JsonObject acc = accounts().getAsJsonObject(user);
            if (acc == null || !ApiServer.s(acc, "pwd").equals(pass)) {
                json = "{\"a\":1,\"info\":\"账号或密码错误\"}";
            } else {
                String sid = UUID.randomUUID().toString().replace("-", "");
                sessions.put(host + " " + sid, user);
                ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + sid + "; path=/");
                json = "{\"a\":0,\"info\":\"OK\"}";
            }
        } else if (path.startsWith("/static/")) {
            JsonArray items = data.getAsJsonObject("items").getAsJsonArray(path.substring(8));
            if (items == null) {
                ApiServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            json = items.toString();
        } else if (path.equals("/game/send.php") || path.equals("/game/frame.html") && ex.getRequestMethod().equals("POST")) {
            // A game with useRef posts its items to the iframe page it read.
            json = sendItem(p);
            p.put("result", json);
            sent.add(p);
        } else if (path.equals("/game/kt.php")) {
            String uid = p.getOrDefault("uid", "");
            if (account == null) {
                json = "{\"code\":1,\"msg\":\"请先登录\"}";
            } else if (uid.isEmpty()) {
                json = "{\"code\":2,\"msg\":\"请先选择角色\"}";
            } else {
                // The role is opened for this account here: the role page lists it from now on.
                if (!roles(host, account).contains(uid)) {
                    opened.computeIfAbsent(host + " " + account, k -> new CopyOnWriteArrayList<>()).add(uid);
                }
                json = "{\"code\":0,\"msg\":\"开通成功\"}";
            }
            p.put("result", json);
            kt.add(p);
        } else if (path.equals("/game/frame.html")) {
            String owner = sessions.get(host + " t" + p.getOrDefault("t", ""));
            StringBuilder option = new StringBuilder();
            if (owner != null) {
                for (String uid : roles(host, owner)) {
                    option.append("<option value=\"").append(uid).append("\">角色").append(uid).append("</option>");
                }
            }
            html(ex, "<form><input type=\"hidden\" id=\"lk\" name=\"lk\" value=\"lk" + p.getOrDefault("t", "") + "\">"
                    + "<select id=\"uid\" name=\"uid\"><option value=\"0\">请选择角色</option>" + option + "</select></form>");
            return;
        } else if (path.startsWith("/user/")) {
            html(ex, account == null ? "<p>请先登录</p>" : "<h3>" + account + " 的游戏</h3>");
            return;
        } else if (path.startsWith("/game/") || path.startsWith("/game_detail")) {
            if (account == null) {
                html(ex, "<p>请先登录</p>");
            } else {
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(host + " t" + token, account);
                html(ex, "<iframe src=\"http://" + host + ":" + port + "/game/frame.html?game_id=" + game + "&t=" + token + "\"></iframe>");
            }
            return;
        } else {
            ApiServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // text/* as a PHP site answers: Jsoup's execute() refuses other types.
        ApiServer.send(ex, 200, path.startsWith("/static/") ? "text/plain; charset=utf-8" : "text/html; charset=utf-8",
                json.getBytes(StandardCharsets.UTF_8));
    }

    /** Success for a known item code sent to a role id with a positive number; else the site's message. */
    private String sendItem(Map<String, String> p) {
        if (p.getOrDefault("uid", "").isEmpty() || "0".equals(p.get("uid"))) {
            return "{\"code\":2,\"msg\":\"请先选择角色\"}";
        }
        if (p.containsKey("num") && ApiServer.num(p.get("num")) <= 0) {
            return "{\"code\":3,\"msg\":\"数量不正确\"}";
        }
        for (Map.Entry<String, JsonElement> list : data.getAsJsonObject("items").entrySet()) {
            if (ApiServer.find(list.getValue().getAsJsonArray(), "code", p.get("code")) != null) {
                return "{\"code\":0,\"msg\":\"发送成功\"}";
            }
        }
        return "{\"code\":1,\"msg\":\"物品代码错误\"}";
    }

    /** The account's roles on this site: its role in the data (if any), then those opened by 开通. */
    private List<String> roles(String host, String account) {
        List<String> roles = new ArrayList<>();
        String uid = ApiServer.s(accounts().getAsJsonObject(account), "uid");
        if (!uid.isEmpty()) {
            roles.add(uid);
        }
        roles.addAll(opened.getOrDefault(host + " " + account, Collections.emptyList()));
        return roles;
    }

    private JsonObject accounts() {
        return data.getAsJsonObject("partner").getAsJsonObject("accounts");
    }

    private static String cookie(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Cookie");
        if (header != null) {
            for (String c : header.split(";")) {
                if (c.trim().startsWith("PHPSESSID=")) return c.trim().substring(10);
            }
        }
        return "";
    }

    private static void html(HttpExchange ex, String body) throws IOException {
        ApiServer.send(ex, 200, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
}
