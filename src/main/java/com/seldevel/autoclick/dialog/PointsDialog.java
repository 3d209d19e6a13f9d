/*
 * A dialog type with a default mode of 0, built with no context and layout 0.
 */
package com.seldevel.autoclick.dialog;

import com.seldevel.autoclick.databinding.DialogPointsBinding;

public final class PointsDialog extends BaseServiceDialog<DialogPointsBinding> {

    public static final int defaultMode = 0;

    protected PointsDialog() {
        super(null,0);
    }
}
