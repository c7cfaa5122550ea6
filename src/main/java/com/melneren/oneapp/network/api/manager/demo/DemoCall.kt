package com.melneren.oneapp.network.api.manager.demo

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Delivers the items of an Observable through the Retrofit Call callback; only enqueue is supported.
// The Observable may be typed loosely (Observable.empty() is an Observable<Object> in Java); its
// items are delivered as T.
class DemoCall<T>(private val observable: Observable<*>): Call<T> {

  private var disposable: Disposable? = null

  /**
   * Every member except enqueue throws, cancel included, so a subscription ends only when the
   * Observable terminates.
   */
  override fun cancel() {
    throw UnsupportedOperationException()
  }

  override fun enqueue(callback: Callback<T>) {
    // Each emitted item becomes its own successful onResponse, so a multi-item Observable calls
    // the callback more than once.
    disposable = observable.subscribe(object : Consumer<Any?> {
      override fun accept(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        callback.onResponse(this@DemoCall, Response.success(t as T))
      }
    }, object : Consumer<Throwable> {
      override fun accept(t: Throwable?) {
        callback.onFailure(this@DemoCall, t)
      }
    }, object : Action {
      // Runs on completion only; an error ends the subscription without reaching here.
      override fun run() {
        disposable?.dispose()
        disposable = null
      }
    })

  }

  override fun clone(): Call<T> {
    throw UnsupportedOperationException()
  }

  override fun isCanceled(): Boolean {
    throw UnsupportedOperationException()
  }

  override fun request(): Request {
    throw UnsupportedOperationException()
  }

  override fun timeout(): Timeout {
    throw UnsupportedOperationException()
  }

  override fun execute(): Response<T> {
    throw UnsupportedOperationException()
  }

  override fun isExecuted(): Boolean {
    throw UnsupportedOperationException()
  }

}
