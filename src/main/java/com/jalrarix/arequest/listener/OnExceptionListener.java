/*
 * Callback receiving a Throwable through its single onException method.
 */
package com.jalrarix.arequest.listener;

public interface OnExceptionListener {
    public void onException(Throwable e1);
}
