package app.httpoperation;

import com.belbetra.capp.sdk.api.util.Supplier;

/**
 * Adapts the runner's request to the synchronous Supplier contract used by callers.
 */
public final class BlockingResultSupplier<T> implements Supplier {
   public final HttpOperationRunner runner;

   public BlockingResultSupplier(HttpOperationRunner runner) {
      this.runner = runner;
   }

   @Override
   public final Object supply() throws InterruptedException {
      // Blocks the calling thread until the request coroutine has produced its result
      return kotlinx.coroutines.f_2.f(null, new RequestAwaitAction(this, null), 1, null);
   }
}
