package com.google.android.apps.auto.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the Android Auto SDK's paged list (the SDK is served by no registry): a vertical
 * RecyclerView that tells its subclass, through i(), when it scrolls or its items change.
 */
public class PagedListView extends FrameLayout {

    /** An adapter that can be told how many items the list shows at most. */
    public interface ItemCap {
        void setMaxItems(int maxItems);
    }

    /** The layout manager, which tells whether the list shows its first and its last item. */
    public static class PagedLayoutManager extends LinearLayoutManager {
        PagedLayoutManager(Context context) {
            super(context);
        }

        /** Whether the first item is wholly shown (or there is none). */
        public boolean K() {
            return getItemCount() == 0 || findFirstCompletelyVisibleItemPosition() == 0;
        }

        /** Whether the last item is wholly shown (or there is none). */
        public boolean J() {
            return getItemCount() == 0 || findLastCompletelyVisibleItemPosition() == getItemCount() - 1;
        }
    }

    private final RecyclerView recyclerView;
    protected final PagedLayoutManager b;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            i(false);
        }
    };

    public PagedListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0, 0);
    }

    /** With a layout, the list is the first RecyclerView in it; without, a RecyclerView alone. */
    public PagedListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, int layoutId) {
        super(context, attrs, defStyleAttr, defStyleRes);
        RecyclerView list = null;
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
            list = findRecyclerView(this);
        }
        if (list == null) {
            list = new RecyclerView(context);
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        recyclerView = list;
        b = new PagedLayoutManager(context);
        recyclerView.setLayoutManager(b);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                i(true);
            }
        });
    }

    @Nullable
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                RecyclerView found = findRecyclerView(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        RecyclerView.Adapter<?> old = recyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        recyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        i(false);
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    /** Brings the scroll state up to date with the items. */
    public void e() {
        i(false);
    }

    /** Called when the list scrolled (updateScrollOnly) or its items changed. */
    protected void i(boolean updateScrollOnly) {
    }
}
