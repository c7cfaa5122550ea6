/*
 * Ignores the completion result and runs the callback held by the relay's outer object, so the
 * callback fires on completion whatever the result.
 */
package app.carstore;

import com.belbetra.capp.sdk.api.StoreOperationCompletionListener;

public final class StoreCompletionListener<T> implements StoreOperationCompletionListener {
   public final CompletionRelay holder;

   public StoreCompletionListener(CompletionRelay holder) {
      this.holder = holder;
   }

   @Override
   public final void onComplete(Object result) {
      this.holder.outer.callback.invoke();
   }
}
