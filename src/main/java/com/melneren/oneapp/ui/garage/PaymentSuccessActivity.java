/*
 * Shows a payment success screen, or skips it when saved vehicles exist. onCreate injects
 * ApplicationData. If the saved-vehicle list is non-empty, it empties the list, opens
 * AddedVehiclesActivity with a paid-flow flag and finishes. Otherwise a SubscriptionEditSuccess
 * read from the launch intent through PaymentSuccessArgs sets the toolbar title and the first
 * description line. An optional second line is formatted with the customer email, or an empty
 * string if there is none. The button, Back and toolbar home share one path: added vehicles while
 * saved vehicles remain, otherwise a refreshed dashboard.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.AndroidInjection;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.ui.AddedVehiclesActivity;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;

import elbenex.commonlib.mvpcore.EXMVPresenter;

/**
 * Shows a message when the payment is successful. Redirects to the added vehicles screen
 * while there are saved vehicles.
 */
public class PaymentSuccessActivity extends MVPBaseActivity {

    @BindView(R.id.back_to_dashboard)
    Button mBack;
    @BindView(R.id.purchase_success_description1)
    TextView descriptionFirstLineTextView;
    @BindView(R.id.purchase_success_description2)
    TextView descriptionSecondLineTextView;

    /**
     * Supplied by AndroidInjection.inject in onCreate; null before that call.
     */
    @Inject
    ApplicationData appData;

    private void navigateToAddedVehicles() {
        // Empties the list returned by getSavedVehicles before leaving, so that list must be
        // mutable.
        appData.getSavedVehicles().clear();
        startActivity(new Intent(this, AddedVehiclesActivity.class)
                .putExtra("paidFlow", true)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Finishing removes this screen, so Back from the next screen does not come back here.
        finish();
    }

    @OnClick(R.id.back_to_dashboard)
    public void backToDash() {
        // Same non-empty test as onCreate; a null list counts as empty.
        if (appData.getSavedVehicles() != null && !appData.getSavedVehicles().isEmpty()) {
            navigateToAddedVehicles();
        } else {
            // Dashboard path, taken when no saved vehicles remain; it carries the DashboardRefresh
            // flag.
            startActivity(new Intent(this, DashboardActivity.class)
                    .putExtra("DashboardRefresh", true)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the same route as the button rather than returning to the previous screen.
        backToDash();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before appData is read below; if it ran later, appData would still be null
        // there.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_payment_success);

        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (appData.getSavedVehicles() != null && !appData.getSavedVehicles().isEmpty()) {
            // On this branch the success text is never filled in.
            navigateToAddedVehicles();
        } else {
            PaymentSuccessArgs args = PaymentSuccessArgs.fromIntent(getIntent());
            if (args.getSuccess() != null) {
                toolbar.setTitle(args.getSuccess().getTitleResId());
                descriptionFirstLineTextView.setText(args.getSuccess().getFirstLineResId());
                // The second-line view's visibility is changed only here; without a second-line
                // resource it keeps its layout default.
                if (args.getSuccess().getSecondLineResId() != null) {
                    descriptionSecondLineTextView.setVisibility(View.VISIBLE);
                    // A missing email is replaced by an empty string, so the text never shows
                    // "null".
                    descriptionSecondLineTextView.setText(String.format(getString(args.getSuccess().getSecondLineResId()),
                            args.getCustomerEmail() != null ? args.getCustomerEmail() : ""));
                }
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is acted on; true is returned for every item.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    @Override
    public EXMVPresenter createPresenter() {
        return null;
    }

    /**
     * Arguments for starting the payment success activity.
     */
    public static final class PaymentSuccessArgs {
        private static final String SUBSCRIPTION_EDIT_SUCCESS_KEY = "subscriptionEditSuccessKey";
        private static final String CUSTOMER_EMAIL_KEY = "customerEMail";
        private final SubscriptionEditSuccess success;
        private final String customerEmail;

        public PaymentSuccessArgs(final SubscriptionEditSuccess success,
                                  final String customerEmail) {
            this.success = success;
            this.customerEmail = customerEmail;
        }

        /** Returns arguments embedded in the given intent. */
        public static PaymentSuccessArgs fromIntent(final Intent intent) {
            final SubscriptionEditSuccess success =
                    (SubscriptionEditSuccess) intent.getSerializableExtra(SUBSCRIPTION_EDIT_SUCCESS_KEY);
            // getStringExtra returns null when the key is absent.
            final String customerEMail = intent.getStringExtra(CUSTOMER_EMAIL_KEY);
            return new PaymentSuccessArgs(success, customerEMail);
        }

        /** Returns intent to launch activity. */
        public Intent toIntent(final Context context) {
            final Intent intent = new Intent(context, PaymentSuccessActivity.class);
            intent.putExtra(SUBSCRIPTION_EDIT_SUCCESS_KEY, success);
            // Both extras are written even when null, and fromIntent reads them back as null.
            intent.putExtra(CUSTOMER_EMAIL_KEY, customerEmail);
            return intent;
        }

        public String getCustomerEmail() {
            return customerEmail;
        }

        public SubscriptionEditSuccess getSuccess() {
            return success;
        }
    }
}
