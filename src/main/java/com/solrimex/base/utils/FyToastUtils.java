package com.solrimex.base.utils;

import com.blankj.utilcode.util.ToastUtils;

public final class FyToastUtils {
    private FyToastUtils() {
    }

    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
