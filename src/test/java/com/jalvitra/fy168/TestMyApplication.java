package com.jalvitra.fy168;

import com.alibaba.android.arouter.launcher.ARouter;

import standin.StandIns;

/**
 * Robolectric uses this in place of MyApplication (its "Test" name rule): the stand-ins are
 * started and the base-URL settings set before the app reads them.
 */
public class TestMyApplication extends MyApplication {
    private static boolean routerStarted;

    @Override
    public void onCreate() {
        StandIns.start();
        // Each test has a new Application, but ARouter keeps the first one unless it is let go.
        if (routerStarted) {
            ARouter.getInstance().destroy();
        }
        routerStarted = true;
        super.onCreate();
    }
}
