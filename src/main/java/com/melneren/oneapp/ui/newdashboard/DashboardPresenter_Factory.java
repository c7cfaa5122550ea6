/*
 * Builds a DashboardPresenter for Dagger from the application data and a long list of
 * collaborators: network API managers, two preference models, number and date formatters, a
 * LocalBroadcastManager, a ContextCallbackRunner, analytics, authentication objects and an Android
 * Context. All of the wiring happens in the static newInstance, which passes every argument
 * straight to the presenter's constructor and keeps nothing itself.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.component.TFSAuthHelper;
import com.melneren.oneapp.injection.RegionNumberFormatter;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.network.api.manager.CollisionAssistanceAPIManager;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;
import com.melneren.oneapp.network.api.manager.DynamicNavigationAPIManger;
import com.melneren.oneapp.network.api.manager.EConnectAPIManager;
import com.melneren.oneapp.network.api.manager.FlexAPIManager;
import com.melneren.oneapp.network.api.manager.LCFSAPIManager;
import com.melneren.oneapp.network.api.manager.MarketingAPIManager;
import com.melneren.oneapp.network.api.manager.ParkingDashboardAPIManager;
import com.melneren.oneapp.network.api.manager.RecallsAPIManager;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.api.manager.SoftwareUpdate20TMAPIManager;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.network.api.manager.SxmRadioAPIManager;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager;
import com.melneren.oneapp.network.api.manager.TfsApiManager;
import com.melneren.oneapp.network.api.manager.TripAndScoreAPIManager;
import com.melneren.oneapp.network.api.manager.UBIAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.util.ContextCallbackRunner;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  @Override
  public DashboardPresenter get() {
    // The instance is built through newInstance with its dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * Takes twenty-nine dependencies and returns a new presenter on each call, with no caching and
   * no null checks. The parameter list follows the DashboardPresenter constructor one for one.
   * Adding, removing or reordering a constructor parameter means changing this signature, the call
   * below and every caller of newInstance together.
   */
  public static DashboardPresenter newInstance(ApplicationData appData,
      VehicleAPIManager vehicleAPIManager, RecallsAPIManager recallsApiManager,
      RemoteServiceAPIManager remoteServiceApiManager, FlexAPIManager flexApiManager,
      SubscriptionAPIManager subscriptionApiManager,
      DealerScheduleAPIManager dealerScheduleApiManager,
      TelemetryAPIManager telemetryApiManager, TripAndScoreAPIManager tripAndScoreApiManager,
      UBIAPIManager ubiApiManager, SxmRadioAPIManager sxmRadioApiManager,
      EConnectAPIManager xfBoxApiManager, DynamicNavigationAPIManger dynamicNavigationApiManager,
      SoftwareUpdate20TMAPIManager softwareUpdate20TMApiManager, IDsPreferenceModel idsPrefModel,
      RegionNumberFormatter formatter, LocalBroadcastManager localBroadcastManager,
      ContextCallbackRunner ui, AnalyticsLogger analytics,
      SingletonPreferenceModel preferenceModel,
      CollisionAssistanceAPIManager collisionAssistanceApiManager,
      MarketingAPIManager marketingApiManager, LCFSAPIManager lcfsapiManager,
      DateFormatter2 dateFormatter2, TfsApiManager tfsApiManager, TFSAuthData tFSAuthData,
      TFSAuthHelper tfsAuthHelper, ParkingDashboardAPIManager parkingDashboardAPIManager,
      Context context) {
    // Forwards the arguments by position in exactly the order received. The EConnectAPIManager
    // travels under the name xfBoxApiManager, and the Context comes last.
    return new DashboardPresenter(appData, vehicleAPIManager, recallsApiManager, remoteServiceApiManager, flexApiManager, subscriptionApiManager, dealerScheduleApiManager, telemetryApiManager, tripAndScoreApiManager, ubiApiManager, sxmRadioApiManager, xfBoxApiManager, dynamicNavigationApiManager, softwareUpdate20TMApiManager, idsPrefModel, formatter, localBroadcastManager, ui, analytics, preferenceModel, collisionAssistanceApiManager, marketingApiManager, lcfsapiManager, dateFormatter2, tfsApiManager, tFSAuthData, tfsAuthHelper, parkingDashboardAPIManager, context);
  }
}
