package service.rxhandlers;

import com.seldevel.autoclick.dialog.AddNameDialog;
import com.seldevel.autoclick.service.AddPointFloatService;

/**
 * Name listener of the save dialog; the save click reads the points of this service.
 */
public final class FloatServiceListener implements AddNameDialog.OnAddNameListener {
    public final AddPointFloatService service;

    public FloatServiceListener(AddPointFloatService service) {
        this.service = service;
    }
}
