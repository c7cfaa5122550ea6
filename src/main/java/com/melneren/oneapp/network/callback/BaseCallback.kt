package com.melneren.oneapp.network.callback

import com.melneren.oneapp.model.ResponseDataClass

import io.reactivex.disposables.Disposable

/**
 * Every hook has an empty default, so subclasses override only what they need. The onFailError
 * overloads differ only in their third argument.
 */
open class BaseCallback<T> {
    open fun onSuccess(data: T?) {}
    open fun onComplete() {}
    open fun onError() {}
    open fun onFailError(errorCode: Int, errorMsg: String?) {}
    open fun onFailError(errorCode: Int, errorMsg: String?, errorMsg2: String?) {}
    open fun onFailError(errorCode: Int, errorMsg: String?, payload: ResponseDataClass.Payload) {}
    open fun onRedirect(url: String?) {}

    open fun onDisposableReturn(d: Disposable) {}
}
