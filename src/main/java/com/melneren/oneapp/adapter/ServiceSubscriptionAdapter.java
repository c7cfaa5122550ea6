/*
 * Lists subscriptions by name. In selectable mode each row's checkbox gets a PriceClickListener
 * that picks a price through a dialog. Otherwise the checkbox is hidden and the row shows the
 * preview item's end date. Each new view holder hands its checked LiveData to the paid callback
 * when created, so the caller can watch every row's choice. getTermUnitLabel supplies the
 * localized unit labels the price listeners print, and setItems replaces the whole list.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscription.SubscriptionPrices;
import com.melneren.oneapp.ui.garage.paidSubscriptions.BooleanLiveDataListener;
import com.melneren.oneapp.util.dataBinding.ItemsBinding;

import java.util.Collection;
import java.util.List;

public class ServiceSubscriptionAdapter extends RecyclerView.Adapter<ServiceSubscriptionAdapter.ViewHolder>
        implements ItemsBinding<SubscriptionPrices>{

    /**
     * Package-private so PriceClickListener can build dialogs and inflate views with it.
     */
    final Context context;
    private List<? extends SubscriptionPrices> subscriptions;
    private final boolean selectable;
    private final BooleanLiveDataListener paidCallback;

    public ServiceSubscriptionAdapter(Context context, List<SubscriptionPrices> subscriptions, boolean selectable, BooleanLiveDataListener paidCallback) {
        this.context = context;
        this.subscriptions = subscriptions;
        this.selectable = selectable;
        this.paidCallback = paidCallback;
    }

    @Override
    public void setItems(@Nullable List<? extends SubscriptionPrices> items) {
        // A null list is ignored, keeping the current items instead of clearing them.
        if (items != null) {
            subscriptions = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public void addItems(@Nullable Collection<? extends SubscriptionPrices> items) {

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_subscription, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Runs once per created holder, not per bind, so a recycled holder keeps its LiveData and
        // the callback sees it only once.
        paidCallback.onValueChanged(holder.checkedLiveData);
        return holder; }

    @Override
    public int getItemCount() {
        return subscriptions != null ? subscriptions.size() : 0;
    }

    /**
     * MTH gives the months label for terms above 1 and the month label otherwise, so 0 and 1 are
     * singular. DAYS or DAY gives days whatever the term. Any other unit, including null, falls
     * back to the year label; the matches ignore case.
     */
    public String getTermUnitLabel(String termUnit, int term) {
        if ("MTH".equalsIgnoreCase(termUnit)) {
            if(term > 1) {
                return context.getString(R.string.Common_months);
            } else {
                return context.getString(R.string.Common_month);
            }
        } else if ("DAYS".equalsIgnoreCase(termUnit) || "DAY".equalsIgnoreCase(termUnit)) {
            return context.getString(R.string.Common_days);
        }
        return context.getString(R.string.Common_year);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(subscriptions != null && subscriptions.get(position) != null) {
            SubscriptionPrices prices = subscriptions.get(position);
            holder.nameView.setText(prices.getName());
            holder.arrowView.setVisibility(View.GONE);
            if (selectable) {
                // A fresh listener is attached on each bind, so it always refers to the prices now
                // shown in this holder.
                ViewClickBinder.setOnClickListener(holder.checkBox, new PriceClickListener(this, prices, holder));
            } else {
                holder.checkBox.setVisibility(View.GONE);
                // Rows that are not selectable need a preview item to read the end date from.
                holder.subtextView.setText(context.getString(R.string.Subscription_expires_on) + " " + prices.getPreviewItem().getSubscriptionEndDate());
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView subtextView;
        ImageView arrowView;
        /**
         * One LiveData per holder; PriceClickListener posts true or false to it as the row is
         * checked or unchecked.
         */
        MutableLiveData<Boolean> checkedLiveData;
        CheckBox checkBox;

        public ViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.tv_svc_txt);
            subtextView = v.findViewById(R.id.tv_svc_subtxt);
            arrowView = v.findViewById(R.id.tp_down_arrow);
            checkBox = v.findViewById(R.id.item_service_checkbox);
            checkedLiveData = new MutableLiveData<>();
        }
    }

}
