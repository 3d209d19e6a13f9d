/*
 * Click listener whose mode picks one of three static handlers. It keeps no per-view state, so
 * each shared constant can serve any number of views.
 */
package com.seldevel.autoclick.ui;

import android.view.View;

import com.seldevel.wanxianggm.ui.sender.SenderActivity;
import com.jalvitra.fy168.utils.download.DownloadManager;

final public class SharedClickListener implements View.OnClickListener
{
    public static final SharedClickListener scriptsListener = new SharedClickListener(0);
    public static final SharedClickListener senderListener = new SharedClickListener(1);
    public static final SharedClickListener downloadListener = new SharedClickListener(2);
    public final int mode;


    public SharedClickListener(int mode)
    {
        this.mode = mode;
    }

    @Override
    public void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                ScriptsActivity.onVideoCourseClick(v);
                break;
            case 1:
                SenderActivity.openPermissionPage(v);
                break;
            // Every mode other than 0 and 1 lands here, not just 2, so a new mode needs its own
            // case above this one.
            default:
                DownloadManager.handlePermissionClick(v);
                break;
        }
    }
}
