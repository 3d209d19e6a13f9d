package com.jalvitra.fy168;

import standin.StandIns;

/**
 * Robolectric uses this in place of MyApplication (its "Test" name rule): the stand-ins are
 * started and the base-URL settings set before the app reads them.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        StandIns.start();
        super.onCreate();
    }
}
