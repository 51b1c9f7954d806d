// Stand-in for the mobile ads SDK's task helpers.
package com.google.android.gms.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class o0O0OOO0 {

    private o0O0OOO0() {
    }

    /**
     * Runs the task on the executor; the future gives its result.
     */
    public static <T> f<T> O000000o(ExecutorService executor, Callable<T> task) {
        f<T> future = new f<>(task);
        executor.execute(future);
        return future;
    }
}
