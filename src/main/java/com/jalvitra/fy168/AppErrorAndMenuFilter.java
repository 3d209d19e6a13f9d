/*
 * Provides two shared instances of one stateless class. It acts both as a request exception
 * listener that logs through MyApplication and as an RxJava predicate over menu entries.
 */
package com.jalvitra.fy168;

import com.jalrarix.arequest.listener.OnExceptionListener;
import com.jalvitra.fy168.ui.home.MoreFragment;

import io.reactivex.functions.Predicate;

import top.solrimex.library.request.bean.AppMenu;

public final  class AppErrorAndMenuFilter implements OnExceptionListener, Predicate {

    /**
     * The class has no fields, so both instances behave the same and either can serve as listener
     * or predicate.
     */
    public static final AppErrorAndMenuFilter exceptionHandler = new AppErrorAndMenuFilter();
    public static final AppErrorAndMenuFilter menuFilter = new AppErrorAndMenuFilter();

    @Override
    public final void onException(Throwable e) {
        MyApplication.logError(e);
    }

    @Override
    public final boolean test(Object menu) {
        // The value must be an AppMenu. A true result keeps the entry in a filtered stream.
        return MoreFragment.isNotHomeMenu((AppMenu) menu);
    }
}
