/*
 * Binds an offers card that holds a horizontally scrolling list of offers inside the dashboard
 * row. Each bind builds a fresh UBIOfferAdapter from the item's offers and passes it the outer
 * RecyclerItemCallback, this holder and the binder's offer click listener. A page indicator is
 * connected only when there is more than one offer.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.UBIOfferAdapter;
import com.melneren.oneapp.model.dashboard.card.UBIOfferItem;
import com.melneren.oneapp.util.RecyclerViewIndicator;

import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class UBIOfferBinder extends ItemViewBinder<UBIOfferItem, UBIOfferBinder.UBIOfferViewHolder> {
	private RecyclerItemCallback listener;
	/**
	 * Read at bind time, so it must be set before rows are bound to reach their adapters.
	 */
	private UBIOfferAdapter.OfferClickListener offerListener;

	public UBIOfferBinder(RecyclerItemCallback listener) {
		this.listener = listener;
	}

	@Override
	protected void onBindViewHolder(@NonNull UBIOfferViewHolder holder, @NonNull final UBIOfferItem item) {
		holder.bind(item);
	}

	@Override
	@NonNull
	protected UBIOfferViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_ubi_offers, parent, false);
		return new UBIOfferViewHolder(view);
	}

	public UBIOfferBinder setOfferListener(UBIOfferAdapter.OfferClickListener offerListener) {
		this.offerListener = offerListener;
		return this;
	}

	class UBIOfferViewHolder extends BaseRecyclerViewHolder {
		private RecyclerView recyclerView;
		RecyclerViewIndicator indicator;
		private UBIOfferAdapter offerAdapter;

		public UBIOfferViewHolder(@NonNull View itemView) {
			super(itemView);
			recyclerView = itemView.findViewById(R.id.offers_recyclerview);
			indicator = itemView.findViewById(R.id.recyclerViewIndicator);
			// The horizontal layout manager is set once per holder; only the adapter changes
			// between binds.
			LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
			recyclerView.setLayoutManager(layoutManager);
		}

		void bind(UBIOfferItem item) {
			setListener(item);
			// A new adapter on every bind fully replaces the offers of whatever item this holder
			// showed before.
			offerAdapter = new UBIOfferAdapter(item.getOfferItems(), listener, this);
			offerAdapter.setOfferClickListener(offerListener);
			recyclerView.setAdapter(offerAdapter);
			// With zero or one offer, the indicator is not connected to the list.
			if (item.getOfferItems().size() > 1) {
				indicator.setRecyclerView(recyclerView);
			}
		}
	}
}
