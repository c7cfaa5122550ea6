package app.velnolia.ipc;

/**
 * Adds nothing, so implementations only need dispatch.
 */
public interface DataSynchronizer extends DataSynchronizerCallback {
}
