/*
 * Forwards a click to a static ScriptsActivity handler along with the stored activity: mode 0 goes
 * to the back handler, and any other mode starts the floating window.
 */
package com.seldevel.autoclick.ui;

import android.view.View;

final public class ScriptsClickListener2 implements View.OnClickListener
{
    public final int mode;
    public final ScriptsActivity activity;

    public ScriptsClickListener2(ScriptsActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                ScriptsActivity.onBackClick(activity, v);
                break;
            default:
                ScriptsActivity.onStartFloatWindowClick(activity, v);
                break;
        }
    }
}
