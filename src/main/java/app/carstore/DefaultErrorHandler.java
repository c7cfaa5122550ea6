/*
 * Logs a throwable as an error under the tag from GuideStore, using AppLogger's logger when one is
 * set and LogFormatter's fallback output otherwise. The shared INSTANCE is the one to pass
 * wherever a Consumer<Throwable> is needed.
 */
package app.carstore;

import app.sdk.logging.AppLogger;
import com.dalvavan.systemlogger.Logger;
import com.belbetra.capp.sdk.api.util.Consumer;
import common.LogFormatter;

public final class DefaultErrorHandler<T> implements Consumer<Throwable> {
   public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler<>();

   @Override
   public final void accept(Throwable error) {
      String tag = GuideStore.getTag();
      // A null error gives a null message part rather than a NullPointerException.
      String message = LogFormatter.buildMessage(LogFormatter.newBuilder("Exception occured. /e:"),
            error != null ? error.getMessage() : null, tag, "tag", "msg");
      Logger logger = AppLogger.logger;
      // The logger is read once into a local, so the null check and the call use the same
      // reference.
      if (logger != null) {
         logger.e(tag, message);
      } else {
         // No logger available yet: report the failure through the fallback output
         StringBuilder builder = LogFormatter.newBuilder("failed ");
         LogFormatter.appendParts(builder, AppLogger.process, " e(", tag, ',');
         LogFormatter.appendAndPrint(builder, message, ')');
      }
   }
}
