// Stands in for the app's server (FyRequestService and ScriptRequestService) on loopback: real
// logic over standin/data.json, posts kept in memory. Envelope {"code":0,"msg":"success","data":..};
// a refusal is a non-zero code with a msg. Activation-code endpoints always refuse.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ApiServer {
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    final HttpServer server;
    JsonObject data;
    private int nextId = 1000;
    /** Every call as "METHOD path?query", in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    static final class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-api");
            t.setDaemon(true);
            return t;
        }));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    synchronized void reset(JsonObject data) {
        this.data = data;
        calls.clear();
    }

    /** A store or data entry by name: "suggestions", "registrations", "bindings", "qa", "views"... */
    public synchronized JsonElement get(String name) {
        return data.get(name);
    }

    public synchronized void setVersion(int versionCode, boolean forceUpdate) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("versionCode", versionCode);
        v.addProperty("forceUpdate", forceUpdate);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String rawQuery = ex.getRequestURI().getRawQuery();
        calls.add(ex.getRequestMethod() + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
        if (path.startsWith("img/") || path.startsWith("files/")) {
            byte[] bytes = path.startsWith("img/") ? PNG : ("stand-in file " + path).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, path.startsWith("img/") ? "image/png" : "application/octet-stream", bytes);
            return;
        }
        Map<String, String> p = form(rawQuery);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JsonElement json = null;
        if (type != null && type.contains("json")) {
            json = JsonParser.parseString(body);
        } else {
            p.putAll(form(body));
        }
        JsonObject reply = new JsonObject();
        try {
            JsonElement result;
            synchronized (this) {
                result = dispatch(path, p, json);
            }
            if (result == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            reply.addProperty("code", 0);
            reply.addProperty("msg", "success");
            reply.add("data", result);
        } catch (Refusal r) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", r.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement dispatch(String path, Map<String, String> p, JsonElement json) {
        switch (path) {
            case "getGamesByPkg":
                return arr("ssGames");
            case "getBzGames":
                return arr("games");
            case "mediaGames":
                return filter(arr("games"), g -> !s(g, "videoUrl").isEmpty());
            case "web/search":
                return filter(arr("games"), g -> s(g, "name").contains(p.getOrDefault("word", "")));
            case "web/appHome": {
                JsonObject home = new JsonObject();
                home.add("bt", arr("games"));
                home.add("sites", arr("sites"));
                home.add("banner", filter(arr("games"), g -> !s(g, "pic").isEmpty()));
                return home;
            }
            case "fy/sites":
                return arr("sites");
            case "channel/config": {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"channel", "notice", "banners", "splash", "replaces", "menus", "sites"}) {
                    c.add(k, data.get(k));
                }
                return c;
            }
            case "fy/getGlobalConfig":
                return data.get("globalConfig");
            case "fy/getVersion":
                return data.get("version");
            case "getExtraByGameId":
                return param(p.get("gameId"), "未找到该游戏的参数");
            case "card/get":
            case "web/cdk":
            case "card/active2":
                throw new Refusal("激活码无效或已被使用");
            case "card/getFreeCdk":
                throw new Refusal("免费激活码已领完");
            case "fy/query":
                throw new Refusal("未查询到激活信息");
            case "wechat/getPayCode":
                throw new Refusal("支付暂不可用");
            case "web/regist": {
                String account = p.getOrDefault("account", "");
                if (account.isEmpty() || p.getOrDefault("password", "").isEmpty()) throw new Refusal("账号或密码不能为空");
                if (find(arr("registrations"), "account", account) != null
                        || data.getAsJsonObject("partner").getAsJsonObject("accounts").has(account)) {
                    throw new Refusal("账号已存在");
                }
                return add("registrations", obj(p));
            }
            case "fy/onUserRegist":
                return add("registrations", obj(p));
            case "web/getBindingList": {
                int page = Math.max(1, num(p.get("page")));
                JsonArray all = filter(arr("bindings"), b -> s(b, "channel").equals(p.get("channel"))
                        && s(b, "account").equals(p.get("account")));
                JsonArray out = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) out.add(all.get(i));
                return out;
            }
            case "web/changeBinding": {
                JsonObject b = json.getAsJsonObject();
                for (JsonElement e : arr("bindings")) {
                    JsonObject o = e.getAsJsonObject();
                    if (s(o, "channel").equals(s(b, "channel")) && s(o, "account").equals(s(b, "account"))
                            && s(o, "gameId").equals(s(b, "gameId"))) {
                        o.addProperty("uid", s(b, "newUid"));
                        return o;
                    }
                }
                throw new Refusal("未找到绑定记录");
            }
            case "web/delBinding": {
                JsonObject b = find(arr("bindings"), "id", p.get("id"));
                if (b == null || !s(b, "channel").equals(p.get("channel")) || !s(b, "account").equals(p.get("account"))) {
                    throw new Refusal("未找到绑定记录");
                }
                arr("bindings").remove(b);
                return b;
            }
            case "game/addStrategy":
                return add("strategies", json.getAsJsonObject());
            case "game/getStrategies":
                return filter(arr("strategies"), o -> s(o, "gameId").equals(p.get("gameId")) && s(o, "channel").equals(p.get("channel")));
            case "video/getAll":
                return arr("videos");
            case "qa/get": {
                JsonArray out = new JsonArray();
                for (JsonElement e : filter(arr("qa"), o -> s(o, "gameId").equals(p.get("gameId")) && num(s(o, "pid")) == 0)) {
                    JsonObject r = new JsonObject();
                    r.add("question", e);
                    r.add("answer", filter(arr("qa"), o -> s(o, "pid").equals(s(e.getAsJsonObject(), "id"))));
                    r.addProperty("more", false);
                    out.add(r);
                }
                return out;
            }
            case "qa/add": {
                JsonObject q = json.getAsJsonObject();
                if (s(q, "content").trim().isEmpty()) throw new Refusal("内容不能为空");
                q.addProperty("zan", 0);
                return add("qa", q);
            }
            case "qa/update": {
                JsonObject q = find(arr("qa"), "id", p.get("qid"));
                if (q == null) throw new Refusal("问题不存在");
                int type = num(p.get("type"));
                if (path.equals("qa/update") && type == 2) {
                    arr("qa").remove(q);
                    for (JsonElement a : filter(arr("qa"), o -> s(o, "pid").equals(p.get("qid")))) arr("qa").remove(a);
                } else {
                    q.addProperty("zan", num(s(q, "zan")) + (type == 1 ? 1 : -1));
                }
                return q;
            }
            case "photo/all":
                return data.get("photos");
            case "fy/addSuggest":
                if (p.getOrDefault("content", "").trim().isEmpty()) throw new Refusal("请输入内容");
                return add("suggestions", obj(p));
            case "onViewGame": {
                JsonObject views = data.getAsJsonObject("views");
                String key = p.get("channel") + "/" + p.get("gameId");
                views.addProperty(key, views.has(key) ? views.get(key).getAsInt() + 1 : 1);
                return views.get(key);
            }
            case "fy/getBrasariaSetByGameId": {
                JsonArray out = new JsonArray();
                for (JsonElement e : filter(arr("sets"), o -> s(o, "gameId").equals(p.get("gameId")))) {
                    JsonObject set = e.getAsJsonObject().deepCopy();
                    set.remove("items");
                    out.add(set);
                }
                return out;
            }
            case "fy/getBrasariaBySetId": {
                JsonObject set = find(arr("sets"), "id", p.get("setId"));
                return set == null ? new JsonArray() : set.get("items");
            }
            case "ss/getHotDaojus": {
                List<JsonElement> hots = new ArrayList<>();
                hots(p.get("strategyGroup")).forEach(hots::add);
                hots.sort((a, b) -> num(s(b.getAsJsonObject(), "sendTimes")) - num(s(a.getAsJsonObject(), "sendTimes")));
                JsonArray out = new JsonArray();
                hots.forEach(out::add);
                return out;
            }
            case "ss/updateDaotu": {
                JsonArray hots = hots(p.get("strategyGroup"));
                JsonObject h = find(hots, "code", p.get("code"));
                if (h == null) {
                    h = new JsonObject();
                    h.addProperty("code", p.get("code"));
                    h.addProperty("name", p.get("name"));
                    hots.add(h);
                }
                h.addProperty("sendTimes", num(s(h, "sendTimes")) + 1);
                return h;
            }
            case "fy/getTools":
                return arr("tools");
            case "item/extras": {
                JsonArray extras = data.getAsJsonObject("extras").getAsJsonArray(p.getOrDefault("gameId", ""));
                return extras == null ? new JsonArray() : extras;
            }
            case "script/getAll": {
                JsonArray out = new JsonArray();
                for (JsonElement e : arr("scripts")) {
                    JsonObject sc = e.getAsJsonObject().deepCopy();
                    sc.remove("points");
                    out.add(sc);
                }
                return out;
            }
            case "script/getDetail": {
                JsonObject sc = find(arr("scripts"), "id", p.get("scriptId"));
                if (sc == null) throw new Refusal("脚本不存在");
                return scaled(sc.deepCopy(), num(p.get("screenWidth")), num(p.get("screenHeight")));
            }
            default:
                return null;
        }
    }

    /** Points of a script recorded at width x height, moved to a screen of w x h. */
    private static JsonObject scaled(JsonObject sc, int w, int h) {
        double fx = w > 0 ? (double) w / sc.get("width").getAsInt() : 1;
        double fy = h > 0 ? (double) h / sc.get("height").getAsInt() : 1;
        for (JsonElement e : sc.getAsJsonArray("points")) {
            JsonObject pt = e.getAsJsonObject();
            for (String k : new String[]{"x", "toX", "y", "toY"}) {
                if (pt.has(k)) pt.addProperty(k, (int) Math.round(pt.get(k).getAsInt() * (k.contains("x") || k.contains("X") ? fx : fy)));
            }
        }
        if (w > 0 && h > 0) {
            sc.addProperty("width", w);
            sc.addProperty("height", h);
        }
        return sc;
    }

    private JsonObject param(String gameId, String refusal) {
        JsonObject o = data.getAsJsonObject("params").getAsJsonObject(gameId == null ? "" : gameId);
        if (o == null) throw new Refusal(refusal);
        return o;
    }

    private JsonArray hots(String group) {
        JsonObject all = data.getAsJsonObject("hots");
        if (!all.has(group == null ? "" : group)) all.add(group == null ? "" : group, new JsonArray());
        return all.getAsJsonArray(group == null ? "" : group);
    }

    private JsonArray arr(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    private JsonObject add(String store, JsonObject o) {
        if (s(o, "id").isEmpty() || s(o, "id").equals("0")) {
            o.addProperty("id", ++nextId);
        }
        arr(store).add(o);
        return o;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static JsonObject obj(Map<String, String> p) {
        JsonObject o = new JsonObject();
        p.forEach(o::addProperty);
        return o;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
