package app.velnolia.ipc;

/**
 * Single-method callback that receives one data string.
 */
public interface DataSynchronizerCallback {
   void dispatch(String data);
}
