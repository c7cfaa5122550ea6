package http.error;

import java.io.IOException;

/**
 * Checked IOException subtype with a message only; it takes no cause.
 */
public final class ChannelClosedException extends IOException {
   public ChannelClosedException(String message) {
      super(message);
   }
}
