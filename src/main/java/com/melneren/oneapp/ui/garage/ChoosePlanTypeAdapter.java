/*
 * Shows plan items, each with a radio button that reflects its checked state. A row click first
 * sends the listener a checked copy of that item. The adapter then replaces every item with a copy
 * whose checked flag is true only at the clicked position, and redraws the list. Items are
 * replaced with copies rather than changed in place.
 */
package com.melneren.oneapp.ui.garage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.PlanTypeItem;

import java.util.ArrayList;

import instrumentation.view.click.listener.ViewClickBinder;

public class ChoosePlanTypeAdapter extends RecyclerView.Adapter<ChoosePlanTypeAdapter.PlanTypeViewHolder> {

    /**
     * Held by reference, so updateCheckedItem replaces entries in the caller's list.
     */
    private ArrayList<PlanTypeItem> planTypeItems;

    public ChoosePlanTypeAdapter(@NonNull ArrayList<PlanTypeItem> planTypeItems) {
        this.planTypeItems = planTypeItems;
    }

    @Override
    public int getItemCount() {
        return planTypeItems.size();
    }

    public PlanTypeItem getPlanTypeItem(int position) {
        return planTypeItems.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanTypeViewHolder planTypeViewHolder, int position) {
        planTypeViewHolder.bind(getPlanTypeItem(position));
    }

    @NonNull
    @Override
    public PlanTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_type, parent, false);
        return new PlanTypeViewHolder(view);
    }

    private OnPlanTypeSelectedListener listener;

    final class PlanTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView titleText;
        TextView priceText;
        TextView detailText;
        TextView promotionText;
        RadioButton checkButton;

        public PlanTypeViewHolder(View view) {
            super(view);
            ViewClickBinder.setOnClickListener(view, this);
            this.titleText = view.findViewById(R.id.item_plan_type_title_txt);
            this.priceText = view.findViewById(R.id.item_plan_type_price_txt);
            this.detailText = view.findViewById(R.id.item_plan_type_detail_txt);
            this.promotionText = view.findViewById(R.id.item_plan_type_promotion_txt);
            this.checkButton = view.findViewById(R.id.item_plan_type_check_btn);
            // With the radio button not clickable, taps fall through to the row, and its checked
            // state comes only from the item in bind.
            this.checkButton.setClickable(false);
        }

        void bind(PlanTypeItem item) {
            this.titleText.setText(item.getTitle());
            this.priceText.setText(item.getPriceDescription());
            this.detailText.setText(item.getDetail());
            // Only null hides the promotion; an empty string leaves a visible, empty view.
            this.promotionText.setVisibility(item.getPromotion() == null ? View.INVISIBLE : View.VISIBLE);
            this.promotionText.setText(item.getPromotion());
            this.checkButton.setChecked(item.isChecked());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The listener runs before the checked state is updated, so a listener that
                // finishes the screen does so before the redraw.
                listener.onPlanTypeSelected(PlanTypeItem.copyAndCheck(getPlanTypeItem(getAdapterPosition()), true));
            }
            updateCheckedItem(getAdapterPosition());
        }
    }


    /**
     * For example, with two items and a click at position 1, item 0 becomes an unchecked copy and
     * item 1 a checked copy, and then every row is rebound.
     */
    private void updateCheckedItem(int clickedPosition) {
        for (int i = 0; i < getItemCount(); i++) {
            PlanTypeItem item = getPlanTypeItem(i);
            item = PlanTypeItem.copyAndCheck(item, i == clickedPosition);
            planTypeItems.set(i, item);
        }
        notifyDataSetChanged();
    }


    public interface OnPlanTypeSelectedListener {
        void onPlanTypeSelected(PlanTypeItem item);
    }

    public void setOnPlanTypeSelectedListener(OnPlanTypeSelectedListener listener) {
        this.listener = listener;
    }

}
