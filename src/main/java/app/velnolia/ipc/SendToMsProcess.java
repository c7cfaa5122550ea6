/*
 * Sends a message to the MS process through the handler's client messenger after a verbose log of
 * the payload and direction. It returns Unit when the message was handed over and null when there
 * was no messenger.
 */
package app.velnolia.ipc;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.belbetra.capp.sdk.api.util.Supplier;
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CAppService;
import common.LogFormatter;

public final class SendToMsProcess implements Supplier<kotlin.Unit> {
   public final CAppService.CAppServiceHandler handler;
   public final Message message;

   public SendToMsProcess(CAppService.CAppServiceHandler handler, Message message) {
      this.handler = handler;
      this.message = message;
   }

   @Override
   public final kotlin.Unit supply() throws RemoteException {
      // The message's what field is taken as an IpcMessage ordinal.
      IpcMessage ipcMessage = IpcMessage.IpcCompanion.fromOrdinal(this.message.what);
      this.handler.logger
            .v(this.handler.logTag,
            LogFormatter.newBuilder("Send ").append(this.message.getData().getString(ipcMessage.name()))
            .append(" to MS Process. ").append(ipcMessage)
            .append("(from:").append(ipcMessage.getSourceProcess()).append("->to:").append(ipcMessage.getTargetProcess())
            .append(')').toString());
      Messenger messenger = this.handler.clientMessenger;
      kotlin.Unit result;
      // The messenger is null before registration or after MsSendFailure clears it; null then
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
