package http.error;

import java.io.IOException;

/**
 * Checked IOException subtype with a message only; it takes no cause.
 */
public final class ChannelIOException extends IOException {
   public ChannelIOException(String message) {
      super(message);
   }
}
