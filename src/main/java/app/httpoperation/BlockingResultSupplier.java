/*
 * Offers a coroutine HTTP request as a synchronous Supplier: supply runs a new
 * RequestAwaitAction's await for the runner inside runBlocking with an empty context and returns
 * its Result on the caller's thread.
 */
package app.httpoperation;

import app.auth.ApiResponse2;
import com.belbetra.capp.sdk.api.util.Result;
import com.belbetra.capp.sdk.api.util.Supplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class BlockingResultSupplier<T> implements Supplier<Result<ApiResponse2.HttpResponse>> {
   public final HttpOperationRunner runner;

   public BlockingResultSupplier(HttpOperationRunner runner) {
      this.runner = runner;
   }

   /**
    * runBlocking throws InterruptedException if the waiting thread is interrupted. Each call
    * builds its own RequestAwaitAction, so each call awaits on its own.
    */
   @Override
   public final Result<ApiResponse2.HttpResponse> supply() throws InterruptedException {
      // Blocks the calling thread until the request coroutine has produced its result
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, continuation) -> new RequestAwaitAction(runner).await(continuation));
   }
}
