/*
 * Sends UBI requests through the CY17 plus client: offers, a quote, the second opt-in details and
 * the user opt status. The first three forward their string arguments unchanged and dispatch with
 * enqueue, while sendOptInRequest first builds a UserOptStatusRequest body from its arguments.
 * Every method wraps the caller's callback with callbackProvider.create and returns nothing, so
 * results reach the caller only through that callback.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.ubi.GetQuoteResponse;
import com.melneren.oneapp.model.ubi.UBIOffersResponse;
import com.melneren.oneapp.model.ubi.UBISecondOptInResponse;
import com.melneren.oneapp.model.ubi.UserOptStatusRequest;
import com.melneren.oneapp.model.ubi.UserOptStatusResponse;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.network.callback.CallbackProvider;

public class UBIAPIManager extends ServiceAPIManager {

    private final CY17PlusServiceAPI cy17PlusClient;
    private final CallbackProvider callbackProvider;

    /**
     * The constructor is package-private, so instances are created from this package, as
     * UBIAPIManager_Factory does.
     */
    UBIAPIManager(
            CY17PlusServiceAPI cy17PlusClient,
            CallbackProvider callbackProvider) {
        this.cy17PlusClient = cy17PlusClient;
        this.callbackProvider = callbackProvider;
    }

    /**
     * <p>Get ubi offers</p>
     */
    public void sendGetOffersRequest(final String accountId, final BaseCallback<UBIOffersResponse> callback) {
        cy17PlusClient.getUBIOffers(accountId).enqueue(callbackProvider.create(callback));
    }

    /**
     * <p>Get Quote</p>
     */
    public void sendGetQuoteRequest(final String accountId, final String offerNumber,
                                    final String beStr, final BaseCallback<GetQuoteResponse> callback) {
        cy17PlusClient.getQuote(accountId, offerNumber, beStr).enqueue(callbackProvider.create(callback));
    }

    /**
     * <p>Get ubi second opt in</p>
     */
    public void sendGetSecondOptInRequest(final String accountId, final String offerNumber,
                                          final BaseCallback<UBISecondOptInResponse> callback) {
        cy17PlusClient.getUBISecondOptIn(accountId, offerNumber).enqueue(callbackProvider.create(callback));
    }

    /**
     * <p>Send ubi OPT in request</p>
     */
    public void sendOptInRequest(final String accountId, final String offerNumber,
                                 final String beStr, final Boolean signUpCardDeclineAction, final BaseCallback<UserOptStatusResponse> callback) {
        // The request fields are filled from the arguments as follows: offerNumber goes to
        // setGuid, accountId to setVin and beStr to setUbiPreference. The boxed
        // signUpCardDeclineAction is passed on without a null check here.
        UserOptStatusRequest request = new UserOptStatusRequest();
        request.setGuid(offerNumber);
        request.setVin(accountId);
        request.setUbiPreference(beStr);
        request.setSignUpCardDeclineAction(signUpCardDeclineAction);

        cy17PlusClient.ubiUserOpt(request).enqueue(callbackProvider.create(callback));
    }
}
