package app.velnolia.ipc;

import kotlin.coroutines.Continuation;

/**
 * The micro-server process's side of the sync with the main process: whether the app is in the
 * foreground there, a cache file changed here, the connected head unit's type.
 */
public interface DataSynchronizer {
   Object isAppForeground(Continuation<? super Boolean> continuation);

   void onDataUpdated(String filename);

   void setConnectedHutype(String hutype);

   void setConnectedHutype(String hutype, String region);
}
