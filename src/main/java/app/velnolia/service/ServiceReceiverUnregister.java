package app.velnolia.service;

import com.belbetra.capp.sdk.api.util.Supplier;

import kotlin.Unit;

/**
 * Returns the same kotlin.Unit value on every call, whatever the receiver state.
 */
public final class ServiceReceiverUnregister<T> implements Supplier {
   public final MsErrorReceiver receiver;

   public ServiceReceiverUnregister(MsErrorReceiver receiver) {
      this.receiver = receiver;
   }

   @Override
   public final Object supply() {
      MsErrorReceiver target = this.receiver;
      // Android throws IllegalArgumentException if this receiver is not currently registered.
      target.context.unregisterReceiver(target);
      return Unit.INSTANCE;
   }
}
