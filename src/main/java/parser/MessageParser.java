package parser;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the text of an alert('…') in an HTML reply.
 */
public final class MessageParser {

    private static final Pattern ALERT = Pattern.compile("alert\\(\\s*['\"](.*?)['\"]\\s*\\)", Pattern.DOTALL);

    /**
     * The first alert's text, or "" when the reply has none.
     */
    public static String parse(String html) {
        if (html == null) {
            return "";
        }
        Matcher m = ALERT.matcher(html);
        return m.find() ? m.group(1) : "";
    }
}
