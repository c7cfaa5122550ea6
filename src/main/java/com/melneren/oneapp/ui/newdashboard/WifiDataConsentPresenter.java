/*
 * Sends a Wi-Fi enrollment request for the currently selected vehicle and reports the outcome to
 * the attached view. enrollWifi reads the vehicle from ApplicationData, passes the cell number and
 * email to SubscriptionAPIManager, and a BaseCallback then routes success to onEnrollSuccess and
 * failure to showMessage.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.subscription.EnrollWifiResponse;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.ui.BasePresenter;

public class WifiDataConsentPresenter extends BasePresenter<WifiDataConsentPresenter.WifiDataConsentView> {
  private final SubscriptionAPIManager subscriptionManager;
  private final ApplicationData applicationData;

  WifiDataConsentPresenter(SubscriptionAPIManager api, ApplicationData appData) {
    this.subscriptionManager = api;
    this.applicationData = appData;
  }

  /**
   * The vehicle is taken at call time, so switching the selected vehicle later does not change a
   * request that is already sent. Neither input is checked here.
   */
  void enrollWifi(String cellNumber, String email) {
    subscriptionManager.sendWifiEnrollRequest(applicationData.getSelectedVehicle(), cellNumber, email, new BaseCallback<EnrollWifiResponse>() {
      @Override
      public void onSuccess(EnrollWifiResponse result) {
        // A response that arrives with no view attached is dropped, so the callbacks never touch a
        // missing view.
        if (getView() != null) {
          getView().onEnrollSuccess();
        }
      }

      @Override
      public void onFailError(int errorCode, String errorMsg) {
        // Only errorMsg reaches the view; the errorCode is ignored.
        if (getView() != null) {
          getView().showMessage(errorMsg);
        }
      }
    });
  }

  interface WifiDataConsentView extends BasePresenter.PresenterView {
    void onEnrollSuccess();
  }
}
