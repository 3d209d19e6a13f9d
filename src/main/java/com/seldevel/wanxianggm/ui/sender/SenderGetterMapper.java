/*
 * Maps an input to one derived value chosen by kind: a Brasaria send count, a Game site weight or
 * top flag, a photo type's display name, or download info built from a fetch Download. apply casts
 * the input to the type its kind expects, so a mismatched object throws ClassCastException.
 */
package com.seldevel.wanxianggm.ui.sender;

import com.tonyodev.fetch2.Download;
import com.jalvitra.fy168.ui.home.PhotoFragment;
import com.jalvitra.fy168.utils.download.DownloadUpdater;

import java.util.function.Function;

import top.solrimex.library.request.bean.Brasaria;
import top.solrimex.library.request.bean.Game;
import top.solrimex.library.request.bean.GamePhotoResp;

public final class SenderGetterMapper implements Function {
    public static final SenderGetterMapper DOWNLOAD_DATA;
    public static final SenderGetterMapper PHOTO_TYPE;
    public static final SenderGetterMapper SEND_TIMES;
    public static final SenderGetterMapper SITE_WEIGHT;
    public static final SenderGetterMapper TOP;
    public final int kind;

    public SenderGetterMapper(int i) {
        this.kind = i;
    }

    static {
        // Kind numbers set here must line up with the cases in apply; DOWNLOAD_DATA's 4 is handled
        // by the default branch.
        SEND_TIMES = new SenderGetterMapper(0);
        SITE_WEIGHT = new SenderGetterMapper(1);
        TOP = new SenderGetterMapper(2);
        PHOTO_TYPE = new SenderGetterMapper(3);
        DOWNLOAD_DATA = new SenderGetterMapper(4);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Brasaria) obj).getSendTimes();
            case 1:
                return ((Game) obj).getSiteWeight();
            case 2:
                return ((Game) obj).isTop();
            case 3:
                return PhotoFragment.typeName((GamePhotoResp.PhotoType) obj);
            // Any kind above 3, not only 4, treats the input as a fetch Download.
            default:
                return DownloadUpdater.toDownloadInfo((Download) obj);
        }
    }
}
