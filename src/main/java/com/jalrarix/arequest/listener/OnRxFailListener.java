/*
 * Callback reporting a failure as an integer event code plus an ErrorType.
 */
package com.jalrarix.arequest.listener;

import com.jalrarix.arequest.error.ErrorType;

public interface OnRxFailListener {
    void onRxError(int event, ErrorType error);
}
