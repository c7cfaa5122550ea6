// Stand-in for androidx.recyclerview:recyclerview-selection (see README, "Stand-ins"), which the registries reached here do not serve.
package androidx.recyclerview.selection;

import android.os.Parcelable;

/** How a selection is kept in the instance state; the stand-in keeps it in memory only. */
public class StorageStrategy<K> {
    private final Class<K> type;

    private StorageStrategy(Class<K> type) {
        this.type = type;
    }

    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new StorageStrategy<>(type);
    }
}
