/*
 * Pulls figures out of two game platforms' pages with jsoup: a coin balance, a count of owned
 * games, an iframe link and a uid element. Each public Observable factory wraps one parse step,
 * runs it on the io scheduler and delivers the value on the Android main thread. That scheduling
 * matters for the steps that call Jsoup.connect, because they make blocking network requests. Each
 * private parser declares throws Exception and is reached through a public twin that passes any
 * exception on unchecked via rethrow, so it can serve as an RxJava map function and a failure
 * reaches subscribers as onError.
 */
package com.jalvitra.fy168.utils.web;

import android.text.TextUtils;


import service.rxhandlers.ParseFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;


public class WebParseUtils {


    /**
     * The html is captured now, but parseCoin52ttf runs only when a subscriber subscribes, and
     * then on an io thread.
     */
    public static Observable<Integer> get52ttfCoin(String html) {
        return Observable.just(html)
                .map(WebParseUtils::parseCoin52ttf)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 获取我的游戏数量
     */
    public static Observable<Integer> get52ttfOwnGames(String html) {
        // The count comes from countOwnGames52ttf, so a listing whose only row carries the 已下架
        // marker emits 0.
        return Observable.just(html)
                .map(WebParseUtils::countOwnGames52ttf)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * 获取iframe的链接
     */
    public static String getIframeUrl(String html) {
        // Parses only the given markup, with no network access, and takes the first iframe in
        // document order. When there is none it returns an empty string, not null.
        Document document = Jsoup.parse(html);
        Element elementIframe = document.selectFirst("iframe");
        if (elementIframe != null) {
            return elementIframe.attr("src");
        }
        return "";
    }

    private static String getReqsuetValueByKey(String url, String key) {
        String value = "";
        try {
            URL aURL = new URL(url);
            String query = aURL.getQuery();
            if (query.contains("&")) {
                String[] params = query.split("&");
                for (String param : params) {
                    if (param.contains("=")) {
                        String[] aa = param.split("=");
                        for (String s : aa) {
                            if (key.contains(s)) {
                                return aa[1];
                            }
                        }
                    }
                }
            } else {
                if (query.contains("=")) {
                    String[] aa = query.split("=");
                    for (String s : aa) {
                        if (key.contains(s)) {
                            return aa[1];
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return value;
    }

    public static Observable<String> getUid(String html) {
        return Observable.just(html)
                .map(value -> getUidFromIframe(html, value))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The map runs on the io scheduler, which keeps the blocking download of the iframe page off
     * the main thread.
     */
    public static Observable<Element> getUidElement(String html) {
        return Observable.just(html)
                .map(value -> getUidElementFromIframe(html, value))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * The count comes from a page that countYiiufaGames downloads itself, not from the html
     * argument.
     */
    public static Observable<Integer> getYiiufaOwnGames(String html) {
        return Observable.just(html)
                .map(WebParseUtils::countYiiufaOwnGames)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public static Observable<Integer> getYiliufaCoin(String html) {
        // Unlike the other factories, this can emit zero, one or several values. Every element of
        // the parsed page, root included, whose combined text equals the coin label passes the
        // filter, and each one is handed to ParseFunction.ELEMENT_PARSER.
        return Observable.fromIterable(Jsoup.parse(html).getAllElements())
                .filter(WebParseUtils::isPlatformCoin)
                .map(ParseFunction.ELEMENT_PARSER)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Reads the sibling right after the last element with class account and expects text like
     * Coins:120, which gives 120. Text without a colon gives 0, and so does a non-numeric part
     * after the colon. Only the whole text is trimmed, so Coins: 120 makes parseInt fail and also
     * yields 0.
     */
    private static Integer coin52ttf(String html) throws Exception{
        Element document = Jsoup.parse(html);
        if (document != null) {
            Element last = document.getElementsByClass("account").last().nextElementSibling();
            String coin = last.text().trim();
            if (coin.contains(":")) {
                String[] coinTip = coin.split(":");
                try {
                    return Integer.parseInt(coinTip[1]);
                } catch (Exception e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    private static Integer ownGames52ttf(String html) throws Exception{
        Element document = Jsoup.parse(html);
        if (document != null) {
            // Counts every li under any listbox element, nested ones included. A single row whose
            // gamename text contains 已下架 is treated as an empty list and gives 0. Three rows give
            // 3 whatever they contain.
            Elements listbox = document.getElementsByClass("listbox");
            Elements liElements = listbox.select("li");
            if (liElements.size() == 1) {
                Element firstLiElement = liElements.get(0);
                Element gamenameElement = firstLiElement.getElementsByClass("gamename").first();
                if (gamenameElement.text().contains("已下架")) {
                    return 0;
                }
            }

            return liElements.size();
        }
        return 0;
    }

    private static String uidFromIframe(String html, String value) throws Exception{
        Document document = Jsoup.parse(html);
        Element elementIframe = document.selectFirst("iframe");
        if (elementIframe != null) {
            String iframeUrl = elementIframe.attr("src");
            if (!TextUtils.isEmpty(iframeUrl)) {
                Document connect = Jsoup.connect(iframeUrl).get();
                if (connect != null) {
                    Element uidElement = connect.getElementById("uid");
                }
            }
        }
        return "";
    }

    /**
     * Takes the first iframe's src as written, so it must be an absolute http URL for
     * Jsoup.connect to accept it. Downloads that page and returns its element with id uid. When no
     * iframe, src or uid element is found, it returns a new element with an empty tag name instead
     * of null, because an RxJava 2 map function may not return null. Callers tell the two cases
     * apart by checking for the uid id.
     */
    private static Element uidElementFromIframe(String html, String value)throws Exception {
        Document document = Jsoup.parse(html);
        Element elementIframe = document.selectFirst("iframe");
        if (elementIframe != null) {
            String iframeUrl = elementIframe.attr("src");
            if (!TextUtils.isEmpty(iframeUrl)) {
                Document connect = Jsoup.connect(iframeUrl).get();
                if (connect != null) {
                    Element uidElement = connect.getElementById("uid");
                    if (uidElement != null) {
                        return uidElement;
                    }
                }
            }
        }
        return new Element("");
    }

    //获取已拥有的游戏数量
    private static Integer countYiiufaGames(String html) throws Exception {
        // Makes a blocking request for a fixed page and counts one game per section element found
        // there.
        Document connect = Jsoup.connect("http://platform.example:88/user/games.html").get();
        if (connect != null) {
            Elements elements = connect.select("section");
            return elements.size();
        }

        return 0;
    }



    /**
     * Element.text() includes descendants' text, so a parent matches only if the label is all the
     * text it holds.
     */
    private static boolean isCoinText(Element element) throws Exception{
        return "平台币".equals(element.text());
    }

    /**
     * Example: a label followed by a sibling with text 250 gives 250. A missing sibling, or text
     * such as 250.5, gives 0.
     */
    private static Integer parseCoinValue(Element coinSibling) throws Exception{
        Element coinValue = coinSibling.nextElementSibling();
        if (coinValue != null) {
            try {
                return Integer.parseInt(coinValue.text().trim());
            } catch (Exception e) {
                return 0;
            }

        }
        return 0;
    }

    // Public entry points that rethrow checked exceptions unchecked.

    public static boolean isPlatformCoin(Element e) {
        try {
            return isCoinText(e);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    public static Integer parseCoin52ttf(String html) {
        try {
            return coin52ttf(html);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    public static Integer countOwnGames52ttf(String html) {
        try {
            return ownGames52ttf(html);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    public static Element getUidElementFromIframe(String html, String value) {
        try {
            return uidElementFromIframe(html, value);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    public static String getUidFromIframe(String html, String value) {
        try {
            return uidFromIframe(html, value);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    public static Integer parseYiliufaCoin(Element coinSibling) {
        try {
            return parseCoinValue(coinSibling);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    public static Integer countYiiufaOwnGames(String html) {
        try {
            return countYiiufaGames(html);
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    /**
     * Because T is erased, the cast is unchecked at runtime, and the original exception leaves
     * unchanged and unwrapped, even when it is checked. The declared RuntimeException return type
     * lets callers write throw rethrow(x), so the compiler sees their catch blocks end abruptly.
     * The method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
