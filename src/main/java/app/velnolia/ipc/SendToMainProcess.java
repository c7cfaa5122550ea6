/*
 * Sends a message to the main process through the bridge's messenger after a verbose log of its
 * type and direction. It returns Unit when the message was handed over and null when there was no
 * messenger.
 */
package app.velnolia.ipc;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.belbetra.capp.sdk.api.util.Supplier;
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CustomVelnoLiaService;

public final class SendToMainProcess<T> implements Supplier<kotlin.Unit> {
   public final CustomVelnoLiaService.MainProcessBridge bridge;
   public final Message message;

   public SendToMainProcess(CustomVelnoLiaService.MainProcessBridge bridge, Message message) {
      this.bridge = bridge;
      this.message = message;
   }

   @Override
   public final kotlin.Unit supply() throws RemoteException {
      // The message's what field is taken as an IpcMessage ordinal.
      IpcMessage ipcMessage = IpcMessage.IpcCompanion.fromOrdinal(this.message.what);
      // The log is written before the messenger check, so it appears even when nothing is sent.
      this.bridge.logger
            .v(this.bridge.logTag,
            "Send to Main Process. " + ipcMessage + "(from:" + ipcMessage.getSourceProcess() + "->to:"
            + ipcMessage.getTargetProcess() + ")");
      Messenger messenger = this.bridge.messenger;
      kotlin.Unit result;
      // The messenger is null before a connection or after MainSendFailure clears it; null then
      // tells the caller the message was dropped.
      if (messenger != null) {
         // A RemoteException from send is not caught here; it propagates to the caller of supply.
         messenger.send(this.message);
         result = kotlin.Unit.INSTANCE;
      } else {
         result = null;
      }
      return result;
   }
}
