package com.jalvitra.fy168;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * The start command: runs the app from its launcher under Robolectric (see AppHost).
 */
public class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppHost.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
