/*
 * Lets an Rx chain register its own subscription. Each Disposable handed to accept, for example by
 * doOnSubscribe, is added to the wrapped CompositeDisposable, so disposing that composite cancels
 * the chain.
 */
package me.gavin.app.launcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Adds each received subscription to the given composite
final class ActionConsumer implements Consumer<Disposable> {
    private final CompositeDisposable subject;

    private ActionConsumer(CompositeDisposable subject) {
        this.subject = subject;
    }

    static Consumer<Disposable> of(CompositeDisposable subject) {
        return new ActionConsumer(subject);
    }

    @Override
    public void accept(Disposable disposable) {
        subject.add(disposable);
    }
}
