package app.carstore;

/**
 * Receives a name and value pair; no return value or failure signal.
 */
public interface AppStore {
   void report(String name, String value);
}
