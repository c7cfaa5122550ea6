/*
 * Fills a dashboard card in a RecyclerView through the MultiType ItemViewBinder contract.
 * onCreateViewHolder inflates the card layout, and the holder caches its child views once.
 * onBindViewHolder then copies a WifiEnrollItem's title and content into those views. The listener
 * and context come from configure, not from the constructor, and every bind reads both, so
 * configure must run before the first item is bound. A tap on the report text is passed to the
 * listener together with the item bound to that holder.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.dashboard.card.WifiEnrollItem;

import me.drakeet.multitype.ItemViewBinder;
import elbenex.commonlib.recyclerview.BaseRecyclerViewHolder;
import elbenex.commonlib.recyclerview.RecyclerItemCallback;

public class WifiEnrollViewBinder extends ItemViewBinder<WifiEnrollItem, WifiEnrollViewBinder.WifiEnrollViewHolder> {
    private WifiEnrollListener listener;
    private Context context;

    /**
     * The callback argument is not kept in any field. The listener and context are supplied only
     * by configure.
     */
    public WifiEnrollViewBinder(RecyclerItemCallback callback) {

    }

    @Override
    protected void onBindViewHolder(@NonNull WifiEnrollViewHolder holder, @NonNull WifiEnrollItem wifiEnrollItem) {
        holder.titleText.setText(wifiEnrollItem.getTitle());
        holder.contentText.setText(wifiEnrollItem.getContent());
        // The background image is the same fixed drawable for every item and does not depend on
        // the item's data.
        holder.backgroundImage.setBackgroundResource(R.drawable.wifi_trial_enroll);
        // The button label is read from the configured context's resources, so binding before
        // configure fails with a NullPointerException.
        holder.reportText.setText(context.getResources().getString(R.string.Dashboard_wifi_btn));
        // The lambda captures the item from this bind. When a holder is recycled, the click
        // reports the item from its most recent bind.
        instrumentation.view.click.listener.ViewClickBinder.setOnClickListener(holder.reportText, view -> listener.onEnrollClick(wifiEnrollItem));
    }

    @NonNull
    @Override
    protected WifiEnrollViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_save_insurance, parent, false);
        return new WifiEnrollViewHolder(view);
    }

    /**
     * Returns this, so the call can be chained right after the constructor when the binder is
     * registered.
     */
    public WifiEnrollViewBinder configure(WifiEnrollListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        return this;
    }

    class WifiEnrollViewHolder extends BaseRecyclerViewHolder {
        private TextView titleText, contentText, reportText;
        private CardView cardView;
        private ImageView backgroundImage;

        public WifiEnrollViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.insurance_item_title_txt);
            contentText = itemView.findViewById(R.id.insurance_item_content_txt);
            reportText = itemView.findViewById(R.id.insurance_item_get_report_txt);
            backgroundImage = itemView.findViewById(R.id.save_insurance_img);
            itemView.findViewById(R.id.insurance_item_touch_img);
            cardView = itemView.findViewById(R.id.card_item_cardview);
            // Tags the card view with the string "CardView", so it can later be found by that tag.
            cardView.setTag("CardView");
        }
    }

    public interface WifiEnrollListener {
        void onEnrollClick(WifiEnrollItem wifiEnrollItem);
    }
}
