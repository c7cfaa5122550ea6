/*
 * Toggles a subscription row between chosen and not chosen when its checkbox is clicked, using the
 * model's checked flag to decide. Unchecking hides the subtext and posts false to the row's
 * LiveData. Checking posts true and commits the first price to the preview item. It then opens a
 * dialog with one radio button per price beside an inflated term-and-price label. A
 * PriceCheckedListener on the radio group handles later choices against the same prices and
 * holder, and the confirm text only closes the dialog.
 */
package com.melneren.oneapp.adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem;
import com.melneren.oneapp.model.subscription.ProductPrice;
import com.melneren.oneapp.model.subscription.SubscriptionPrices;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.ToyUtil;

import java.util.ArrayList;
import java.util.List;

class PriceClickListener implements View.OnClickListener {
    /**
     * Supplies the context for the dialog and views, and the term unit labels.
     */
    final ServiceSubscriptionAdapter adapter;
    /**
     * Shared model that both this listener and PriceCheckedListener write to.
     */
    final SubscriptionPrices prices;
    final ServiceSubscriptionAdapter.ViewHolder holder;

    PriceClickListener(ServiceSubscriptionAdapter adapter, SubscriptionPrices prices, ServiceSubscriptionAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.prices = prices;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (prices.getChecked()) {
            holder.subtextView.setVisibility(View.GONE);
            prices.setChecked(false);
            // postValue delivers the value to observers later on the main thread rather than at
            // once.
            holder.checkedLiveData.postValue(false);
        } else {
            prices.setChecked(true);
            holder.checkedLiveData.postValue(true);
            holder.subtextView.setVisibility(View.VISIBLE);
            final Dialog dialog = new Dialog(adapter.context);
            dialog.setContentView(R.layout.radiobutton_dialog);
            RadioGroup rg = dialog.findViewById(R.id.radio_group);
            LinearLayout options = dialog.findViewById(R.id.options);
            boolean first = true;
            // Ids start at 3 and rise by one per price; PriceCheckedListener looks up the checked
            // id in this list to find the price index.
            int id = 3;
            List ids = new ArrayList();
            for (ProductPrice price : prices.getPrices()) {
                RadioButton rb = new RadioButton(adapter.context);
                // Only the first price is preselected, so opening the dialog commits price 0 to
                // the preview item even if the user confirms without choosing.
                if (first) {
                    rb.setChecked(true);
                    first = false;
                    prices.getPrices().get(0).setChecked(true);
                    if(prices.getPreviewItem() == null)
                        prices.setPreviewItem(new PreviewSubscriptionItem());
                    prices.getPreviewItem().setPrice(prices.getPrices().get(0).getPrice());
                    prices.getPreviewItem().setTerm(prices.getPrices().get(0).getTerm());
                    prices.getPreviewItem().setTermUnit(prices.getPrices().get(0).getTermUnit());
                    prices.getPreviewItem().setType("Paid");
                    String priceStr = ToyUtil.formatCurrency(LocaleHelper.getVehicleLocale(), prices.getPrices().get(0).getPrice());
                    // This short text is replaced after the loop by the fuller term, label and
                    // price text.
                    holder.subtextView.setText(priceStr + " " + prices.getPrices().get(0).getTermUnit());
                }
                // The id is set before the button joins the group so the group reports this id to
                // its change listener.
                rb.setId(id);
                ids.add(Integer.valueOf(id++));
                rg.addView(rb);
                // Labels go into the separate options layout; the radio buttons themselves carry
                // no text.
                View option = LayoutInflater.from(adapter.context)
                        .inflate(R.layout.item_radio_price, options, false);
                ((TextView)option.findViewById(R.id.radio_term)).setText(
                        price.getTerm() + " " + adapter.getTermUnitLabel(price.getTermUnit(), price.getTerm()));
                ((TextView)option.findViewById(R.id.radio_price)).setText(
                        ToyUtil.formatCurrency(LocaleHelper.getVehicleLocale(), Double.valueOf(price.getPrice())));
                options.addView(option);
            }
            // For example, term 1 with unit MTH gives "1", the singular month label, " - " and the
            // formatted price.
            holder.subtextView.setText( prices.getPrices().get(0).getTerm() + " " +
                    adapter.getTermUnitLabel(prices.getPrices().get(0).getTermUnit(),
                            prices.getPrices().get(0).getTerm()) + " - " + ToyUtil.formatCurrency(
                    LocaleHelper.getVehicleLocale(), Double.valueOf(prices.getPrices().get(0).getPrice())));


            // Attached after the first button was checked, so the preselection does not fire it;
            // only user changes do.
            rg.setOnCheckedChangeListener(new PriceCheckedListener(this, ids));


            ViewClickBinder.setOnClickListener((TextView) dialog.findViewById(R.id.radio_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing needs no extra work because PriceCheckedListener has already stored
                    // the chosen price.
                    dialog.cancel();
                }
            });

            dialog.show();
        }
    }
}
