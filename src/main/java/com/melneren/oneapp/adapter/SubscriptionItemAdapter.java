/*
 * Fills a RecyclerView with subscription rows from a list of SubscriptionUIItem, using one row
 * layout for two kinds of entry. Items that carry a preview subscription with an end date get a
 * title, an auto-renew label, an expiry or term subtitle and an icon picked from the product name.
 * Any other item shows only its name and status. The chevronsEnabled flag is shared by every row:
 * enableChevrons() or binding an item with a description turns it on. It then decides chevron
 * visibility for holders created afterwards and whether row taps reach the
 * SubscriptionItemClickListener.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem;
import com.melneren.oneapp.model.subscription.SubscriptionUIItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SubscriptionItemAdapter extends RecyclerView.Adapter<SubscriptionItemAdapter.ViewHolder> {


    private Context context;
    private ArrayList<SubscriptionUIItem> subscriptionItems;
    private SubscriptionItemClickListener clickListener;
    /**
     * Once true it stays true for the adapter's lifetime, since nothing in this class sets it back
     * to false.
     */
    private boolean chevronsEnabled = false;
    /**
     * When true and the preview item has a term unit, the subtitle shows the display term instead
     * of taking the expiry branch.
     */
    private boolean showDisplayTerm ;


    public SubscriptionItemAdapter(Context context, ArrayList<SubscriptionUIItem> subscriptionItems,
                                   SubscriptionItemClickListener clickListener,
                                   boolean enableChevrons, boolean showDisplayTerm) {
        this.context = context;
        this.subscriptionItems = subscriptionItems;
        this.clickListener = clickListener;
        this.showDisplayTerm = showDisplayTerm;
    }

    /**
     * Reparses a year-month-day string into month/day/year order using English formats; if parsing
     * throws, the stack trace is printed and the original string is returned unchanged.
     */
    private String formatDate(@NonNull String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            Date date = inputFormat.parse(inputDate);
            return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(date);
        } catch (Exception ex) {
            ex.printStackTrace();
            return inputDate;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return subscriptionItems != null ? subscriptionItems.size() : 0;
    }

    public void enableChevrons() {
        this.chevronsEnabled = true;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null list or null entry returns early, leaving whatever a recycled holder showed
        // before.
        if (subscriptionItems == null || subscriptionItems.get(position) == null)
            return;

        SubscriptionUIItem item = subscriptionItems.get(position);

        // Only items whose preview subscription has an end date take the detailed path; an item
        // with no preview or no end date falls to the name-and-status branch at the end.
        if (item != null &&
                item.getPreviewSubscriptionItem() != null &&
                item.getPreviewSubscriptionItem().getSubscriptionEndDate() != null) {

            // A description makes the row tappable, and because the flag is shared, setting it
            // here also enables taps on every other row.
            if (item.getPreviewSubscriptionItem().getDescription() != null) {
                chevronsEnabled = true;
                holder.chevronView.setVisibility(View.VISIBLE);
            }

            PreviewSubscriptionItem previewSubscriptionItem = item.getPreviewSubscriptionItem();

            // Now set the name in the text view.
            String productNameToSet = "";

            // The display name wins when it is non-empty; otherwise the raw product name is used.
            if (previewSubscriptionItem.getDisplayProductName() != null &&
                    !previewSubscriptionItem.getDisplayProductName().isEmpty()) {
                productNameToSet = previewSubscriptionItem.getDisplayProductName();
            } else {
                productNameToSet = previewSubscriptionItem.getProductName();
            }

            holder.titleView.setText(productNameToSet);

            // Set the Auto Renew Value.
            if (item.getPreviewSubscriptionItem().isRenewable()) {
                if (item.getPreviewSubscriptionItem().isAutoRenew()) {
                    holder.autoRenewView.setVisibility(View.VISIBLE);
                } else {
                    holder.autoRenewView.setVisibility(View.VISIBLE);
                    String autoRenewValToSet = context.getString(R.string.Subscription_Auto_Renew_Off);
                    holder.autoRenewView.setText(autoRenewValToSet);
                    holder.autoRenewView.setTextColor(ContextCompat.getColor(context, R.color.toyLipstickRed));
                }
            } else {
                holder.autoRenewView.setVisibility(View.GONE);
            }

            // lets check if we should show the Displayed duration or expiration mesage accrodingly.
            if (!showDisplayTerm || item.getPreviewSubscriptionItem().getTermUnit() == null) {
                int remainingDays = item.getPreviewSubscriptionItem().getSubscriptionRemainingDate();

                // Fewer than 30 remaining days counts as soon to expire and 1 or fewer as the last
                // day. For example, 12 gives soonToExpire true and lastDay false, while 45 gives
                // both false.
                boolean soonToExpire = remainingDays < 30;
                boolean lastDay = remainingDays <= 1;
                // The singular "day" string is chosen for values of 1 or less, the plural above 1.
                String days = context.getString(remainingDays > 1 ? R.string.Common_days : R.string.Common_day);

                String subTitle = "";

                if (soonToExpire) {
                    if (lastDay) {
                        subTitle = context.getString(R.string.Subsctiption_reminder_today);
                    } else {
                        subTitle = String.format(Locale.ENGLISH, "%s %d %s",
                                context.getString(R.string.Subscription_expires_in),
                                remainingDays,
                                days);
                    }
                } else {
                    subTitle = String.format(Locale.ENGLISH, "%s %s",
                            context.getString(R.string.Subscription_expires_on),
                            formatDate(item.getPreviewSubscriptionItem().getSubscriptionEndDate()));
                }

                subTitle = item.getPreviewSubscriptionItem().getDisplayTerm();
                holder.subtitleView.setText(subTitle);

                // The subtitle turns red only when auto-renew is off and fewer than 30 days
                // remain, for example 10 days with auto-renew off; in every other case it is gray.
                if (!item.getPreviewSubscriptionItem().isAutoRenew() && soonToExpire) {
                    holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.toyLipstickRed));
                } else {
                    holder.subtitleView.setTextColor(ContextCompat.getColor(context, R.color.gray));
                }

            } else {
                holder.subtitleView.setText(item.getPreviewSubscriptionItem().getDisplayTerm());
            }


            // set the icons based on purchase type
            if (previewSubscriptionItem.getProductName().toLowerCase().contains("remote")) {
                holder.iconView.setImageResource(R.drawable.ic_remote_connect);
            } else if (previewSubscriptionItem.getProductName().toLowerCase().contains("dynamic")
                    || previewSubscriptionItem.getProductName().toLowerCase().contains("navi")) {
                holder.iconView.setImageResource(R.drawable.ic_map);
            } else if (previewSubscriptionItem.getProductName().toLowerCase().contains("dest")) {
                holder.iconView.setImageResource(R.drawable.ic_destinattion_assist);
            } else if (previewSubscriptionItem.getProductName().toLowerCase().contains("safety")) {
                holder.iconView.setImageResource(R.drawable.ic_safety_connect);
            } else if (previewSubscriptionItem.getProductName().toLowerCase().contains("service")) {
                holder.iconView.setImageResource(R.drawable.ic_service_connect);
            } else if (previewSubscriptionItem.getProductCode().toLowerCase().contains("wifi")) {
                holder.iconView.setImageResource(R.drawable.cv_wifi);
            } else { // use a default icon
                holder.iconView.setImageResource(R.drawable.ic_remote_connect);
            }

        } else {
            // hide the chevron if needed.
            holder.chevronView.setVisibility(View.INVISIBLE);

            SubscriptionUIItem mainSubUIItem = subscriptionItems.get(position);
            holder.titleView.setText(mainSubUIItem.getName());
            holder.subtitleView.setText(mainSubUIItem.getStatus());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // setting the custom layout
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_row, parent, false);
        // The chevron is shown at inflation, but the ViewHolder constructor immediately resets it
        // from chevronsEnabled.
        final ImageView chevron = (ImageView) view.findViewById(R.id.iv_chevron);
        if (chevron != null)
            chevron.setVisibility(View.VISIBLE);

        return new ViewHolder(view);
    }

    // interface for listening to item clicks
    public interface SubscriptionItemClickListener {
        /**
         * Receives the tapped item and its adapter position.
         */
        void onSubscriptionItemClick(SubscriptionUIItem subscriptionUIItem, int position);
    }

    /**
     * viewholder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView subtitleView;
        TextView autoRenewView;
        ImageView iconView, chevronView;

        public ViewHolder(final View view) {

            super(view);

            titleView = view.findViewById(R.id.tv_svc_txt);
            subtitleView = view.findViewById(R.id.tv_svc_subtxt);
            autoRenewView = view.findViewById(R.id.tv_svc_auto_renew);
            chevronView = view.findViewById(R.id.iv_chevron);
            iconView = view.findViewById(R.id.iv_sub_item);

            // Reads the flag at creation time, so holders built before the flag turned on start
            // with the chevron gone until a bind with a description makes it visible.
            chevronView.setVisibility(chevronsEnabled ? View.VISIBLE : View.GONE);
            //check if we should enable the chevrons
            ViewClickBinder.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored unless the flag is on, the tapped item has a preview
                    // subscription and a listener was supplied.
                    if (chevronsEnabled) {
                        if (subscriptionItems.get(getAdapterPosition()).getPreviewSubscriptionItem() != null && clickListener != null) {
                            clickListener.onSubscriptionItemClick(subscriptionItems.get(getAdapterPosition()), getAdapterPosition());
                        }
                    }
                }
            });
        }
    }
}
