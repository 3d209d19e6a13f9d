// Starts the stand-ins for the app's server (ApiServer) and for the partner game sites (PartnerSite)
// on loopback, over standin/data.json, and points the app's base-URL settings at them.
//
// StandIns.start(): starts both once per JVM (ephemeral ports), then on every call reloads the data
//   (stores, opened roles and logs emptied; site sessions kept, as the app caches them) and sets
//   fy168.api_base_url = http://127.0.0.1:PORT/ and fy168.static_base_url =
//   http://127.0.0.12:SITEPORT/static/ (the first site's). Call it in @Before. stop() ends both.
// Addresses: the site of channel N is http://127.0.0.N:SITEPORT (one port for all sites; the app
//   tells sites apart by host). In the data, {siteN} stands for that base and {api} for the server's.
// StandIns.api(): get(name) reads a store/data entry as JSON ("suggestions", "registrations",
//   "bindings", "qa", "strategies", "scripts", "photos", "videos", "hots",
//   "views" {"channel/gameId": n}); calls = "METHOD path?query" log;
//   setVersion(code, force) sets what fy/getVersion answers (data: versionCode 1).
// StandIns.site(): base(channel); sent / kt = parameters of each item send / 开通 with "result".
//   Sessions, iframe tokens and opened roles belong to the address that made them. Paths:
//   POST /user/logn.php, /user/loginon.php (user, pass), /user/ajaxlogin.html (username, password)
//   -> {"a":0,"info":"OK"} + PHPSESSID; with that cookie any /game/* or /game_detail*/* page holds
//   <iframe src=".../game/frame.html?...">, whose page (no cookie needed) has <select id="uid"
//   name="uid"> (option 0, then the account's roles: its data uid, then those opened there) and
//   <input id="lk" name="lk">; without it "请先登录". /user/* is the unbinding page.
//   /game/send.php (form, JSON or query) and a POST to /game/frame.html (useRef) send an item;
//   /game/kt.php (needs the cookie) opens the role uid for the logged-in account on that site.
// Data: sites id = channel 12, 11, 13, 14, 8, 23, 15, 3, link {siteN} of its channel, domain
//   127.0.0.N (its host), account test01 / pwd pass01 (uid 10001); the sites also know test02 /
//   pass02 (no role until 开通); a wrong password gets {"a":1,"info":..}. Games, photos: link on
//   their channel's site; url tip and out-site URL on site 12.
//   SsGames (getGamesByPkg; id / gameId / channel / shortName / strategyGroup):
//   101/"55"/12/lycq55/lycq (cate 10, free), 102/"66"/13/xxqy66/xxqy (detailIndex 2, region picker
//   qus, extraKey), 103/"77"/11/sgzj77/sgzj (free false, json + hasSdk, no kt).
//   getExtraByGameId(101..103): requestUrl {siteN}/game/send.php of the game's channel, keys
//   type/num/code/uid/extra, uidEle "uid", kt {uidKey uid, requestUrl {siteN}/game/kt.php}; 102
//   has useRef (sends go to the iframe page read); other ids refuse.
//   Item codes sent succeed ({"code":0,"msg":"发送成功"}): 1001-1003, 2001-2002, 3001-3002; any other
//   (set "2" holds 9999) answers {"code":1,"msg":"物品代码错误"}; uid empty/0 and num <= 0 fail too.
//   Sets of game 101: "1" 新手礼包 (1001, 1002), "2" 过期礼包 (9999). Bindings of test01: id "1"
//   (channel 12, game 101), "2" (13, 102); changeBinding of another game refuses "未找到绑定记录".
//   Bz games 201-203; qa of game 101: question 1 with answer 2; scripts 1 (free) and 2 (paid:
//   getDetail refuses). card/get, web/cdk, card/active2, card/getFreeCdk, fy/query and
//   wechat/getPayCode always refuse. Images under {api}img/*, other files under {api}files/*.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandIns {
    private static ApiServer api;
    private static PartnerSite site;
    private static final Pattern SITE = Pattern.compile("\\{site(\\d+)\\}");

    private StandIns() {
    }

    public static synchronized void start() {
        try (InputStream in = StandIns.class.getResourceAsStream("/standin/data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            List<Integer> channels = new ArrayList<>();
            for (JsonElement s : JsonParser.parseString(text).getAsJsonObject().getAsJsonArray("sites")) {
                channels.add(s.getAsJsonObject().get("channel").getAsInt());
            }
            boolean fresh = api == null;
            if (fresh) {
                site = new PartnerSite(channels);
                api = new ApiServer();
            }
            String apiBase = "http://127.0.0.1:" + api.port() + "/";
            // {siteN}: the base of the site of channel N.
            Matcher m = SITE.matcher(text.replace("{api}", apiBase));
            StringBuffer replaced = new StringBuffer();
            while (m.find()) {
                m.appendReplacement(replaced, site.base(Integer.parseInt(m.group(1))));
            }
            JsonObject data = JsonParser.parseString(m.appendTail(replaced).toString()).getAsJsonObject();
            site.reset(data);
            api.reset(data);
            if (fresh) {
                site.start();
                api.server.start();
            }
            System.setProperty("fy168.api_base_url", apiBase);
            System.setProperty("fy168.static_base_url", site.base(channels.get(0)) + "/static/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (api != null) {
            api.server.stop(0);
            site.stop();
            api = null;
            site = null;
        }
    }

    public static ApiServer api() {
        return api;
    }

    public static PartnerSite site() {
        return site;
    }
}
