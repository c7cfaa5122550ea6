/*
 * Handles a failed send to the main process: it clears the bridge's messenger, then logs a warning
 * with the error.
 */
package app.velnolia.ipc;

import com.belbetra.capp.sdk.api.util.Consumer;
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService;

public final class MainSendFailure<T> implements Consumer<Throwable> {
   public final CustomVelnoLiaService.MainProcessBridge bridge;

   public MainSendFailure(CustomVelnoLiaService.MainProcessBridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public final void accept(Throwable error) {
      CustomVelnoLiaService.MainProcessBridge target = this.bridge;
      // Clearing it first makes later SendToMainProcess calls skip sending and return null.
      target.messenger = null;
      target.logger
            .w(this.bridge.logTag,
            "Failed to send to Main Process. Messenger is null. Main Process is killed", error);
   }
}
