/*
 * Single-method callback that hands one value of type T to its receiver.
 */
package net.weltanex.belotescore.ui.custom;

public interface ValueCallback<T> {
    void accept(T t);
}
