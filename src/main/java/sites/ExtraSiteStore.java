package sites;

import java.util.ArrayList;
import java.util.List;

import top.solrimex.library.request.bean.SiteInfo;

/**
 * Sites shown after the stored ones on the home grid and never saved; none by default.
 */
public class ExtraSiteStore {

    private static final ExtraSiteStore instance = new ExtraSiteStore();
    private final List<SiteInfo> sites = new ArrayList<>();

    public static ExtraSiteStore getInstance() {
        return instance;
    }

    public List<SiteInfo> getSites() {
        return sites;
    }
}
