package com.melneren.oneapp.network.callback;

import com.melneren.oneapp.model.ResponseDataClass;

import io.reactivex.disposables.Disposable;

/**
 * Every hook has an empty default, so subclasses override only what they need. The onFailError
 * overloads differ only in their third argument.
 */
public class BaseCallback<T> {
    public void onSuccess(T data) {}
    public void onComplete() {}
    public void onError() {}
    public void onFailError(int errorCode, String errorMsg) {}
    public void onFailError(int errorCode, String errorMsg, String errorMsg2) {}
    public void onFailError(int errorCode, String errorMsg, ResponseDataClass.Payload payload) {}
    public void onRedirect(String url) {}

    public void onDisposableReturn(Disposable d) {}
}
