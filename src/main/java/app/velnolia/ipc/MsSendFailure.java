/*
 * Handles a failed send to the MS process: it clears the handler's client messenger and logs a
 * warning that names the payload.
 */
package app.velnolia.ipc;

import android.os.Message;

import com.belbetra.capp.sdk.api.util.Consumer;
import com.belbetra.capp.sdk.impl.velnolia.interprocess.CAppService;
import common.LogFormatter;

public final class MsSendFailure implements Consumer<Throwable> {
   public final CAppService.CAppServiceHandler handler;
   public final Message message;

   public MsSendFailure(CAppService.CAppServiceHandler handler, Message message) {
      this.handler = handler;
      this.message = message;
   }

   @Override
   public final void accept(Throwable error) {
      CAppService.CAppServiceHandler target = this.handler;
      // Clearing it first makes later SendToMsProcess calls skip sending and return null.
      target.clientMessenger = null;
      target.logger
            .w(this.handler.logTag,
            LogFormatter.newBuilder("Failed to send ")
            .append(this.message.getData().getString(IpcMessage.DATA_UPDATED_FROM_MAIN_PROCESS.name()))
            .append(" to MS Process. Messenger is null. MS Process is killed").toString(), error);
   }
}
