// Stand-in for the mobile ads SDK's future of a task.
package com.google.android.gms.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class f<V> extends FutureTask<V> {

    public f(Callable<V> task) {
        super(task);
    }
}
