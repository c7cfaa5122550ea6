/*
 * Binds a dashboard card that shows the vehicle's parked location on a map, a last-updated line
 * and several tap targets. The constructor has the MapCreateManager build its map views up front.
 * onBindViewHolder stores the item in the holder, and onViewAttachedToWindow later moves the
 * manager's map view into the holder's container and draws a marker for that stored item. Detach
 * and recycle take the map view back out, and recycle also empties the map. Binding must therefore
 * happen before attachment for the marker to match the row.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.dashboard.card.CurrentLocationItem;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.ToyUtil;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.map.MapCreateManager;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class CurrentLocationBinder extends ItemViewBinder<CurrentLocationItem, CurrentLocationBinder.CurrentLocationViewHolder> {
	/**
	 * Receives bind, click and "long click" reports for the card; when it is null those events are
	 * dropped.
	 */
	private RecyclerItemCallback itemListener;
	/**
	 * Set only through setActionListener; while it is null, taps on the action view do nothing.
	 */
	private CurrentLocationActionListener actionListener;
	private MapCreateManager mapManager;

	public interface CurrentLocationActionListener{
		void onActionClick(View view, CurrentLocationItem data);
	}


	/**
	 * The manager is given a count of one and builds its map views immediately, so a map view
	 * exists before the first holder attaches.
	 */
	public CurrentLocationBinder(RecyclerItemCallback listener, MapCreateManager manager) {
		itemListener = listener;
		this.mapManager = manager;
		manager.setCount(1);
		mapManager.createMapViews();
	}

	/**
	 * Redraws the map for one item. Clearing first keeps rebinds from stacking markers, and a null
	 * item leaves the map empty.
	 */
	private static void updateMap(final GoogleMap googleMap, CurrentLocationItem item) {
		googleMap.clear();
		if (item == null) {
			return;
		}
		LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
		// The marker icon depends on the selected vehicle's brand flag. Anchor (0.5, 1.0) pins the
		// bottom centre of the icon to the coordinate.
		googleMap.addMarker(new MarkerOptions()
                             .position(latLng)
                             .title("")
                             .snippet("")
                             .icon(BitmapDescriptorFactory.fromResource(ApplicationData.getInstance().getSelectedVehicle().isToyotaBrand()?R.drawable.ic_car_red_location:R.drawable.ic_car_black_location))
                             .anchor(0.5f, 1.0f));

		// Jumps without animation to zoom level 13, centred on the marker. The map type is set
		// back to normal because onViewRecycled sets it to none.
		googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,13f));
		googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
	}

	@Override
	protected void onBindViewHolder(@NonNull CurrentLocationViewHolder holder, @NonNull final CurrentLocationItem item) {
		// Stores the item so the posted map update in onViewAttachedToWindow draws this row's
		// location.
		holder.bindItem(item);

		// Update last updated text
		String lastUpdated = item.getLastParkedTime();
		// The time line is hidden when the item has no parked time.
		if (lastUpdated == null) {
			holder.lastUpdatedText.setVisibility(View.GONE);
		} else {
			holder.lastUpdatedText.setVisibility(View.VISIBLE);
			Context context = holder.lastUpdatedText.getContext();
			// Parses the time with a pattern ending in a literal Z and reformats it as the full
			// month name and year in the app's current locale.
			String formattedDate = ToyUtil.convertDateWithLocale(lastUpdated, "yyyy-MM-dd'T'HH:mm:ss'Z'",
					"MMMM yyyy", LocaleHelper.getCurrentLocale());
			holder.lastUpdatedText.setText(context.getString(R.string.VehicleStatus_last_updated, formattedDate));
		}

		// Reports each touch to itemListener before click handling. Returning false leaves the
		// event unconsumed, so the click listeners below still fire.
		holder.itemView.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if(itemListener !=null){
					itemListener.onItemBind(holder,item);
				}
				return false;
			}
		});
		ViewClickBinder.bindClick(holder.touchView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(itemListener !=null){
					// getPosition is the ItemViewBinder lookup of the holder's adapter position,
					// taken at click time rather than at bind time.
					itemListener.onItemClick(getPosition(holder),item);
				}
			}
		});
		// A plain click anywhere on the card is reported through onItemLongClick.
		ViewClickBinder.bindClick(holder.itemView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(itemListener !=null){
					itemListener.onItemLongClick(getPosition(holder),item);
				}
			}
		});

		ViewClickBinder.bindClick(holder.actionView, new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				if (actionListener != null) {
					// The card view is passed to the listener, not the tapped action view.
					actionListener.onActionClick(holder.cardView, item);
				}
			}
		});
	}

	@Override
	@NonNull
	protected CurrentLocationViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

		// Inflates with the parent's context instead of the supplied inflater. attachToRoot is
		// false so RecyclerView adds the view itself.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_current_location, parent, false);
		CurrentLocationViewHolder holder=new CurrentLocationViewHolder(view);
		return holder;
	}

	@Override
	public void onViewAttachedToWindow(@NonNull CurrentLocationViewHolder holder) {
		super.onViewAttachedToWindow(holder);

		final int position = holder.getAdapterPosition();
		// Set up map
		if (holder.mapContainer != null) {
			// A View can have only one parent. If the shared map view is still attached elsewhere,
			// its old parent is emptied first; otherwise addView would throw.
			FrameLayout frameLayout = mapManager.getMapView(position);
			if (frameLayout.isAttachedToWindow()) {
				// remove from previous parent.
				((ViewGroup)frameLayout.getParent()).removeAllViews();
			}
			holder.mapContainer.addView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
			// The map may still be null if it is not ready; in that case no marker is drawn in
			// this pass.
			final GoogleMap map = mapManager.getCallback(position).getMap();
			if (map != null) {
				// Posting defers the redraw until after the current attach pass, and the holder's
				// item is read when the Runnable runs.
				holder.mapContainer.post(new Runnable() {
					@Override
					public void run() {
						updateMap(map, holder.getItem());
					}
				});
			}
		}
	}

	@Override
	public void onViewDetachedFromWindow(@NonNull CurrentLocationViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		if (holder.mapContainer != null) {
			// Frees the map view so a later attach can give it a new parent.
			holder.mapContainer.removeAllViews(); // will remove mapView.
		}
	}

	@Override
	public void onViewRecycled(@NonNull CurrentLocationViewHolder holder) {
		super.onViewRecycled(holder);
		int position = holder.getAdapterPosition();
		if (holder.mapContainer != null) {
			// Besides detaching the map view, this clears markers and sets the map type to none,
			// so the unused map draws no tiles until updateMap restores it.
			holder.mapContainer.removeAllViews();
			GoogleMap map = mapManager.getCallback(position).getMap();
			if (map != null) {
				map.clear();
				map.setMapType(GoogleMap.MAP_TYPE_NONE);
			}
		}
	}

	/**
	 * Returns this so the call can be chained after the constructor.
	 */
	public CurrentLocationBinder setActionListener(CurrentLocationActionListener actionListener) {
		this.actionListener = actionListener;
		return this;
	}

	class CurrentLocationViewHolder extends BaseRecyclerViewHolder {
		private TextView lastUpdatedText;
		private FrameLayout mapContainer;
		private View touchView;
		private View actionView;
		private CardView cardView;
		private CurrentLocationItem item;

		CurrentLocationViewHolder(View itemView) {
			super(itemView);
			lastUpdatedText = itemView.findViewById(R.id.current_location_time__txt);
			mapContainer = itemView.findViewById(R.id.current_location_map);
			touchView = itemView.findViewById(R.id.current_location_touch_img);
			actionView = itemView.findViewById(R.id.current_location_action_view);
			cardView = itemView.findViewById(R.id.current_location_cardview);
			cardView.setTag("CardView");
		}

		/**
		 * setListener comes from BaseRecyclerViewHolder. The item is kept for the deferred map
		 * update.
		 */
		void bindItem(CurrentLocationItem item) {
			setListener(item);
			this.item = item;
		}

		public CurrentLocationItem getItem() {
			return item;
		}
	}
}
