/*
 * Defers a connect: when run, it asks the store's connector to connect to the store's endpoint
 * with the callback. The endpoint is read at run time, not at construction.
 */
package app.core;

public final class ConnectTask implements Runnable {
   public final StoreImpl store;
   public final kotlin.jvm.b.l callback;

   @Override
   public final void run() {
      StoreImpl owner = this.store;
      kotlin.jvm.b.l listener = this.callback;
      owner.connector.connect(owner.endpoint, listener);
   }

   public ConnectTask(StoreImpl store, kotlin.jvm.b.l callback) {
      this.store = store;
      this.callback = callback;
   }
}
