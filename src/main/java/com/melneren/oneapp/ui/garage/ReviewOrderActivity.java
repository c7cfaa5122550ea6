/*
 * Shows an order review before payment. The paid purchases from the launching intent are listed
 * with their prices. The presenter receives the same list, the subscription payload and the
 * address fields so it can work out taxes. showTaxes, onOrderSuccess and onOrderFailure are the
 * view callbacks it drives. Completing the purchase passes the payment token, the default-payment
 * flag and the consents to the presenter, and its outcome opens either the success screen or the
 * failure screen.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.ServicePriceListAdapter;
import com.melneren.oneapp.model.subscription.SubscriptionGetPayload;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.ToyUtil;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import elbenex.commonlib.mvpcore.EXMVPresenter;

public class ReviewOrderActivity extends MVPBaseActivity implements ReviewOrderPresenter.ReviewOrderView {

    @BindView(R.id.rv_trial_services)
    RecyclerView rvTrialServices;

    @BindView(R.id.rv_paid_services)
    RecyclerView rvPaidServices;

    @BindView(R.id.ro_subtotal)
    TextView priceSubtotal;

    @BindView(R.id.ro_tax)
    TextView priceTax;

    @BindView(R.id.ro_total)
    TextView priceTotal;

    @BindView(R.id.complete_purchase)
    Button CompletePurchasebtn;

    /**
     * Filled by AndroidInjection in onCreate. createPresenter hands this instance to the base
     * activity.
     */
    @Inject
    com.melneren.oneapp.ui.garage.ReviewOrderPresenter presenter;

    @NonNull
    @Override
    public EXMVPresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the presenter field is filled before the base class's
        // setup or any later step can reach it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_order);

        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        presenter.setPreviewItems(getIntent().getParcelableArrayListExtra("purchaseList"));

        presenter.setPayload((SubscriptionGetPayload) getIntent().getParcelableExtra("subscriptionPayload"));
        // The purchaseList extra is read a second time here, and this copy is shared by the tax
        // request and the paid-services list.
        ArrayList previewPaidPurchases = getIntent().getParcelableArrayListExtra("purchaseList");
        // The address arguments go in the order country, city, state.
        presenter.loadTaxes(getIntent().getStringExtra("country"), getIntent().getStringExtra("city"), getIntent().getStringExtra("state"), previewPaidPurchases);

        ServicePriceListAdapter packagePriceListAdapter = new ServicePriceListAdapter(previewPaidPurchases);
        rvPaidServices.setLayoutManager(new LinearLayoutManager(this));
        rvPaidServices.setAdapter(packagePriceListAdapter);
    }

    @OnClick(R.id.complete_purchase)
    public void clickContinueToPurchase() {
        // defaultPayment falls back to false when the extra is absent. The consents extra is cast
        // to a raw List without checking its elements.
        presenter.createSubscription(getIntent().getStringExtra("paymentToken"), getIntent().getBooleanExtra("defaultPayment", false), (List) getIntent().getSerializableExtra("CONSENTS"));
    }

    @Override
    public void showTaxes(double subtotal, double tax, double total) {
        // All three amounts are formatted with the vehicle's locale, not the app's current locale.
        priceSubtotal.setText(ToyUtil.formatCurrency(LocaleHelper.getVehicleLocale(), subtotal));
        priceTax.setText(ToyUtil.formatCurrency(LocaleHelper.getVehicleLocale(), tax));
        priceTotal.setText(ToyUtil.formatCurrency(LocaleHelper.getVehicleLocale(), total));
    }

    @Override
    public void onOrderSuccess() {
        // This screen stays on the back stack underneath the result screen.
        startActivity(new Intent(this, PaymentSuccessActivity.class));
    }

    @Override
    public void onOrderFailure() {
        startActivity(new Intent(this, PaymentFailedActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
