// Stand-in for androidx.recyclerview:recyclerview-selection (see README, "Stand-ins"), which the registries reached here do not serve.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selected keys of a RecyclerView: a tap on an item toggles it (a single-select predicate
 * drops the previous key first), and each change is told to the observers and redraws the item.
 */
public class SelectionTracker<K> {
    private final Selection<K> selection = new Selection<>();
    private final List<SelectionObserver<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;

    SelectionTracker(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
            final ItemDetailsLookup<K> detailsLookup, SelectionPredicate<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.predicate = predicate;
        final GestureDetector taps = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
                        if (details == null || details.getSelectionKey() == null) {
                            return false;
                        }
                        K key = details.getSelectionKey();
                        // In this stub a tap toggles the item even when nothing is selected yet;
                        // in the library a tap with an empty selection selects only inside the
                        // item's selection hotspot and otherwise activates the item.
                        if (isSelected(key)) {
                            deselect(key);
                        } else {
                            select(key);
                        }
                        return true;
                    }
                });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                taps.onTouchEvent(e);
                return false;
            }
        });
    }

    public void addObserver(SelectionObserver<K> observer) {
        observers.add(observer);
    }

    public Selection<K> getSelection() {
        return selection;
    }

    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(K key) {
        return key != null && selection.contains(key);
    }

    public boolean select(K key) {
        if (isSelected(key) || !predicate.canSetStateForKey(key, true)) {
            return false;
        }
        if (!predicate.canSelectMultiple()) {
            for (K old : new ArrayList<>(selection.keys)) {
                selection.keys.remove(old);
                changed(old, false);
            }
        }
        selection.keys.add(key);
        changed(key, true);
        return true;
    }

    public boolean deselect(K key) {
        if (!isSelected(key)) {
            return false;
        }
        selection.keys.remove(key);
        changed(key, false);
        return true;
    }

    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        for (K old : new ArrayList<>(selection.keys)) {
            selection.keys.remove(old);
            changed(old, false);
        }
        return true;
    }

    private void changed(K key, boolean selected) {
        int position = keyProvider.getPosition(key);
        if (position >= 0 && recyclerView.getAdapter() != null) {
            // The library passes a selection-changed payload here so bound items can redraw
            // partially; this stub sends a full change with no payload.
            recyclerView.getAdapter().notifyItemChanged(position);
        }
        for (SelectionObserver<K> observer : observers) {
            observer.onItemStateChanged(key, selected);
            observer.onSelectionChanged();
        }
    }

    /** Told of each change of the selection. */
    public abstract static class SelectionObserver<K> {
        public void onItemStateChanged(K key, boolean selected) {
        }

        public void onSelectionChanged() {
        }
    }

    /** Decides which keys may change state and whether several may be selected. */
    public abstract static class SelectionPredicate<K> {
        public boolean canSetStateForKey(K key, boolean nextState) {
            return true;
        }

        public boolean canSetStateAtPosition(int position, boolean nextState) {
            return true;
        }

        public abstract boolean canSelectMultiple();
    }

    /** Builds a tracker over a RecyclerView. */
    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /**
         * This stub ignores selectionId and storage, so the selection is kept in memory only; the
         * library uses them to save and restore it in instance state.
         */
        public Builder(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
                ItemDetailsLookup<K> detailsLookup, StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public Builder<K> withSelectionPredicate(SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public SelectionTracker<K> build() {
            return new SelectionTracker<>(recyclerView, keyProvider, detailsLookup, predicate);
        }
    }
}
