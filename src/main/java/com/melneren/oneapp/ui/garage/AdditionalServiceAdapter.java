/*
 * Displays a list of subscription services, each with a title and a label for its free-trial
 * length. The view holder turns the term, counted in months, into years and months. For terms of
 * one month or less it replaces that label with an expiry countdown in red. Row clicks are passed
 * to an optional listener as the adapter position. The adapter keeps the list it was given and
 * changes it in place, so add and remove calls also change the caller's list.
 */
package com.melneren.oneapp.ui.garage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.SubscriptionService;

import java.util.List;
import java.util.Locale;

import instrumentation.view.click.listener.ViewClickBinder;

public class AdditionalServiceAdapter extends RecyclerView.Adapter<AdditionalServiceAdapter.AdditionalServiceViewHolder> {

    /**
     * Held by reference, not copied; addService and removeService change this same list object.
     */
    private List<SubscriptionService> services;

    public AdditionalServiceAdapter(@NonNull List<SubscriptionService> services) {
        this.services = services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }



    /**
     * notifyDataSetChanged rebinds every visible row, not only the new one.
     */
    public void addService(SubscriptionService service){
        services.add(service);
        notifyDataSetChanged();

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public SubscriptionService getService(int position) {
        return services.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull AdditionalServiceViewHolder AdditionalServiceViewHolder, int position) {
        AdditionalServiceViewHolder.bind(getService(position));
    }

    @NonNull
    @Override
    public AdditionalServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_additional_service, parent, false);
        return new AdditionalServiceViewHolder(view);
    }

    /**
     * Stays null until setOnServiceClickListener is called; clicks are ignored while it is null.
     */
    private OnServiceClickListener listener;

    /**
     * The position must be in range or List.remove throws; notifyItemRemoved lets RecyclerView
     * update just that row instead of rebinding all rows.
     */
    public void removeService(int position) {
        services.remove(position);
        notifyItemRemoved(position);
    }

    final class AdditionalServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        View itemView;
        TextView titleText;

        TextView dateText;

        public AdditionalServiceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.titleText = itemView.findViewById(R.id.item_additional_service_title_txt);

            // The price view is looked up but not used
            TextView priceText = itemView.findViewById(R.id.item_additional_service_price_txt);
            this.dateText = itemView.findViewById(R.id.item_additional_service_date_txt);
            // The whole row is the click target, so a tap anywhere on the item reaches onClick.
            ViewClickBinder.setOnClickListener(itemView, this);
        }

        void bind(SubscriptionService additionalService) {
            titleText.setText(additionalService.getProductName());
            long expirationDays = additionalService.getExpireDays();
            // The term is treated as a month count and drives both the label text and the expiry
            // branch below.
            int monthCount = Integer.valueOf(additionalService.getTerm());
            String freeString = itemView.getContext().getString(R.string.free_);
            String yearString = itemView.getContext().getString(R.string.AddVehicle_year);
            String trialString = itemView.getContext().getString(R.string.Common_kTrial);
            String monthString = itemView.getContext().getString(R.string.month);

            int monthLast;
            // Examples: a term of 24 leaves remainder 0 and shows "2 year"; 5 shows "5 month"; 14
            // shows "1 year 2 month". A term of 0 also takes this first branch, but the expiry
            // block below then replaces that text.
            if ((monthLast = monthCount % 12) == 0) {
                dateText.setText(String.format(Locale.ENGLISH, "%s  %d %s %s", freeString, monthCount / 12, yearString, trialString));
            } else if (monthCount < 12) {
                dateText.setText(String.format(Locale.ENGLISH, "%s  %d %s %s", freeString, monthCount, monthString, trialString));
            } else {
                dateText.setText(String.format(Locale.ENGLISH, "%s  %d %s %d %s %s", freeString, monthCount / 12, yearString, monthLast, monthString, trialString));
            }

            // Terms of one month or less are drawn in red and all longer terms in gray, using the
            // same threshold as the block below.
            dateText.setTextColor(ContextCompat.getColor(dateText.getContext(), monthCount <= 1 ? R.color.dullRed : R.color.gray));

            // Runs after the label above and overwrites it. When expirationDays is -1 the end date
            // is shown instead of a day count.
            if (monthCount <= 1) {

                String trialExpiresString = itemView.getContext().getString(R.string.trial_expires_in);
                String daysString = itemView.getContext().getString(R.string.days);

                dateText.setText(expirationDays == -1 ? String.format(Locale.ENGLISH, "%s %s", trialExpiresString, additionalService.getSubscriptionEndDate())
                        : String.format(Locale.ENGLISH, "%s %d %s", trialExpiresString, expirationDays, daysString));
            }
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION while a removal is still waiting for
         * layout, so the listener may receive -1.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onServiceClick(getAdapterPosition());
            }
        }
    }


    public interface OnServiceClickListener {
        void onServiceClick(int position);
    }

    public void setOnServiceClickListener(OnServiceClickListener listener) {
        this.listener = listener;
    }

}
