package app.site;

/**
 * Site 42: the same pages and requests as site 11.
 */
public class SiteSource42 extends SiteSource11 {

    @Override
    public int getId() {
        return 42;
    }
}
