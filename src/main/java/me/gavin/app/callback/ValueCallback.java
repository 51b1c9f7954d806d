/*
 * Single-method callback that receives one value of type T.
 */
package me.gavin.app.callback;

@FunctionalInterface
public interface ValueCallback<T> {

    void accept(T value);
}
