/*
 * Queues runnables for the main thread's handler and can run any leftovers synchronously.
 */
package com.google.android.apps.auto.sdk.nav;

import android.os.Handler;

import androidx.annotation.MainThread;

import java.util.ArrayDeque;
import java.util.Queue;

final class MainThreadDispatcher {
  private final Queue<Runnable> queue = new ArrayDeque<>();
  private final Handler handler;

  MainThreadDispatcher(Handler handler) {
    this.handler = handler;
  }

  final synchronized void post(Runnable runnable) {
    this.queue.add(runnable);
    // Each posted task runs the oldest queued runnable under this monitor, so runnables run in
    // FIFO order.
    this.handler.post(() -> {
	      synchronized (this) {
	        Runnable r = (Runnable) queue.poll();
	        // Null when drainQueue already ran everything; the task then does nothing.
	        if (r != null) {
	          r.run();
	        }
	      }
	    });
  }

  /**
   * Drains the runnable queue. Only called from the main thread in onDestroy().
   */
  @MainThread
  final synchronized void drainQueue() {
    for (;;) {
      if (this.queue.size() <= 0) {
        break;
      }
      Runnable queuedRunnable = (Runnable) this.queue.remove();
      // Runs under the same lock that posted tasks take.
      queuedRunnable.run();
      this.handler.removeCallbacks(queuedRunnable);
    }
  }
}
