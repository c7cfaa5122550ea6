/*
 * RecyclerView adapter listing subscriptions with their first price. Each row shows the name with
 * that price's term and raw unit, and the amount as currency in the current locale. It also shows
 * an auto-renew checkbox. When a subscription has a preview item, the checkbox shows its renewable
 * flag and writes each click back to it.
 */
package com.melneren.oneapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscription.SubscriptionPrices;
import com.melneren.oneapp.util.LocaleHelper;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ServicePriceAdapter extends RecyclerView.Adapter<ServicePriceAdapter.ViewHolder> {

    private Context context;
    private ArrayList<SubscriptionPrices> subscriptions;
    /**
     * Keeps the given list itself, so later changes to it appear once the adapter is notified.
     */
    public ServicePriceAdapter(Context context, ArrayList<SubscriptionPrices> subscriptions, boolean selectable) {
        this.context = context;
        this.subscriptions = subscriptions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_service_price, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return subscriptions != null ? subscriptions.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(subscriptions != null && subscriptions.get(position) != null) {
            SubscriptionPrices subscription = subscriptions.get(position);
            // For example, name "X", term 12 and unit MTH render "X  -  12 MTH"; the unit code is
            // shown as is, not as a label.
            holder.nameView.setText(subscription.getName() + "  -  " + subscription.getPrices().get(0).getTerm() + " " + subscription.getPrices().get(0).getTermUnit());
            // Uses the current locale, whereas the subscription dialogs format with the vehicle
            // locale.
            holder.priceView.setText(NumberFormat.getCurrencyInstance(LocaleHelper.getCurrentLocale()).format(subscription.getPrices().get(0).getPrice()));
            // The checkbox is bound only when a preview item exists to hold the renewable flag.
            if (subscription.getPreviewItem() != null) {
                holder.autoRenewCheckBox.setChecked(subscription.getPreviewItem().isRenewable());
                ViewClickBinder.setOnClickListener(holder.autoRenewCheckBox, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the box after the click has toggled it, so the stored flag matches
                        // what the user sees.
                        subscription.getPreviewItem().setRenewable(holder.autoRenewCheckBox.isChecked());
                    }
                });
            }
        }
    }


    /**
     * Caches the row's views so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView priceView;
        CheckBox autoRenewCheckBox;

        public ViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.service_name);
            priceView = v.findViewById(R.id.service_price);
            autoRenewCheckBox = v.findViewById(R.id.service_autorenew_checkbox);
        }
    }
}
