package app.velnolia.ipc;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.belbetra.capp.sdk.api.util.Supplier;
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService;

/**
 * Sends one message to the main process, logging its direction first.
 */
public final class SendToMainProcess<T> implements Supplier {
   public final CustomVelnoLiaService.MainProcessBridge bridge;
   public final Message message;

   public SendToMainProcess(CustomVelnoLiaService.MainProcessBridge bridge, Message message) {
      this.bridge = bridge;
      this.message = message;
   }

   @Override
   public final Object supply() throws RemoteException {
      IpcMessage ipcMessage = IpcMessage.companion.fromValue(this.message.what);
      CustomVelnoLiaService.MainProcessBridge.getLogger(this.bridge)
            .v(CustomVelnoLiaService.MainProcessBridge.getLogTag(this.bridge),
            "Send to Main Process. " + ipcMessage + "(from:" + ipcMessage.sourceProcess + "->to:"
            + ipcMessage.targetProcess + ")");
      // Read once so the null check and the send use the same reference.
      Messenger messenger = this.bridge.mainMessenger;
      kotlin.n result;
      if (messenger != null) {
         messenger.send(this.message);
         result = kotlin.n.a;
      } else {
         // With no main messenger nothing is sent and null is returned instead of throwing.
         result = null;
      }
      return result;
   }
}
