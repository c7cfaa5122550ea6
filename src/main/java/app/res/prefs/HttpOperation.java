package app.res.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Map;

/**
 * The app's key-value preference store. init names the SharedPreferences file and must run before
 * any read or write. Strings, booleans and numbers are kept as they are; any other value is kept
 * as JSON and read back as the class of the default passed to getOrDefault.
 */
public final class HttpOperation {

    private static Store store;

    private HttpOperation() {
    }

    public static void init(Context context, String name) {
        store = new Store(context, name);
    }

    /** The store that init opened. */
    public static Store store() {
        return store;
    }

    public static void put(String key, Object value) {
        store.put(key, value);
    }

    public static <T> T get(String key) {
        return store.get(key);
    }

    public static <T> T getOrDefault(String key, T defaultValue) {
        return store.getOrDefault(key, defaultValue);
    }

    public static void delete(String key) {
        store.delete(key);
    }

    public static void deleteAll() {
        store.deleteAll();
    }

    /**
     * One SharedPreferences file with the value conversions described above. A value kept as JSON
     * has its class kept beside it, so that it is read back as that class also when no default
     * names one.
     */
    public static final class Store {
        private static final String TYPE = "#class";
        private final SharedPreferences prefs;
        private final Gson gson = new Gson();

        public Store(Context context, String name) {
            prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public void put(String key, Object value) {
            SharedPreferences.Editor editor = prefs.edit().remove(key + TYPE);
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, gson.toJson(value));
                editor.putString(key + TYPE, value.getClass().getName());
            }
            editor.apply();
        }

        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            return (T) prefs.getAll().get(key);
        }

        @SuppressWarnings("unchecked")
        public <T> T getOrDefault(String key, T defaultValue) {
            Map<String, ?> all = prefs.getAll();
            Object value = all.get(key);
            if (value == null) {
                return defaultValue;
            }
            if (defaultValue != null && value instanceof String && !(defaultValue instanceof String)) {
                return (T) gson.fromJson((String) value, defaultValue.getClass());
            }
            if (defaultValue == null && all.get(key + TYPE) != null) {
                try {
                    return (T) gson.fromJson((String) value, Class.forName((String) all.get(key + TYPE), true, Store.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
            return (T) value;
        }

        /** The value under key as type, or null when there is none. */
        @SuppressWarnings("unchecked")
        public <T> T get(String key, Class<T> type) {
            Object value = prefs.getAll().get(key);
            if (value instanceof String && type != String.class) {
                return gson.fromJson((String) value, type);
            }
            return (T) value;
        }

        public void delete(String key) {
            prefs.edit().remove(key).remove(key + TYPE).apply();
        }

        public void deleteAll() {
            prefs.edit().clear().apply();
        }
    }
}
