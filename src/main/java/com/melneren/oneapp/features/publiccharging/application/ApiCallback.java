package com.melneren.oneapp.features.publiccharging.application;

/**
 * The result of a profile call: its answer's body, or what failed.
 */
public interface ApiCallback<T> {
    void onSuccess(T data);

    void onFailure(Throwable throwable);
}
