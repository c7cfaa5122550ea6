/*
 * Shows a two-entry list of plan types in a RecyclerView and reports the user's choice to a host
 * through PlanTypeListener. onViewCreated builds a monthly and a yearly PlanTypeItem and marks the
 * monthly one as checked and preselected. It passes both to ChoosePlanTypeAdapter with this
 * fragment as the selection listener. Each adapter callback replaces selectedPlanType. A tap on
 * the purchase text hands the plan selected at that moment to the listener, and a tap on the
 * background view reports a background click. The listener is optional: with none set, both taps
 * do nothing.
 */
package com.melneren.oneapp.ui.garage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.PlanTypeItem;

import java.util.ArrayList;

import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

/**
 * Allows the user to select a plan type (monthly vs yearly).
 */
public class ChoosePlanTypeFragment extends Fragment implements ChoosePlanTypeAdapter.OnPlanTypeSelectedListener {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until the view is inflated.
     */
    @BindView(R.id.plan_type_recyclerview)
    RecyclerView recyclerView;

    private View rootView;
    /**
     * Plan sent with onPurchaseClick; null until onViewCreated sets the monthly default.
     */
    private PlanTypeItem selectedPlanType;
    /**
     * Set by the host through setListener; while it is null, onViewClick ignores both taps.
     */
    private PlanTypeListener listener;

    /**
     * Callbacks to the host: a tap outside the plan list, or a purchase with the current plan.
     */
    public interface PlanTypeListener {
        void onBackgroundClick();
        void onPurchaseClick(PlanTypeItem planTypeItem);
    }

    @Override
    public void onPlanTypeSelected(PlanTypeItem planTypeItem) {
        // Keeps only the most recent choice reported by the adapter.
        selectedPlanType = planTypeItem;
    }

    public void setListener(PlanTypeListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_plan_type, container, false);

        // Prevent from touches passing to parent
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Child views such as the background and purchase views still handle their own
                // clicks first; only touches they leave unhandled are consumed here.
                return true;
            }
        });

        // Binding needs the inflated root, and it must run before onViewCreated reads
        // recyclerView.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick({R.id.plan_type_purchase_txt, R.id.plan_type_bg_view})
    public void onViewClick(View view) {
        // Both bound views share this handler, so the view id chooses the action.
        switch (view.getId()) {
            case R.id.plan_type_bg_view: {
                if (listener != null) {
                    listener.onBackgroundClick();
                }
                break;
            }
            case R.id.plan_type_purchase_txt: {
                if (listener != null) {
                    // Sends the monthly default unless the adapter has reported a different
                    // selection.
                    listener.onPurchaseClick(selectedPlanType);
                }
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider height is the space_20_dp dimension converted to pixels, with no side
        // margins.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(getResources().getDimensionPixelSize(R.dimen.space_20_dp))
                .setMargins(0, 0)
                .build());

        ArrayList<PlanTypeItem> plans = new ArrayList<>();
        PlanTypeItem monthlyPlan = new PlanTypeItem();
        monthlyPlan.setTitle("Monthly");
        monthlyPlan.setPrice(8);
        monthlyPlan.setType(PlanTypeItem.Type.MONTH);
        monthlyPlan.setPriceDescription("$8/month");
        monthlyPlan.setDetail("");
        monthlyPlan.setPromotion("");
        monthlyPlan.setTaxRate(0.103125);
        // The checked flag and selectedPlanType agree, so the row shown as chosen is the plan a
        // purchase tap would send.
        monthlyPlan.setChecked(true);
        plans.add(monthlyPlan);
        selectedPlanType = monthlyPlan;

        PlanTypeItem yearlyPlan = new PlanTypeItem();
        yearlyPlan.setTitle("Yearly");
        yearlyPlan.setType(PlanTypeItem.Type.YEAR);
        yearlyPlan.setPriceDescription("$80/year");
        yearlyPlan.setPrice(80);
        yearlyPlan.setDetail("");
        yearlyPlan.setPromotion("Save 25%");
        yearlyPlan.setTaxRate(0.103125);
        yearlyPlan.setChecked(false);
        plans.add(yearlyPlan);

        ChoosePlanTypeAdapter adapter = new ChoosePlanTypeAdapter(plans);
        // Routes adapter selections into onPlanTypeSelected.
        adapter.setOnPlanTypeSelectedListener(this);
        recyclerView.setAdapter(adapter);
    }
}
