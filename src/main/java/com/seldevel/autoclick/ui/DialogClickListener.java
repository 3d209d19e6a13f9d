/*
 * Routes a click to one of three actions chosen by mode, casting host and data to the types that
 * mode expects. Mode 0 asks the script adapter to delete a script, mode 1 closes the script-edit
 * help dialog and sends its activity's task to the background, and any other value starts a
 * download from the store dialog and then closes it.
 */
package com.seldevel.autoclick.ui;

import android.view.View;

import com.seldevel.autoclick.bean.MyScript;

import com.seldevel.autoclick.databinding.DialogEditScriptHelpBinding;

final public class DialogClickListener implements View.OnClickListener
{
    /**
     * Picks the branch in onClick; a host or data of the wrong type for this mode fails with
     * ClassCastException only when the view is clicked.
     */
    public final int mode;
    public final Object host;
    public final Object data;

    public DialogClickListener(Object host, Object data, int mode)
    {
        this.mode = mode;
        this.host = host;
        this.data = data;
    }

    @Override
    public void onClick(View v)
    {
        switch (mode)
        {
            case 0:
                ScriptsActivity.ScriptAdapter.onDeleteClick((ScriptsActivity.ScriptAdapter) host, (MyScript) data, v);
                break;
            case 1:
                EditScriptActivity.ScriptHelpDialog dialog = (EditScriptActivity.ScriptHelpDialog) host;
                DialogEditScriptHelpBinding binding = (DialogEditScriptHelpBinding) data;
                dialog.dismiss();
                dialog.activity.moveTaskToBack(true);
                // Only a checked box writes false under script_edit_help; an unchecked box leaves
                // any stored value unchanged.
                if (binding.checkBox.isChecked()) {
                    com.blankj.utilcode.util.SPUtils.getInstance().put("script_edit_help", false);
                }
                break;
            default:
                ScriptStoreActivity.DownloadDialog dialog1 = (ScriptStoreActivity.DownloadDialog) host;
                MyScript script = (MyScript) data;
                dialog1.activity.download(script);
                dialog1.dismiss();
                break;
        }
    }
}
