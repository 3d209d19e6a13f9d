/*
 * Rewrites a URL using the server-supplied replace rules, applying only the first rule whose
 * oldUrl occurs; with no rules it returns the URL unchanged.
 */
package top.solrimex.library.channel;

import java.util.List;

import top.solrimex.library.request.bean.UrlReplace;

public class UrlReplaceUtils {

    public static List<UrlReplace> replaces;

    public static String replace(String url) {
        if(replaces == null || replaces.size() == 0) {
            return url;
        }

        for (UrlReplace replace : replaces) {
            if (url.contains(replace.oldUrl)) {
                url = url.replace(replace.oldUrl, replace.newUrl);
                break;
            }
        }

        return url;
    }
}
