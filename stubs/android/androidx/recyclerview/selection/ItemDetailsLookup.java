// Stand-in for androidx.recyclerview:recyclerview-selection (see README, "Stand-ins"), which the registries reached here do not serve.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

/** Finds the item under a touch. */
public abstract class ItemDetailsLookup<K> {
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    /** Position and selection key of one item. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();

        public boolean inSelectionHotspot(MotionEvent e) {
            return false;
        }
    }
}
