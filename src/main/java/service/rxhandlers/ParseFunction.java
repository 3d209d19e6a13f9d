package service.rxhandlers;

import app.brasaria.BrasariaCacheUtils;
import app.brasaria.DownloadUtils;

import com.jalvitra.fy168.utils.web.WebParseUtils;

import io.reactivex.functions.Function;

import okhttp3.Request;

import org.jsoup.nodes.Element;

/**
 * Shared Rx map steps: ARRAY_PARSER runs a request and gives its body, STRING_PARSER reads an
 * item list, ELEMENT_PARSER reads a coin value after a page element.
 */
public final class ParseFunction implements Function {
    public static final ParseFunction ARRAY_PARSER = new ParseFunction(0);
    public static final ParseFunction STRING_PARSER = new ParseFunction(1);
    public static final ParseFunction ELEMENT_PARSER = new ParseFunction(2);

    public final int kind;

    public ParseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                return DownloadUtils.requestBody((Request) value);
            case 1:
                return BrasariaCacheUtils.parseBrasariaList((String) value);
            default:
                return WebParseUtils.parseYiliufaCoin((Element) value);
        }
    }
}
