/*
 * A single-method callback that receives a result of generic type T.
 */
package com.belbetra.capp.sdk.api;

public interface StoreOperationCompletionListener<T> {
  void onComplete(T operationResult);
}
