package app.carstore;

/**
 * A cache kept in a file: told when that file was changed (by this or the other process) so it
 * can reload; no return value or failure signal.
 */
public interface AppStore {
   void onFileChanged(String from, String filename);
}
