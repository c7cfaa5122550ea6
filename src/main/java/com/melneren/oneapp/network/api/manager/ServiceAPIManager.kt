package com.melneren.oneapp.network.api.manager

import com.melneren.oneapp.network.callback.RxCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class ServiceAPIManager {

    /**
     * Zero retries means exactly one attempt.
     */
    private val defaultRetryAttempts = 0L

    protected open fun getDefaultRetryAttempts(): Long {
        return defaultRetryAttempts
    }

    /**
     * JvmOverloads gives Java callers an overload without attempts, which uses the subclass's
     * getDefaultRetryAttempts().
     */
    @JvmOverloads
    protected fun <T : Any?> executeSubscriber(
        observable: Observable<T>,
        callback: RxCallback<T>,
        attempts: Long = getDefaultRetryAttempts()
    ) {
        // retry(n) resubscribes on any error up to n times. The callback sees only the final
        // error.
        observable.retry(attempts) // automatically retries `attempts` times
            .subscribeOn(Schedulers.io()) // on work thread
            .unsubscribeOn(Schedulers.io()) // cancel on work thread
            .observeOn(AndroidSchedulers.mainThread()) // on main thread
            .subscribe(callback)
    }
}
