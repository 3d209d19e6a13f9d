package com.seldevel.wanxianggm.ui.sender;

import java.util.Objects;
import java.util.function.Predicate;

import top.solrimex.library.site.SiteInfoManager;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.SiteInfo;

/**
 * Stateless filters selected by kind. NON_NULL expects String elements and only rejects null, so
 * empty strings pass. Kinds above 1 leave the decision to SiteInfoManager.checkSite.
 */
public final class SenderFilterPredicate implements Predicate {
    public static final SenderFilterPredicate BRASARIA_CHECK;
    public static final SenderFilterPredicate NON_NULL;
    public static final SenderFilterPredicate SITE_CHECK;
    public final int kind;

    public SenderFilterPredicate(int i) {
        this.kind = i;
    }

    static {
        BRASARIA_CHECK = new SenderFilterPredicate(0);
        NON_NULL = new SenderFilterPredicate(1);
        SITE_CHECK = new SenderFilterPredicate(2);
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return SenderActivity.isValidBrasaria((Brasaria) obj);
            case 1:
                return Objects.nonNull((String) obj);
            default:
                return SiteInfoManager.checkSite((SiteInfo) obj);
        }
    }
}
