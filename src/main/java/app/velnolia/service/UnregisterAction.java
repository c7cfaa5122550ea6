/*
 * Unregisters the receiver from its own context and returns Unit. Android throws
 * IllegalArgumentException if the receiver is not registered, so a second call fails.
 */
package app.velnolia.service;

import com.belbetra.capp.sdk.api.util.Supplier;

import kotlin.Unit;

public final class UnregisterAction<T> implements Supplier {
   public final VelnoliaConnectionReceiver receiver;

   @Override
   public final Object supply() {
      VelnoliaConnectionReceiver target = this.receiver;
      target.context.unregisterReceiver(target);
      return Unit.INSTANCE;
   }

   public UnregisterAction(VelnoliaConnectionReceiver receiver) {
      this.receiver = receiver;
   }
}
