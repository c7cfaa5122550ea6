/*
 * Binds the last-trips card, a horizontal, snapping list of trips with a page indicator, rebuilt
 * from a LastTripCollectionItem on every bind. The constructor prepares the shared
 * MapCreateManager with a count of 4 and creates its map views before any holder exists. Each bind
 * then builds a fresh LastTripAdapter that receives that manager, the item callback, the holder
 * and the collection item. The trip listener is copied into each new adapter, so setTripListener
 * takes effect from the next bind.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.LastTripAdapter;
import com.melneren.oneapp.model.dashboard.card.LastTripCollectionItem;
import com.melneren.oneapp.util.RecyclerViewIndicator;

import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.map.MapCreateManager;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class LastTripViewBinder extends ItemViewBinder<LastTripCollectionItem, LastTripViewBinder.LastTripViewHolder> {

    private RecyclerItemCallback itemListener;

    private LastTripAdapter.TripListener tripListener;

    private MapCreateManager mapManager;

    public LastTripViewBinder(RecyclerItemCallback itemListener, @NonNull MapCreateManager mapManager) {
        this.itemListener = itemListener;
        this.mapManager = mapManager;
        // setCount runs before createMapViews; the holder's item view cache uses the same number
        // 4.
        this.mapManager.setCount(4);
        this.mapManager.createMapViews();
    }

    @Override
    protected void onBindViewHolder(@NonNull final LastTripViewBinder.LastTripViewHolder holder, @NonNull final LastTripCollectionItem item) {
        holder.bind(item);
    }

    @NonNull
    @Override
    protected LastTripViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_last_trip, parent, false);
        return new LastTripViewHolder(view);
    }

    public LastTripViewBinder setTripListener(LastTripAdapter.TripListener tripListener) {
        this.tripListener = tripListener;
        return this;
    }

    class LastTripViewHolder extends BaseRecyclerViewHolder {

        private RecyclerView tripRecyclerView;
        private RecyclerViewIndicator indicator;
        private LastTripAdapter tripAdapter;

        public LastTripViewHolder(@NonNull View view) {
            super(view);
            tripRecyclerView = view.findViewById(R.id.last_trip_recyclerview);
            indicator = view.findViewById(R.id.recyclerViewIndicator);
            // Set up once per inflated view: a horizontal layout, a cache of 4 item views, and a
            // LinearSnapHelper that settles scrolling on a single trip.
            tripRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            tripRecyclerView.setItemViewCacheSize(4);
            final SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(tripRecyclerView);
        }

        void bind(LastTripCollectionItem item) {
            setListener(item);
            // A new adapter replaces the old one on each bind, so views pooled under the previous
            // adapter are dropped before it is set.
            tripRecyclerView.getRecycledViewPool().clear();
            tripAdapter = new LastTripAdapter(item.getLastTripItems(), itemListener, this, item, mapManager);
            tripAdapter.setTripListener(tripListener);
            tripRecyclerView.setAdapter(tripAdapter);

            // The indicator is shown and attached only for two or more trips; with one or zero
            // trips it is hidden.
            if (item.getLastTripItems().size() > 1) {
                indicator.setVisibility(View.VISIBLE);
                indicator.setRecyclerView(tripRecyclerView);
            } else {
                indicator.setVisibility(View.GONE);
            }
        }
    }
}
