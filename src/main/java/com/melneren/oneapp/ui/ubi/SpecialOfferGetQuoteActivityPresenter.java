/*
 * Presenter that turns the activity's requests into UBIAPIManager calls and pushes the results
 * back through PresenterView. loadOffers feeds showOfferProvider and setOfferId, loadSecondOptIn
 * feeds showOfferDetails or showGenericError, and requestQuote either opens the returned URL or
 * reports it. The last two show loading before the request, hide it in onComplete and log success
 * or failure events. Each callback checks getView() first, because a response can arrive after the
 * view has gone.
 */
package com.melneren.oneapp.ui.ubi;

import android.util.Patterns;

import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.ubi.GetQuoteResponse;
import com.melneren.oneapp.model.ubi.UBIOffersResponse;
import com.melneren.oneapp.model.ubi.UBISecondOptInPayload;
import com.melneren.oneapp.model.ubi.UBISecondOptInResponse;
import com.melneren.oneapp.network.api.manager.UBIAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

/**
 * Presenter for the Special Offer Activity
 */

public class SpecialOfferGetQuoteActivityPresenter extends BasePresenter<SpecialOfferGetQuoteActivityPresenter.PresenterView> {


    private final UBIAPIManager apiManager;

    private final AnalyticsLogger analyticsTracker;


    /**
     * Package-private, so instances come from SpecialOfferGetQuoteActivityPresenterFactory in the
     * same package.
     */
    SpecialOfferGetQuoteActivityPresenter(UBIAPIManager manager, AnalyticsLogger analyticsTracker) {
        this.apiManager = manager;
        this.analyticsTracker = analyticsTracker;
    }

    void loadOffers(String vin) {
        this.apiManager.sendGetOffersRequest(vin, new BaseCallback<UBIOffersResponse>() {
            @Override
            public void onSuccess(UBIOffersResponse response) {
                if (getView() != null) {
                    // Only the first entry of the offer details is used, for both the provider
                    // name and the offer id.
                    getView().showOfferProvider(response.getPayload().getOfferDetails().get(0).getOfferprovider());
                    getView().setOfferId(response.getPayload().getOfferDetails().get(0).getOfferid());
                }
            }

            @Override
            public void onFailError(int errorCode, String errorMsg) {
                if (getView() != null) {
                    // On failure the screen still gets a provider text, an empty one, so its title
                    // and consent sentence are filled.
                    getView().showOfferProvider("");
                }
            }
        });
    }

    void requestQuote(String vin, String offerId, String zip) {
        if (getView() != null) {
            getView().showLoading();
        }
        this.apiManager.sendGetQuoteRequest(vin, offerId, zip, new BaseCallback<GetQuoteResponse>() {

            @Override
            public void onSuccess(GetQuoteResponse response) {
                analyticsTracker.logEvent(AnalyticsEvent.UBI_OFFER_GET_QUOTE_SUCCESS);
                if (getView() != null) {
                    // A null URL, or one that Patterns.WEB_URL does not match, goes to
                    // showQuoteError instead of being opened.
                    if (response.getPayload().getGetQuoteURL() == null || !Patterns.WEB_URL.matcher(response.getPayload().getGetQuoteURL()).matches()) {
                        getView().showQuoteError(response.getPayload().getGetQuoteURL());
                    } else {
                        getView().openGetQuoteUrl(response.getPayload().getGetQuoteURL());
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
            public void onFailError(int errorCode, String errorMsg) {
                // Logs the failure event, then shows the error message from the callback.
                analyticsTracker.logEvent(AnalyticsEvent.UPI_OFFER_GET_QUOTE_UNSUCCESSFUL);
                if (getView() != null) {
                    getView().showMessage(errorMsg);
                }
            }
        });
    }

    public void loadSecondOptIn(String vin, String offerId) {
        if (getView() != null) {
            getView().showLoading();
        }
        this.apiManager.sendGetSecondOptInRequest(vin, offerId, new BaseCallback<UBISecondOptInResponse>() {

            @Override
            public void onSuccess(UBISecondOptInResponse response) {
                // The success event is logged before the payload check, so a response without a
                // payload counts as a success but leaves the view unchanged.
                analyticsTracker.logEvent(AnalyticsEvent.UBI_OFFER_CONSENT_MESSAGE_SUCCESS);
                if (response == null || response.getPayload() == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showOfferDetails(response.getPayload());
                }

            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailError(int errorCode, String errorMsg) {
                analyticsTracker.logEvent(AnalyticsEvent.UBI_OFFER_CONSENT_MESSAGE_UNSUCCESSFUL);
                if (getView() != null) {
                    // A failed load shows the dialog that closes the screen.
                    getView().showGenericError();
                }
            }
        });
    }


    /**
     * Callbacks the activity implements; showLoading, hideLoading and showMessage, used above,
     * come from BasePresenter.PresenterView.
     */
    public interface PresenterView extends BasePresenter.PresenterView {

        void showOfferDetails(UBISecondOptInPayload payload);

        void showOfferProvider(String provider);

        void showGenericError();

        void openGetQuoteUrl(String url);

        void showQuoteError(String message);

        void setOfferId(String offerId);
    }
}
