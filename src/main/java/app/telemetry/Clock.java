/*
 * Holds one process-wide mutable timestamp, null until some code assigns it.
 */
package app.telemetry;

import java.util.Date;

public final class Clock {
   public static Date timestamp;
}
