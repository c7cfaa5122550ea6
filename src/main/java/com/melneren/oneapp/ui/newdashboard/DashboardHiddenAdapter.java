/*
 * Keeps the hidden dashboard cards in order of their delete index. A drag swaps two cards and
 * their delete indices. Adding a card appends it and then re-sorts the whole list. A dismissal
 * removes the card and passes it to the listener, if one is set.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.model.dashboard.card.BaseCardDataItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import elbenex.commonlib.recyclerview.HttpOperation;
import elbenex.commonlib.recyclerview.ItemTouchListener;

public class DashboardHiddenAdapter extends MultiTypeAdapter implements ItemTouchListener {

    public static interface HiddenItemListener {

        void onItemRemoved(Object obj);
    }

    private Object lastRemoved;

    /**
     * Orders cards by the absolute value of their delete index, so cards with indices 2, -1 and 0
     * sort as 0, -1, 2.
     */
    private Comparator<BaseCardDataItem> deleteIndexComparator = (item1, item2) ->
            Math.abs(item1.getDeleteIndex()) - Math.abs(item2.getDeleteIndex());

    private HiddenItemListener listener;

    /**
     * Swipe-dismissal goes through removeItem, so it gets the same range check and listener call.
     */
    @Override
    public boolean onItemDismiss(int position) {
        removeItem(position);
        return true;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Before the swap, each of the two cards takes the other's position as its delete index.
        // Dragging from 0 to 2 gives the card from 0 index 2 and the card from 2 index 0; cards in
        // between keep their old indices.
        HttpOperation refFrom = (BaseCardDataItem) super.getItems().get(fromPosition);
        if (refFrom != null) {
            refFrom.setDeleteIndex(toPosition);
        }

        HttpOperation refTo = (BaseCardDataItem) super.getItems().get(toPosition);
        if (refTo != null) {
            refTo.setDeleteIndex(fromPosition);
        }
        Collections.swap(super.getItems(), fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public void addItem(Object obj) {
        Items items = new Items();
        items.addAll(super.getItems());
        items.add(obj);
        // The fresh list holds the old cards plus the new one, and the sort then moves the new
        // card to its delete-index place rather than leaving it last.
        setItems(items);
        sortByDeleteIndex();
    }

    public List<BaseCardDataItem> getItems() {
        return (List<BaseCardDataItem>) super.getItems();
    }

    public void sortByDeleteIndex() {
        List<?> items = super.getItems();
        if (!items.isEmpty()) {
            // always prepare all items by correct order
            Collections.sort((List<BaseCardDataItem>) items, deleteIndexComparator);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Positions out of range return early, with no removal and no listener call. Otherwise the
        // adapter is notified before the listener receives the removed card.
        if (position >= super.getItems().size() || position < 0) {
            return;
        }
        lastRemoved = super.getItems().remove(position);
        notifyItemRemoved(position);

        if (listener != null) {
            listener.onItemRemoved(lastRemoved);
        }
    }

    public void setListener(HiddenItemListener listener) {
        this.listener = listener;
    }
}
