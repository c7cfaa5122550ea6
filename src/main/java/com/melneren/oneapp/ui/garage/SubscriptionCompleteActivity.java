/*
 * Reads the services list from the intent, shows it in a divided list through
 * SelectServicesAdapter, and fills the subtotal, tax and total fields from the adapter's sums. The
 * activity is the adapter's listener, so onDataChanged recomputes the three amounts, once in
 * onCreate and again on each later notification. Both the toolbar's home arrow and the all-done
 * button leave through returnToGarage rather than normal back navigation.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.LocaleHelper;

import java.text.NumberFormat;
import java.util.ArrayList;

import elbenex.commonlib.mvpcore.EXMVPresenter;
import elbenex.commonlib.recyclerview.HorizontalDividerItemDecoration;

/**
 * Final screen of the subscription renewal flow.
 * Lists the purchased services with their totals and leads back to My Garage.
 */
public class SubscriptionCompleteActivity extends MVPBaseActivity implements SelectServicesAdapter.SelectionListener {

    @BindView(R.id.subscription_complete_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.subscription_complete_subtotal_txt)
    TextView subtotalTextView;

    @BindView(R.id.subscription_complete_tax_txt)
    TextView taxTextView;

    @BindView(R.id.subscription_complete_total_txt)
    TextView totalTextView;

    /**
     * Set in onCreate before the first onDataChanged, which reads every total from it.
     */
    private SelectServicesAdapter adapter;


    private void returnToGarage() {
        Intent intent = new Intent(SubscriptionCompleteActivity.this, MyGarageNewActivity.class);
        intent.putExtra("MyGarageRefresh", true);
        // CLEAR_TOP removes any screens stacked above an existing garage screen in this task, so
        // the purchase flow does not stay behind it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
        // Finishing here also ends this screen when the garage screen was started fresh rather
        // than found in the stack.
        finish();
    }

    /*
        Activity lifecycle
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renew_subscription_complete);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Dividers between rows take their height from the separator dimension and the silver
        // color resource.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(getResources().getDimensionPixelSize(R.dimen.separator_height)).colorResId(R.color.silver).build());
        // The key must match the one the screen that started this one used when it put the list.
        ArrayList services = getIntent().getParcelableArrayListExtra("Services");
        adapter = new SelectServicesAdapter(services);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Fills the totals once at start; later changes arrive through the listener callback.
        onDataChanged();
    }

    @Override
    @NonNull
    public EXMVPresenter createPresenter() {
        return null;
    }

    @Override
    public void onDataChanged() {
        // The formatter is built on every call from LocaleHelper's current locale, so a locale
        // change shows up on the next recompute.
        NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(LocaleHelper.getCurrentLocale());
        subtotalTextView.setText(currencyFormatter.format(adapter.getSubtotal()));
        taxTextView.setText(currencyFormatter.format(adapter.getTaxTotal()));
        // The total is not stored; it is the sum of the two adapter values, so a subtotal of 20
        // and tax of 1.6 shows as 21.6 formatted as currency.
        totalTextView.setText(currencyFormatter.format(adapter.getSubtotal() + adapter.getTaxTotal()));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow skips normal back navigation and returns straight to the garage.
            returnToGarage();
        }
        return true;
    }

    /*
        UI
     */

    @OnClick(R.id.subscription_complete_alldone_btn)
    public void onViewClick(View view) {
        // Only the all-done button is wired to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.subscription_complete_alldone_btn:
                returnToGarage();
                break;

            default:
                break;
        }
    }

    @Override
    public void onPlanTypeRequested(int position) {
        //plan type choice is ignored on this screen
    }
}
