package me.gavin.app.launcher;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

// Adds each received subscription to the given composite
final class ActionConsumer implements Consumer {
    private final CompositeDisposable subject;

    private ActionConsumer(CompositeDisposable subject) {
        this.subject = subject;
    }

    static Consumer<Disposable> of(CompositeDisposable subject) {
        return new ActionConsumer(subject);
    }

    @Override
    public void accept(Object o) {
        // Anything that is not a Disposable makes this cast throw ClassCastException.
        subject.add((Disposable) o);
    }
}
