/*
 * Binds a list of trips into cards that each show text fields, a colour-coded score, harsh-event
 * icons and an embedded map with the trip route. Map views and their GoogleMap objects come from
 * the MapCreateManager, looked up by adapter position. onViewAttachedToWindow moves that
 * position's map view into the card's map container and posts a route draw. Detaching empties the
 * container, and recycling also clears the map and hides its tiles. Touches and clicks on a card
 * go to the RecyclerItemCallback together with the holder and collection given to the constructor,
 * while the action view goes to the optional TripListener.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.google.android.gms.maps.GoogleMap;
import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.LastTripCollectionItem;
import com.melneren.oneapp.model.dashboard.card.LastTripItem;
import com.melneren.oneapp.ui.trip.RouteDrawer;
import com.melneren.oneapp.util.MarkerHelper;

import java.util.ArrayList;

import elbenex.commonlib.map.MapCreateManager;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class LastTripAdapter extends RecyclerView.Adapter<LastTripAdapter.LastTripViewHolder> {

    /**
     * Kept by reference. getItemCount, binding and the posted route draw all index into it by
     * adapter position.
     */
    private ArrayList<LastTripItem> trips;

    private RecyclerItemCallback cardListener;
    /**
     * A holder passed in from outside, not one of this adapter's own holders. The touch and click
     * callbacks report this holder and its adapter position, not the position of the tapped trip
     * row.
     */
    private BaseRecyclerViewHolder holder;
    /**
     * Passed unchanged to every onItemClick and onItemLongClick call.
     */
    private LastTripCollectionItem collection;
    /**
     * Gives one map view and one map callback per adapter position. Attach and recycle both look
     * it up with the same index.
     */
    private MapCreateManager mapManager;
    private TripListener tripListener;

    public LastTripAdapter(@NonNull ArrayList<LastTripItem> trips,
                           RecyclerItemCallback cardListener,
                           BaseRecyclerViewHolder h,
                           LastTripCollectionItem col,
                           MapCreateManager mapManager) {
        this.trips = trips;
        this.cardListener = cardListener;
        this.holder = h;
        this.collection = col;
        this.mapManager = mapManager;
    }

    /**
     * Returns this so the call can be chained onto the constructor. Leaving the listener unset is
     * allowed because the action click checks for null.
     */
    public LastTripAdapter setTripListener(TripListener listener) {
        this.tripListener = listener;
        return this;
    }

    /**
     * Clears the map first, so a reused map drops the previous trip's route and markers. With a
     * null trip or an empty route the map stays blank and its type is left unchanged. Otherwise it
     * draws a polyline of width 4 and puts a start marker on the first point and an end marker on
     * the last point. For a one-point route both markers land on the same point. Setting
     * MAP_TYPE_NORMAL undoes the MAP_TYPE_NONE set in onViewRecycled.
     */
    private static void drawRoute(GoogleMap mMap, LastTripItem trip, Context context) {
        mMap.clear();
        if (trip != null && trip.getRoute() != null && !trip.getRoute().isEmpty()) {
            RouteDrawer routeDrawer = new RouteDrawer(mMap, trip.getRoute());
            routeDrawer.drawRoute(4.0F, ContextCompat.getColor(context, R.color.trip_detail_route_color), context);

            MarkerHelper markerHelper = new MarkerHelper(trip.getRoute().get(0), true);
            markerHelper.addResourceMarker(R.drawable.trip_detail_start_point, mMap, context);
            markerHelper = new MarkerHelper(trip.getRoute().get(trip.getRoute().size() - 1), false);
            markerHelper.addResourceMarkerAlt(R.drawable.ic_trip_detail_end_point, mMap, context);

            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final LastTripViewHolder holder, final int position) {
        // Captured as final so the action click later reports the trip bound here.
        final LastTripItem trip = trips.get(position);
        holder.bind(trip);
        // Returning false leaves the touch unconsumed, so the click listeners below still fire.
        // Every touch first reports the outer holder and its listener through onItemBind.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (cardListener != null) {
                    cardListener.onItemBind(LastTripAdapter.this.holder, LastTripAdapter.this.holder.getListener());
                }
                return false;
            }
        });

        // Clicks on the touch image report the outer holder's adapter position and the collection
        // through onItemClick.
        ViewClickBinder.setOnClickListener(holder.touchImage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardListener != null) {
                    cardListener.onItemClick(LastTripAdapter.this.holder.getAdapterPosition(), collection);
                }
            }
        });

        // A plain click on the whole card is routed to onItemLongClick of the callback.
        ViewClickBinder.setOnClickListener(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardListener != null) {
                    cardListener.onItemLongClick(LastTripAdapter.this.holder.getAdapterPosition(), collection);
                }
            }
        });

        // Passes the card view as the anchor, together with the trip bound at this position.
        ViewClickBinder.setOnClickListener(holder.actionView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tripListener != null) {
                    tripListener.onTripAction(holder.cardView, trip);
                }
            }
        });
    }

    @NonNull
    @Override
    public LastTripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_last_trip_card, parent, false);
        return new LastTripViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final LastTripViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The same index picks the map view, its callback and the trip to draw.
        final int position = holder.getAdapterPosition();
        if (holder.mapLayout != null) {
            final FrameLayout view = mapManager.getMapView(position);
            final Context context = view.getContext();
            // The shared map view may still be attached to another item's container
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            // The map view fills the card's map container.
            holder.mapLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // getMap can return null, and then no route is drawn on this attach.
            final GoogleMap map = mapManager.getCallback(position).getMap();
            if (map != null) {
                // Drawing is posted to run after the current attach work. trips.get(position) is
                // read when the runnable runs.
                holder.mapLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        drawRoute(map, trips.get(position), context);
                    }
                });
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LastTripViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final int position = holder.getAdapterPosition();
        if (holder.mapLayout != null) {
            // Removing the map view from this card frees it to be added to another card's
            // container.
            holder.mapLayout.removeAllViews();
        }
    }

    @Override
    public void onViewRecycled(@NonNull LastTripViewHolder holder) {
        super.onViewRecycled(holder);
        final int position = holder.getAdapterPosition();

        // Besides detaching the view, recycling clears the map and sets MAP_TYPE_NONE so no tiles
        // render until drawRoute sets the normal type again.
        if (holder.mapLayout != null) {
            holder.mapLayout.removeAllViews();
            GoogleMap mMap = mapManager.getCallback(position).getMap();
            if (mMap != null) {
                mMap.clear();
                mMap.setMapType(GoogleMap.MAP_TYPE_NONE);
            }
        }
    }


    /**
     * Looks up all child views once per inflated card. bind fills them for whichever trip the row
     * currently shows.
     */
    public final class LastTripViewHolder extends RecyclerView.ViewHolder {
        private TextView scoreText;
        private View actionView;

        private TextView titleText, timeAreaText, dateText, distanceText, distanceUnitText;
        private ImageView scoreImg1, scoreImg2, scoreImg3;
        private TextView timeText;
        /**
         * Public because the adapter's attach, detach and recycle callbacks reach it directly, and
         * each of them checks it for null.
         */
        public FrameLayout mapLayout;

        private View touchImage;
        private CardView cardView;

        private LastTripItem trip;

        public LastTripViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.last_trip_title_txt);
            timeAreaText = (TextView) itemView.findViewById(R.id.last_trip_time_area_txt);
            dateText = (TextView) itemView.findViewById(R.id.last_trip_date_txt);
            distanceText = (TextView) itemView.findViewById(R.id.last_trip_distance_txt);
            distanceUnitText = (TextView) itemView.findViewById(R.id.last_trip_distance_unit_txt);
            timeText = (TextView) itemView.findViewById(R.id.last_trip_time_txt);
            scoreText = (TextView) itemView.findViewById(R.id.last_trip_score_txt);
            scoreImg1 = (ImageView) itemView.findViewById(R.id.last_trip_score_img1);
            scoreImg2 = (ImageView) itemView.findViewById(R.id.last_trip_score_img2);
            scoreImg3 = (ImageView) itemView.findViewById(R.id.last_trip_score_img3);
            actionView = itemView.findViewById(R.id.last_trip_action_view);
            mapLayout = (FrameLayout) itemView.findViewById(R.id.last_trip_item_map);
            touchImage = itemView.findViewById(R.id.last_trip_touch_img);
            cardView = (CardView) itemView.findViewById(R.id.card_item_cardview);
            cardView.setTag("CardView");
        }

        /**
         * Copies the trip's text fields straight into the views, then picks the score colours and
         * icon visibility.
         */
        void bind(LastTripItem trip) {
            this.trip = trip;
            titleText.setText(trip.getTitle());
            timeAreaText.setText(trip.getTimeArea());
            dateText.setText(trip.getDate());
            distanceText.setText(trip.getDistance());
            distanceUnitText.setText(trip.getDistanceUnit());
            timeText.setText(trip.getDriveTime());
            int score = trip.getTripScore();
            scoreText.setText(String.valueOf(score));
            // The ranges are inclusive at the top. For example, 50 and any negative score are red,
            // 51 and 75 are yellow, and 76 is green.
            if (score <= 50) {
                //0-50 = red
                scoreText.setBackgroundResource(R.drawable.trip_score_red_circle);
                scoreText.setTextColor(scoreText.getContext().getColor(R.color.pale_red));
            } else if (score <= 75) {
                //51-75 = yellow
                scoreText.setBackgroundResource(R.drawable.trip_score_yellow_circle);
                scoreText.setTextColor(scoreText.getContext().getColor(R.color.colorc9a133));
            } else {
                //76 and above = green
                scoreText.setBackgroundResource(R.drawable.trip_score_green_circle);
                scoreText.setTextColor(scoreText.getContext().getColor(R.color.color27aa7a));
            }

            // Each icon is visible only when its count is above zero. img3 tracks acceleration,
            // img1 braking and img2 cornering, so the on-screen order follows the layout and not
            // these names.
            scoreImg3.setVisibility(trip.getHarshAccelerationCount() > 0 ? View.VISIBLE : View.GONE);
            scoreImg1.setVisibility(trip.getHarshBrakingCount() > 0 ? View.VISIBLE : View.GONE);
            scoreImg2.setVisibility(trip.getHarshCorneringCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Receives the card view as an anchor along with the trip whose action view was tapped.
     */
    public interface TripListener {
        void onTripAction(View anchor, LastTripItem trip);
    }
}
