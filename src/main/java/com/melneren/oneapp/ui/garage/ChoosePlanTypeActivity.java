/*
 * Offers two fixed plan choices, monthly and yearly, in a list. The plan whose type matches the
 * incoming "PlanTypeItem" extra is pre-checked, and monthly is checked when no extra is given.
 * When the adapter reports a selection, the chosen item is returned under the same key and the
 * screen finishes. This screen has no presenter.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melneren.oneapp.R;
import com.melneren.oneapp.model.garage.PlanTypeItem;
import com.melneren.oneapp.ui.MVPBaseActivity;

import java.util.ArrayList;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

public class ChoosePlanTypeActivity extends MVPBaseActivity implements ChoosePlanTypeAdapter.OnPlanTypeSelectedListener {

    @BindView(R.id.choose_plan_type_recyclerview)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_plan_type);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Colour 0 is a fully transparent ARGB value, so the divider only adds 20dp of spacing
        // between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(getResources().getDimensionPixelSize(R.dimen.space_20_dp))
                .color(0)
                .build());

        PlanTypeItem currentPlanType = getIntent().getParcelableExtra("PlanTypeItem");
        PlanTypeItem.Type type = PlanTypeItem.Type.MONTH;
        // Only the type of the incoming item is used; its other fields are ignored.
        if (currentPlanType != null) {
            type = currentPlanType.getType();
        }
        ArrayList<PlanTypeItem> planTypes = new ArrayList<>();
        PlanTypeItem monthlyPlanType = new PlanTypeItem();
        monthlyPlanType.setTitle("Monthly");
        monthlyPlanType.setPrice(8);
        monthlyPlanType.setType(PlanTypeItem.Type.MONTH);
        monthlyPlanType.setPriceDescription("$8/month");
        monthlyPlanType.setDetail("");
        // An empty string, unlike null, keeps the adapter's promotion view visible, just with no
        // text.
        monthlyPlanType.setPromotion("");
        // Both plans carry the same tax rate.
        monthlyPlanType.setTaxRate(0.103125);
        monthlyPlanType.setChecked(type == PlanTypeItem.Type.MONTH ? true : false);
        planTypes.add(monthlyPlanType);

        PlanTypeItem annualPlanType = new PlanTypeItem();
        annualPlanType.setTitle("Yearly");
        annualPlanType.setType(PlanTypeItem.Type.YEAR);
        annualPlanType.setPriceDescription("$80/year");
        annualPlanType.setPrice(80);
        annualPlanType.setDetail("");
        annualPlanType.setPromotion("Save 25%");
        annualPlanType.setTaxRate(0.103125);
        annualPlanType.setChecked(type == PlanTypeItem.Type.YEAR ? true : false);
        planTypes.add(annualPlanType);

        ChoosePlanTypeAdapter planTypeAdapter = new ChoosePlanTypeAdapter(planTypes);
        planTypeAdapter.setOnPlanTypeSelectedListener(this);
        recyclerView.setAdapter(planTypeAdapter);
    }

    /**
     * The adapter delivers a copy already marked checked.
     */
    @Override
    public void onPlanTypeSelected(PlanTypeItem item) {
        Intent intent = new Intent();
        intent.putExtra("PlanTypeItem", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        // This screen has no presenter.
        return null;
    }
}
