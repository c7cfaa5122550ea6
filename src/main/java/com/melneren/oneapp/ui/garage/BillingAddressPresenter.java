/*
 * Loads the account's primary subscriber when created and passes it to the view. If the request
 * fails, it falls back to the subscriber held in ApplicationData. It also verifies a typed home
 * address through the account API, reporting the verified payload, an alert for an invalid
 * address, or a generic failure message. Each callback checks getView() because the view may
 * detach before a response arrives.
 */
package com.melneren.oneapp.ui.garage;

import androidx.annotation.Nullable;

import com.melneren.oneapp.R;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.subscription.AccountInfoResponse;
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber;
import com.melneren.oneapp.model.subscription.HomeAddressApiResponse;
import com.melneren.oneapp.model.subscription.Payload;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

import javax.inject.Inject;

public class BillingAddressPresenter extends BasePresenter<BillingAddressPresenter.BillingAddressView> {

    private final AccountAPIManager accountManager;
    private final ApplicationData applicationData;

    /**
     * Null until account info loads or the fallback runs; the activity reads it directly to
     * compare the typed address with the first stored one.
     */
    public AccountInfoSubscriber subscriber;



    interface BillingAddressView extends PresenterView {

        void onAccountInfoLoaded(AccountInfoSubscriber subscriber);

        void onAddressesVerified(Payload payload);

        void showAlert(String title, String message);

    }
    @Inject
    BillingAddressPresenter(AccountAPIManager accountManager, ApplicationData applicationData) {
        this.accountManager = accountManager;
        this.applicationData = applicationData;
    }

    public void loadAccountInfo() {

        // The loading indicator shown here is hidden in onComplete.
        if (getView() != null) {
            getView().showLoading();
        }
        accountManager.sendGetAccountInfoRequest(getSelectedBrand(), getGuid2(), new BaseCallback<AccountInfoResponse>() {
            @Override
            public void onSuccess(AccountInfoResponse data) {

                // A response without a payload or a primary subscriber changes nothing, leaving
                // the form and this field as they were.
                if (data.getPayload() != null
                        && data.getPayload().getPrimarySubscriber() != null) {
                    if ( getView() != null) {
                        // The subscriber is stored only while a view is attached, so a response
                        // that arrives after detach is discarded.
                        subscriber = data.getPayload().getPrimarySubscriber();
                        getView().onAccountInfoLoaded(subscriber);
                    }
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailError(int status, String message) {

                     // Load existing account info in local storage to display address in screen if available
                if (applicationData.getSubscriber() != null && getView() != null) {
                    subscriber = applicationData.getSubscriber();
                    getView().onAccountInfoLoaded(subscriber);
                }
            }
        });
    }

    public void verifyHomeAddress(String city, String country, String state, String zipCode, String street) {
        if ( getView() != null) {
            getView().showLoading();
        }

        // The address type is always sent as "HOME".
        accountManager.verifyHomeAddress("HOME", city, country, state, zipCode, street, new BaseCallback<HomeAddressApiResponse>() {

            @Override
            public void onSuccess(HomeAddressApiResponse data) {

                if ( getView() != null) {
                    getView().onAddressesVerified(data.getPayload());
                }
            }

            @Override
            public void onComplete() {
                if ( getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailError(int status, @Nullable String statusMessage) {
                if ( getView() != null) {

                    // Calling equalsIgnoreCase on the resource string means a null statusMessage
                    // simply falls through to the generic message.
                    if (getString2(R.string.home_address_invalid_attribute).equalsIgnoreCase(statusMessage)) {
                        getView().showAlert(getString2(R.string.Address_Verification_incorrect_address_alert_title),
                                getString2(R.string.Address_Verification_incorrect_address_alert_body));
                    } else {
                        getView().showMessage(getString2(R.string.subscribtion_address_verifiction_failure_message));
                    }
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Account info is requested as soon as the presenter is created, which fills the form.
        loadAccountInfo();
    }
}
