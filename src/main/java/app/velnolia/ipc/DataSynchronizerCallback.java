package app.velnolia.ipc;

/**
 * The main process's side of the cache sync: tells the micro-server process that a cache file
 * changed here.
 */
public interface DataSynchronizerCallback {
   void notifyDataUpdated(String filename);
}
