// Stand-in for the mobile ads SDK's settable future: done once a value is set.
package com.google.android.gms.internal;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class p<T> implements Future<T> {

    private final CountDownLatch done = new CountDownLatch(1);
    private T value;

    /**
     * Sets the value; only the first one counts.
     */
    public synchronized void O00000Oo(T value) {
        if (done.getCount() > 0) {
            this.value = value;
            done.countDown();
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    @Override
    public T get() throws InterruptedException {
        done.await();
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return value;
    }
}
