/*
 * Holds the list of services chosen for renewal and shows each one with its name, plan price and
 * plan period. It also sums their prices and taxes. The list passed in is kept, not copied.
 * addService, removeService and updatePlanType each raise an adapter notification. An observer
 * registered in the constructor turns those notifications into SelectionListener.onDataChanged so
 * the totals stay current. Row taps ask the listener to pick a new plan type for that position.
 */
package com.melneren.oneapp.ui.garage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.PlanTypeItem;
import com.melneren.oneapp.model.garage.SubscriptionService;

import java.util.ArrayList;

import instrumentation.view.click.listener.ViewClickBinder;

public class SelectServicesAdapter extends RecyclerView.Adapter<SelectServicesAdapter.ServiceViewHolder> {

    /**
     * The same list object the caller passed in, so edits made here are visible to the caller and
     * edits made by the caller are visible here.
     */
    private ArrayList<SubscriptionService> services;
    private SelectionListener listener;

    public SelectServicesAdapter(@NonNull ArrayList<SubscriptionService> services) {
        this.services = services;

        // Registered before any listener exists, which is why each callback checks for null.
        // Insertions are still covered because addService reports a full data-set change, and that
        // arrives in onChanged.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (listener != null) {
                    listener.onDataChanged();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                if (listener != null) {
                    listener.onDataChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                if (listener != null) {
                    listener.onDataChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }


    public void addService(SubscriptionService subscriptionService) {
        services.add(subscriptionService);
        // Reports a full change rather than an item insertion so that the observer's onChanged
        // fires and the totals refresh.
        notifyDataSetChanged();
    }

    public SubscriptionService getService(int position) {
        return services.get(position);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Adds up the plan prices into an int. An empty list gives 0.
     */
    public int getSubtotal() {
        int subtotal = 0;
        for (SubscriptionService service : services) {
            subtotal += service.getPlanTypeItem().getPrice();
        }
        return subtotal;
    }

    /**
     * Each service's tax is its price times its plan's rate. For example, prices 10 and 20 with
     * rates 0.1 and 0.05 give 1.0 + 1.0 = 2.0. An empty list gives 0.
     */
    public double getTaxTotal() {
        double taxTotal = 0;
        for (SubscriptionService service : services) {
            taxTotal += service.getPlanTypeItem().getPrice() * service.getPlanTypeItem().getTaxRate();
        }
        return taxTotal;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        holder.bind(getService(position));
    }

    @Override
    @NonNull
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_service, parent, false);
        return new ServiceViewHolder(view);
    }

    public void removeService(int position) {
        services.remove(position);
        // Reaches the observer's onItemRangeRemoved, which refreshes the totals.
        notifyItemRemoved(position);
    }

    public void updatePlanType(int position, PlanTypeItem selectedPlanType) {
        // The row's service is replaced with the object that SubscriptionService.update returns
        // rather than changed in place. notifyItemChanged then reaches onItemRangeChanged, which
        // refreshes the totals.
        services.set(position, SubscriptionService.update(getService(position), selectedPlanType));
        notifyItemChanged(position);
    }

    final class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleTextView;
        TextView priceTextView;
        TextView contentTextView;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.item_service_title_txt);
            contentTextView = itemView.findViewById(R.id.item_service_content_txt);
            priceTextView = itemView.findViewById(R.id.item_service_price_txt);
            // The whole row is the click target.
            ViewClickBinder.setOnClickListener(itemView, this);
        }

        void bind(SubscriptionService service) {
            titleTextView.setText(service.getProductName());
            priceTextView.setText(service.getPlanTypeItem().getPriceDescription());
            // Only a YEAR plan gets the yearly label. Every other plan type shows the monthly
            // text.
            contentTextView.setText(service.getPlanTypeItem().getType() == PlanTypeItem.Type.YEAR ? itemView.getContext().getString(R.string.Garage_plan_yearly_subscription) : itemView.getContext().getString(R.string.Garage_plan_monthly_subscription));
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Sends the row's current adapter position. This can differ from the position the
                // row was bound at if rows above it have been removed since.
                listener.onPlanTypeRequested(getAdapterPosition());
            }
        }
    }

    public interface SelectionListener {
        void onPlanTypeRequested(int position);

        void onDataChanged();
    }
}
