package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem;
import com.melneren.oneapp.model.dashboard.card.CleanChargingLCFSItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import elbenex.commonlib.recyclerview.ItemTouchListener;

/**
 * Dashboard cards with swipe-to-remove that stays pending until confirmRemoval or undoRemoval, and
 * drag-to-reorder that keeps each card's index in step with its position.
 */
public class DashboardAdapter extends MultiTypeAdapter implements ItemTouchListener {

    public static interface RemovalListener {

        void onRemovalConfirmed(Object obj);

        void onItemRemoving(List<?> items, int removedFrom);
    }


    /**
     * Copy of getItems() taken just before the latest removal; undoRemoval hands it back to n().
     */
    private Items removedItems = new Items();

    private List<BaseCardDataItem> deletedItems = new ArrayList<>();

    private RemovalListener listener;

    /**
     * Card taken out by the latest removal, reported by confirmRemoval.
     */
    private Object removedItem;

    /**
     * True from a dismiss until its confirm or undo; dismisses in that window change nothing.
     */
    private boolean removing;

    /**
     * Compares absolute indices, so cards with index -2 and 2 sort as equal.
     */
    private Comparator<BaseCardDataItem> indexComparator = (item1, item2) ->
            Math.abs(item1.getIndex()) - Math.abs(item2.getIndex());


    public DashboardAdapter(RemovalListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onItemDismiss(int position) {
        // The copy must be taken before remove(), or undo would restore a list already missing the
        // card.
        if (!removing) {
            // remove an item (without committing it)
            removedItems = new Items();
            removedItems.addAll(getItems());
            if (listener != null) {
                // The listener sees the list while the card is still in it, at the given position.
                listener.onItemRemoving(getItems(), position);
            }
            removedItem = getItems().remove(position);
            notifyItemRemoved(position);
        }
        removing = true;
        return true;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Every card takes its new position as its index: dragging from 1 to 3 sets the dragged
        // card's index to 3 and the other card's to 1, and cards never moved (index 0) keep theirs.
        Collections.swap(getItems(), fromPosition, toPosition);
        for (int i = 0; i < getItems().size(); i++) {
            ((BaseCardDataItem) getItems().get(i)).setIndex(i);
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * Ends the pending state and reports the card taken out by the latest removal.
     */
    public void confirmRemoval(int position) {
        removing = false;
        if (listener != null) {
            listener.onRemovalConfirmed(removedItem);
        }
    }

    public List<BaseCardDataItem> getDeletedItems() {
        return deletedItems;
    }

    public boolean isRemoving() {
        return removing;
    }

    /**
     * Clears getDeletedItems(), sorts getItems() by index, then moves every card flagged deleted into
     * getDeletedItems() in that order.
     */
    public void collectDeletedItems() {
        List<?> items = getItems();
        deletedItems.clear();
        if (!items.isEmpty()) {
            // always prepare all items by correct order
            Collections.sort((List<BaseCardDataItem>) items, indexComparator);
            // extract all the deleted items
            for (Object obj : items) {
                BaseCardDataItem item = (BaseCardDataItem) obj;
                if (item.isDeleted()) {
                    deletedItems.add(item);
                }
            }
            // remove deleted items from indices list
            for (BaseCardDataItem item : deletedItems) {
                // Removal runs after the scan, because removing inside the for-each over the same
                // list would throw ConcurrentModificationException.
                items.remove(item);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes out the first CleanChargingLCFSItem without the listener or the pending state;
     * position stays -1 when there is none.
     */
    public void removeChargingItem() {
        int position = -1;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof CleanChargingLCFSItem) {
                position = i;
                break;
            }
        }
        if (position >= getItems().size() || position < 0) {
            return;
        }
        removedItems = new Items();
        removedItems.addAll(getItems());
        removedItem = getItems().remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Restores the copy only if it is non-empty; position must lie inside it, and only that one
     * row is announced as inserted.
     */
    public void undoRemoval(int position) {
        removing = false;
        if (!removedItems.isEmpty() && removedItems.get(position) != null) {
            // restore the list as it was before the removal
            setItems(removedItems);
            notifyItemInserted(position);
        }
    }
}
