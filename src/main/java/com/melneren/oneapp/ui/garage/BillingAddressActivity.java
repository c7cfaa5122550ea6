/*
 * Collects a billing address and hands it back to the activity that opened this screen. The form
 * is prefilled from the account info the presenter loads. On continue, an address that matches the
 * stored one is returned at once; any other address is sent for verification. Verified candidates
 * open AddressVerificationActivity with request code 1001, and an OK result from that screen is
 * returned the same way. Extras from the launching intent (purchase lists, payload, access token)
 * are forwarded unchanged to the verification screen.
 */
package com.melneren.oneapp.ui.garage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.account.CustomerAddress;
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber;
import com.melneren.oneapp.model.subscription.AddressEnteredByUser;
import com.melneren.oneapp.model.subscription.Addresses;
import com.melneren.oneapp.model.subscription.Payload;
import com.melneren.oneapp.ui.MVPBaseActivity;
import com.melneren.oneapp.ui.widget.AddressView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import app.dialog.DialogHelper;

public class BillingAddressActivity extends MVPBaseActivity<BillingAddressPresenter> implements BillingAddressPresenter.BillingAddressView {

    @Inject
    AnalyticsLogger analyticsTracker;
    @Inject
    ApplicationData applicationData;
    @BindView(R.id.address)
    AddressView addressView;
    @BindView(R.id.continue_to_payment)
    Button continueToPayment;

    @Inject
    BillingAddressPresenter presenter;

    @Override
    public BillingAddressPresenter createPresenter() {
        return presenter;
    }

    /**
     * The suggested address comes from the verification response, and the entered address is read
     * from the form at the moment of the call.
     */
    private void startAddressVerification(Addresses verifiedAddress) {
        AddressView.AddressModel mAddress = addressView.getAddress();
        Intent intent = new Intent(this, AddressVerificationActivity.class);

        intent.putParcelableArrayListExtra("purchaseList", getIntent().getParcelableArrayListExtra("purchaseList"));
        intent.putParcelableArrayListExtra("trail_list",getIntent().getParcelableArrayListExtra("trail_list"));
        intent.putExtra("subscriptionPayload", (Parcelable) getIntent().getParcelableExtra("subscriptionPayload"));
        intent.putExtra("accessToken", getIntent().getStringExtra("accessToken"));
        intent.putExtra("suggestedAddressObj", verifiedAddress);
        intent.putExtra("enteredAddressObj", new AddressEnteredByUser(
                mAddress.getCity(),mAddress.getState(),mAddress.getZipCode(),mAddress.getCountry(),mAddress.getStreet()
        ));
        // The request code 1001 must match the check in onActivityResult, or the verified address
        // is never returned.
        startActivityForResult(intent, 1001);
    }


    @Override
    public void onAccountInfoLoaded(AccountInfoSubscriber subscriber) {
        // Uses the first stored customer address. With no subscriber or no addresses, it shows a
        // blank HOME address with country US.
        if (subscriber != null && subscriber.getCustomerAddresses() != null && subscriber.getCustomerAddresses().length > 0) {
            addressView.setAddress(subscriber.getCustomerAddresses()[0]);
        } else {
            addressView.setAddress(new CustomerAddress("HOME", "", null, null, null, "US"));
        }
    }

    @Override
    public void onAddressesVerified(Payload payload) {
        ArrayList<Addresses> verifiedAddresses = payload.getAddresses();
        // Every matching entry launches a verification screen, so several matches start several
        // activities. For example, result "1" with 85 launches, result "2" with 0 launches, and
        // result "2" with 40 is skipped. parseDouble throws if the percentage text is not a
        // number.
        for (int nIndex = 0; nIndex < verifiedAddresses.size(); ++nIndex) {
            Addresses addresses = verifiedAddresses.get(nIndex);
            String sResultNumber = addresses.getResultNumber();
            double sResultNumberPercentage = Double.parseDouble(addresses.getResultPercentage());

            if (sResultNumber.equals("1") && sResultNumberPercentage > 0) {
                startAddressVerification(addresses);
            } else if (sResultNumberPercentage == 0) {
                startAddressVerification(addresses);

            }

        }
    }

    @OnClick(R.id.continue_to_payment)
    public void clickContinueToPayment(View view) {
        analyticsTracker.logEvent(AnalyticsEvent.CHECK_SUBSCRIPTION_HOME_ADDRESS_VALIDATION);
        // Invalid input does nothing here; the button is normally disabled anyway, through the
        // listener set in onCreate.
        if (addressView.isValid()) {

            AddressView.AddressModel mAddress = addressView.getAddress();
            // Compares against the first stored address, or null when none exists. A match skips
            // the network verification and returns the address directly.
            if (presenter.isSameAddress(mAddress.getStreet(),mAddress.getCity(),mAddress.getCountry(),mAddress.getZipCode(),mAddress.getState(),(presenter.subscriber != null && presenter.subscriber.getCustomerAddresses() != null && presenter.subscriber.getCustomerAddresses().length > 0 ? presenter.subscriber.getCustomerAddresses()[0]: null))) {
                returnAddressResult(mAddress.getCountry(),mAddress.getState(), mAddress.getZipCode(), mAddress.getCity(), mAddress.getStreet());
            } else {
                presenter.verifyHomeAddress( mAddress.getCity(), mAddress.getCountry(), mAddress.getState(), mAddress.getZipCode(), mAddress.getStreet());
            }
        }
    }

    @Override
    public void showAlert(String title, String message) {
        DialogHelper.showSimpleAlertDialog(this, title, message, getString(R.string.Common_okay));
    }

    /**
     * The caller reads these extra keys, and onActivityResult relies on the verification screen
     * using the same keys.
     */
    private void returnAddressResult(String country, String state, String zipCode, String city, String streetAddress) {

        analyticsTracker.logEvent(AnalyticsEvent.CONTINUE_TO_PAYMENT_PAGE);
        Intent result = new Intent();
        result.putExtra("country", country);
        result.putExtra("city", city);
        result.putExtra("zipcode",zipCode);
        result.putExtra("streetAddress", streetAddress);
        result.putExtra("state", state);
        setResult(RESULT_OK, result);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the verification request closes this screen; a cancel leaves the
        // form open for editing.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                returnAddressResult(data.getStringExtra("country"),
                                    data.getStringExtra("state"),
                         data.getStringExtra("zipcode"),
                         data.getStringExtra("city"),
                         data.getStringExtra("streetAddress"));
            }
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter and other injected fields are set
        // by the time the base class setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_address);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // Keeps the continue button enabled only while the address view reports itself valid.
        addressView.setOnValidListener(continueToPayment::setEnabled);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up arrow acts as back; true is returned for every item, so no menu item is
        // passed on.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }
}
