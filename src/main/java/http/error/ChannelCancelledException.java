package http.error;

import java.util.concurrent.CancellationException;

/**
 * Unchecked, because CancellationException extends IllegalStateException; it carries a message
 * only.
 */
public final class ChannelCancelledException extends CancellationException {
   public ChannelCancelledException(String message) {
      super(message);
   }
}
