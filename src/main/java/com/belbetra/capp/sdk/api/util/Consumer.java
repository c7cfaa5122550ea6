/*
 * Callback taking one value and returning nothing, used by Result handlers.
 */
package com.belbetra.capp.sdk.api.util;

public interface Consumer<T> {
    void accept(T x);
}
