// Starts the stand-ins for the app's server (ApiServer) and for a partner game site (PartnerSite)
// on loopback, over standin/data.json, and points the app's base-URL settings at them.
//
// StandIns.start(): starts both once per JVM (ephemeral ports), then on every call reloads the data
//   (stores and logs emptied; site sessions kept, as the app caches them) and sets
//   fy168.api_base_url = http://127.0.0.1:PORT/ and fy168.static_base_url = http://127.0.0.1:SITEPORT/static/. Call it in @Before. stop() ends both.
// StandIns.api(): get(name) reads a store/data entry as JSON ("suggestions", "registrations",
//   "bindings", "qa", "strategies", "scripts", "photos", "videos", "hots",
//   "views" {"channel/gameId": n}); calls = "METHOD path?query" log;
//   setVersion(code, force) sets what fy/getVersion answers (data: versionCode 1).
// StandIns.site(): base(); sent / kt = parameters of each item send / 开通 with "result". Paths:
//   POST /user/logn.php, /user/loginon.php (user, pass), /user/ajaxlogin.html (username, password)
//   -> {"a":0,"info":"OK"} + PHPSESSID; with that cookie any /game/* or /game_detail*/* page holds
//   <iframe src=".../game/frame.html?...">, whose page (no cookie needed) has <select id="uid"
//   name="uid"> (last option 10001) and <input id="lk" name="lk">; without it "请先登录". /user/*
//   is the unbinding page. /game/send.php (form, JSON or query), /game/kt.php (needs the cookie).
// Data: sites id = channel 12, 11, 13, 14, 8, 23, 15, 3, all link = site base, account test01 /
//   pwd pass01 (the site's only account; uid 10001; a wrong password gets {"a":1,"info":..}).
//   SsGames (getGamesByPkg; id / gameId / channel / shortName / strategyGroup):
//   101/"55"/12/lycq55/lycq (cate 10, free), 102/"66"/13/xxqy66/xxqy (detailIndex 2, region picker
//   qus, extraKey), 103/"77"/11/sgzj77/sgzj (free false, json + hasSdk, no kt).
//   getExtraByGameId(101..103): requestUrl {site}/game/send.php, keys type/num/code/uid/extra,
//   uidEle "uid", kt {uidKey uid, requestUrl {site}/game/kt.php}; other ids refuse.
//   Item codes sent succeed ({"code":0,"msg":"发送成功"}): 1001-1003, 2001-2002, 3001-3002; any other
//   (set "2" holds 9999) answers {"code":1,"msg":"物品代码错误"}; uid empty/0 and num <= 0 fail too.
//   Sets of game 101: "1" 新手礼包 (1001, 1002), "2" 过期礼包 (9999). Bindings of test01: id "1"
//   (channel 12, game 101), "2" (13, 102); changeBinding of another game refuses "未找到绑定记录".
//   Bz games 201-203; qa of game 101: question 1 with answer 2; scripts 1 (free) and 2 (paid:
//   getDetail refuses). card/get, web/cdk, card/active2, card/getFreeCdk, fy/query and
//   wechat/getPayCode always refuse. Images under {api}img/*, other files under {api}files/*.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public final class StandIns {
    private static ApiServer api;
    private static PartnerSite site;

    private StandIns() {
    }

    public static synchronized void start() {
        try (InputStream in = StandIns.class.getResourceAsStream("/standin/data.json")) {
            boolean fresh = api == null;
            if (fresh) {
                site = new PartnerSite();
                api = new ApiServer();
            }
            String apiBase = "http://127.0.0.1:" + api.port() + "/";
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{site}", site.base()).replace("{api}", apiBase);
            JsonObject data = JsonParser.parseString(text).getAsJsonObject();
            site.reset(data);
            api.reset(data);
            if (fresh) {
                site.server.start();
                api.server.start();
            }
            System.setProperty("fy168.api_base_url", apiBase);
            System.setProperty("fy168.static_base_url", site.base() + "/static/");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (api != null) {
            api.server.stop(0);
            site.server.stop(0);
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
