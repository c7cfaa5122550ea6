/*
 * Reacts to a new choice in the price dialog's radio group by clearing every price's checked flag
 * and then checking the price whose button id matches. It copies that price's amount, term and
 * term unit into the preview item as a paid choice and rewrites the row's subtext. It changes the
 * same prices and holder that its PriceClickListener owns, so the dialog and the list row stay in
 * step.
 */
package com.melneren.oneapp.adapter;

import android.widget.RadioGroup;

import com.melneren.oneapp.model.subscription.PreviewSubscriptionItem;
import com.melneren.oneapp.model.subscription.ProductPrice;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.ToyUtil;

import java.util.List;

class PriceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final PriceClickListener outer;
    /**
     * Radio button ids in the order the prices were added, so index j here pairs with price j in
     * the prices list.
     */
    final List ids;

    PriceCheckedListener(PriceClickListener outer, List ids) {
        this.outer = outer;
        this.ids = ids;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Clearing all flags first keeps at most one price checked; if no id matches i, every
        // price is left unchecked.
        for(ProductPrice price : outer.prices.getPrices())
            price.setChecked(false);

        // The radio button ids are listed in the same order as the prices
        for(int j = 0; j < ids.size(); j++) {
            if(((Integer)ids.get(j)).intValue() == i) {
                outer.prices.getPrices().get(j).setChecked(true);
                // The preview item is created on first use so the setters below always have a
                // target.
                if(outer.prices.getPreviewItem() == null)
                    outer.prices.setPreviewItem(new PreviewSubscriptionItem());
                outer.prices.getPreviewItem().setPrice(outer.prices.getPrices().get(j).getPrice());
                outer.prices.getPreviewItem().setTerm(outer.prices.getPrices().get(j).getTerm());
                outer.prices.getPreviewItem().setTermUnit(outer.prices.getPrices().get(j).getTermUnit());
                outer.prices.getPreviewItem().setType("Paid");
                // For example, term 12 with unit MTH shows "12", the plural month label, " - ",
                // then the amount in the vehicle locale's currency.
                outer.holder.subtextView.setText( outer.prices.getPrices().get(j).getTerm() + " " +
                        outer.adapter.getTermUnitLabel(outer.prices.getPrices().get(j).getTermUnit(),
                                outer.prices.getPrices().get(j).getTerm()) + " - " + ToyUtil.formatCurrency(
                        LocaleHelper.getVehicleLocale(), Double.valueOf(outer.prices.getPrices().get(j).getPrice())));
                break;
            }
        }
    }
}
