package oss.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ExtensionExecutor
{

    // The pool is created when the class is loaded; the reference is not kept.
    static
    {
        // All five threads get the same name, so threads of this pool cannot be told apart by
        // name.
        ExecutorService threadPool = Executors.newFixedThreadPool( 5, new ThreadFactory()
        {
            @Override
            public final Thread newThread( Runnable r )
            {
                return new Thread( r, "oss-android-extensionapi-thread" );
            }
        } );
    }

}
