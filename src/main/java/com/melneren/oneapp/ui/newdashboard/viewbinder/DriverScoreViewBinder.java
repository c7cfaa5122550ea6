/*
 * Binds a driver score card in a MultiType list: onCreateViewHolder inflates the card and the
 * holder looks up its views once, then onBindViewHolder writes the total score and the three
 * harsh-event counts, picks colours and icons from them, and attaches listeners. Touches and
 * clicks go to the RecyclerItemCallback given to the constructor, while the learn-more link goes
 * to the DriverScoreListener set through setEventListener or the public field. Both listeners are
 * read when the event fires, so either may be null or be set after binding.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.DriverScoreItem;

import instrumentation.view.click.listener.ViewClickBinder;
import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.arcprogress.CircleProgress;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class DriverScoreViewBinder extends ItemViewBinder<DriverScoreItem, DriverScoreViewBinder.DriverScoreViewHolder> {

    /**
     * Receives touch, image-tap and card-tap events from every card this binder binds; when null,
     * those events are ignored.
     */
    private RecyclerItemCallback itemListener;

    /**
     * Public and also set by setEventListener; it is read inside the click handler, so changing it
     * affects cards already bound.
     */
    public DriverScoreListener driverScoreListener;

    public interface DriverScoreListener {
        void onLearnMoreClick(View progressBarView, DriverScoreItem item);
    }

    public DriverScoreViewBinder(RecyclerItemCallback itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Runs on each bind of a recycled holder, so every text, colour, icon and listener is set
     * again here; a value left unset would keep what the previous item showed. The listeners
     * capture this holder and this item, which is why they are recreated each time.
     */
    @Override
    protected void onBindViewHolder(@NonNull final DriverScoreViewHolder holder, @NonNull final DriverScoreItem item) {
        holder.titleText.setText(item.getTitle());
        holder.circleProgressText.setText(String.valueOf(item.getTotalScore()));
        // The same total score feeds both the centre text and the ring's progress.
        holder.circleProgress.setProgress(item.getTotalScore());
        holder.fastAccelerationText.setText(String.valueOf(item.getHarshAccelerationCount()));
        holder.harshBrakingText.setText(String.valueOf(item.getHarshBrakingCount()));
        holder.harshCornerText.setText(String.valueOf(item.getHarshCorneringCount()));
        // Score colour: red below 50, yellow up to 75, green above
        if (item.getTotalScore() < 50) {
            holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.lipstick));
            holder.circleProgressText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.lipstick));
        } else if (item.getTotalScore() >= 50 && item.getTotalScore() < 76) {
            // Reached only with scores of 50 or more, so the first test always holds; the bound is
            // below 76, so a score of 75 takes this colour and 76 falls to the else branch.
            holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorcfad56c));
            holder.circleProgressText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorcfad56c));
        } else {
            holder.circleProgress.setFinishedStrokeColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color63dca9));
            holder.circleProgressText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color63dca9));
        }
        // Each count shows its own event icon when above zero and the shared correct icon at zero,
        // for example a braking count of 0 shows the correct icon beside the text 0. The zeros for
        // top, right and bottom leave only a left drawable.
        holder.fastAccelerationText.setCompoundDrawablesWithIntrinsicBounds(item.getHarshAccelerationCount() > 0 ? R.drawable.trip_harsh_acceleration_small_icon : R.drawable.trip_detail_correct_icon, 0, 0, 0);
        holder.harshCornerText.setCompoundDrawablesWithIntrinsicBounds(item.getHarshCorneringCount() > 0 ? R.drawable.trip_harsh_corner_small_icon : R.drawable.trip_detail_correct_icon, 0, 0, 0);
        holder.harshBrakingText.setCompoundDrawablesWithIntrinsicBounds(item.getHarshBrakingCount() > 0 ? R.drawable.trip_harsh_brake_small_icon : R.drawable.trip_detail_correct_icon, 0, 0, 0);

        // Returning false leaves the touch unconsumed, so the click listeners below still fire
        // after onItemBind reports the holder and item.
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (itemListener != null)
                    itemListener.onItemBind(holder, item);
                return false;
            }
        });

        // A tap on the touch image reports onItemClick with the position from getPosition.
        ViewClickBinder.bindClick(holder.touchImage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemClick(getPosition(holder), item);
            }
        });

        // A tap elsewhere on the card is reported through onItemLongClick with the same position
        // and item.
        ViewClickBinder.bindClick(holder.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemLongClick(getPosition(holder), item);

            }
        });

        ViewClickBinder.bindClick(holder.learnMoreText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress frame view is passed along with the item, not the tapped text.
                if (driverScoreListener != null) {
                    driverScoreListener.onLearnMoreClick(holder.circleProgressLayout, item);
                }
            }
        });
    }

    @NonNull
    @Override
    protected DriverScoreViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching to the parent, since RecyclerView adds item views itself.
        View view = inflater.inflate(R.layout.item_driver_score,
                parent, false);
        return new DriverScoreViewHolder(view);
    }

    public DriverScoreViewBinder setEventListener(DriverScoreListener driverScoreListener) {
        this.driverScoreListener = driverScoreListener;
        return this;
    }

    class DriverScoreViewHolder extends BaseRecyclerViewHolder {

        private TextView harshCornerText;
        private TextView fastAccelerationText;
        private TextView harshBrakingText;
        private TextView titleText;
        private TextView circleProgressText;
        private CircleProgress circleProgress;
        private View circleProgressLayout;
        private View touchImage;
        private CardView cardView;
        private TextView learnMoreText;

        /**
         * Looks up every child once per holder so binds only set values; the card view is tagged
         * with the literal string CardView.
         */
        public DriverScoreViewHolder(View view) {
            super(view);
            circleProgressLayout = view.findViewById(R.id.intellidrive_circleprogress_fl);
            circleProgressText = view.findViewById(R.id.intellidrive_circleprogress_txt);
            circleProgress = view.findViewById(R.id.intellidrive_circleprogress);
            harshCornerText = view.findViewById(R.id.score_harsh_corner_txt);
            harshBrakingText = view.findViewById(R.id.score_harsh_braking_txt);
            fastAccelerationText = view.findViewById(R.id.score_fast_acceleration_txt);
            titleText = view.findViewById(R.id.driver_score_title_txt);
            learnMoreText = view.findViewById(R.id.driver_score_learn_more_txt);
            touchImage = view.findViewById(R.id.driver_score_touch_img);
            cardView = view.findViewById(R.id.card_item_cardview);
            cardView.setTag("CardView");
        }
    }
}
