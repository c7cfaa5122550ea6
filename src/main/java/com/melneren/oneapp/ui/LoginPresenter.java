/*
 * Drives the login screen: onCreate sets up biometric, locale and location state, then either
 * resumes a kept session or leaves the screen waiting for the user. A login reuses a still-valid
 * access token, refreshes it with a stored refresh token, or opens the interactive FRNative login
 * or registration, whose result reaches saveTokens through loginResultListener. The token-reuse,
 * refresh and non-biometric native paths end in proceedAfterLogin, which fetches account info,
 * then the vehicle list, and hands the view a vehicle flow. The four @State fields survive
 * activity recreation through the generated state saver.
 */
package com.melneren.oneapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.auth0.android.jwt.JWT;
import com.evernote.android.state.State;
import com.melneren.oneapp.R;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.app.ToyotaApplication;
import com.melneren.oneapp.component.IDPHelper;
import com.melneren.oneapp.crashlytics.CrashReporter;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.model.BaseResponse;
import com.melneren.oneapp.model.language.LanguageItem;
import com.melneren.oneapp.model.language.RegionItem;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.model.remote.SendDeviceStatusRequest;
import com.melneren.oneapp.model.subscription.AccountInfoPayload;
import com.melneren.oneapp.model.subscription.AccountInfoResponse;
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.model.vehicle.VehiclelListResponse;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;
import com.melneren.oneapp.network.api.manager.AppDetailsAPIManager;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.network.callback.BaseCallback;
import com.melneren.oneapp.util.BiometryUtil;
import com.melneren.oneapp.util.Coordinator;
import com.melneren.oneapp.util.ContextCallbackRunner;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.ToyUtil;
import com.melneren.oneapp.util.WearDataSender;
import com.melneren.oneapp.util.language.SupportedLanguages;
import com.melneren.oneapp.xcapp.manager.LocaleChanger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import app.sdk.logging.AppLogger;
import app.common.permission.LocationPermissionChecker;

import org.braledex.android.auth.AccessToken;
import org.braledex.android.auth.ui.FRNative;
import org.braledex.android.auth.ui.FRNativeResponse;
import org.braledex.android.auth.ui.FRNativeResultListener;

import elbenex.commonlib.location.FusedLocationUpdater;
import elbenex.commonlib.location.LocationListener2;
import elbenex.commonlib.wear.WearAPIType;
import elbenex.commonlib.wear.WearConstants;
import elbenex.commonlib.wear.WearResponse;

/**
 * Also acts as a LocationListener2 so that a location fix can be passed to FRNative.
 */
public class LoginPresenter extends BasePresenter<LoginPresenter.LoginView> implements LocationListener2 {

   private static final String TAG = LoginPresenter.class.getSimpleName();
   /**
    * Created in onCreate and appended to by isAccessTokenValid, so login must not run before
    * onCreate or it throws a NullPointerException.
    */
   StringBuilder debugLog;
   /**
    * Set through setBackPressed; while true, tryKeepMeLogin does not start an automatic login.
    */
   @State boolean isBackPressed;
   /**
    * Set true by startNativeRegister and false by login; it picks the sign-up or sign-in analytics
    * event in saveTokens and the vehicle flow in onVehicleListChecked.
    */
   @State boolean isSignUp;
   @State LanguageItem languageItem;
   @State RegionItem regionItem;

   private final ApplicationData applicationData;
   private final AnalyticsLogger analyticsTracker;
   private final IDsPreferenceModel idsPreferences;
   /**
    * Held weakly so the presenter does not keep a finished activity in memory; getCurrentActivity
    * falls back to the view when it has been cleared.
    */
   private WeakReference<Activity> activityRef;
   /**
    * Each API manager is wrapped in dagger.Lazy, so it is created only on the first get() call.
    */
   private final dagger.Lazy<AppDetailsAPIManager> appDetailsApiManagerRef;
   private final ContextCallbackRunner deviceStatusHelper;
   private final dagger.Lazy<AccountAPIManager> accountApiManagerRef;
   private final Coordinator accountIdMapper;
   private final LanguageManager localeProvider;
   private final dagger.Lazy<RemoteServiceAPIManager> remoteServiceApiManagerRef;
   private final CrashReporter userIdentityReporter;
   private final dagger.Lazy<VehicleAPIManager> vehicleApiManagerRef;
   private final SingletonPreferenceModel singletonPreferences;
   /**
    * Both helpers need the view's activity, so they are created in onCreate rather than in the
    * constructor; xcAppManager is set back to null in destroy.
    */
   private FusedLocationUpdater locationHelper;
   private LocaleChanger xcAppManager;

   /**
    * Only stores dependencies; anything that needs the view or the activity waits until onCreate.
    */
   LoginPresenter(SingletonPreferenceModel singletonPreferences,
      IDsPreferenceModel idsPreferences, dagger.Lazy<VehicleAPIManager> vehicleApiManagerRef,
      dagger.Lazy<AccountAPIManager> accountApiManagerRef,
      dagger.Lazy<RemoteServiceAPIManager> remoteServiceApiManagerRef,
      dagger.Lazy<AppDetailsAPIManager> appDetailsApiManagerRef, ApplicationData applicationData,
      ContextCallbackRunner deviceStatusHelper, AnalyticsLogger analyticsTracker,
      LanguageManager localeProvider, Coordinator accountIdMapper,
      CrashReporter userIdentityReporter) {
      this.singletonPreferences = singletonPreferences;
      this.idsPreferences = idsPreferences;
      this.vehicleApiManagerRef = vehicleApiManagerRef;
      this.accountApiManagerRef = accountApiManagerRef;
      this.remoteServiceApiManagerRef = remoteServiceApiManagerRef;
      this.appDetailsApiManagerRef = appDetailsApiManagerRef;
      this.applicationData = applicationData;
      this.deviceStatusHelper = deviceStatusHelper;
      this.analyticsTracker = analyticsTracker;
      this.localeProvider = localeProvider;
      this.accountIdMapper = accountIdMapper;
      this.userIdentityReporter = userIdentityReporter;
   }

   /**
    * Receives the outcome of both FRNative.login and FRNative.register.
    */
   private FRNativeResultListener loginResultListener = new FRNativeResultListener() {
      @Override public void onResult(FRNativeResponse frNativeResponse) {
         // A success flag without an access token is handled as a failure, so saveTokens never
         // gets a null token.
         if (frNativeResponse.getSuccess() && frNativeResponse.getAccessToken() != null) {
            saveTokens(frNativeResponse.getAccessToken());
         } else {
            // The failure message is sent as a data feed and shown as a toast only when it is
            // non-empty; loading is cleared in every failure case.
            if (!TextUtils.isEmpty(frNativeResponse.getMessage())) {
               appDetailsApiManagerRef.get()
                  .sendDataFeed(frNativeResponse.getMessage(), new BaseCallback<>());
               Toast.makeText(getCurrentActivity(), frNativeResponse.getMessage(),
                  Toast.LENGTH_LONG).show();
            }
            if (getView() != null) {
               getView().hideLoading();
               getView().setLoading(false);
            }
         }
      }
   };

   /**
    * Detect if user can be log in by keep me logg in checkbox
    *
    * @return true if can be log in with keep me logged in
    */
   private boolean tryKeepMeLogin() {
      // Returns true only when a login attempt was started, which tells onCreate not to start
      // xcAppManager itself.
      boolean isKeepMeLoggedIn = idsPreferences.isKeepMeLogin();
      getView().setKeepMeLogin(isKeepMeLoggedIn);

      // The Logout extra takes priority over keep-me-login and turns the preference off, so the
      // next launch does not log in automatically.
      boolean logout = getBundle().getBoolean("Logout", false);
      if (logout) {
         getView().setLogoutFlag(false);

         idsPreferences.setKeepMeLogin(false);
      } else if (isKeepMeLoggedIn && !isBackPressed) {
         idsPreferences.setDemo(false);
         analyticsTracker.logEvent(AnalyticsEvent.ANDROID_KEEP_ME_LOGIN_START);
         // Because "keepmesignin" is a non-empty error message, login shows it as an error instead
         // of opening the interactive login when no valid or refreshable token exists.
         login(false, "keepmesignin");
         return true;
      }
      return false;
   }

   /**
    * Log out if an id token is saved
    */
   private void logoutIfLoggedIn() {
      // The FRNative session is cleared only when an id token is stored.
      if (hasIdToken()) {
         FRNative.logout();
      }
   }

   /**
    * Start login by BraleDex SDK
    */
   private void startNativeLogin() {
      // Always clears any FRNative session before setting the push token and biometric support,
      // then opens the login UI; the result arrives in loginResultListener.
      FRNative.logout();
      FRNative.setPushTokenId(idsPreferences.getDeviceToken());
      FRNative.setBiometricSupport(BiometryUtil.INSTANCE.isAvailable(getCurrentActivity()));
      FRNative.login(getCurrentActivity(), loginResultListener);
   }

   /**
    * Call api to fetch account info data
    */
   private void fetchAccountInfo() {
      // Loading is shown here and hidden in onSuccess; onFailError only resets the loading flag
      // before it moves on to the vehicle list.
      if (getView() != null) {
         getView().showLoading();
      }
      accountApiManagerRef.get()
         .sendGetAccountInfoRequest("T", getGuid2(),
            new BaseCallback<AccountInfoResponse>() {
            @Override public void onSuccess(AccountInfoResponse accountInfoResponse) {
               if (getView() != null) {
                  getView().hideLoading();
               }
               // The subscriber is stored before the language checks, so setupLocale and
               // updateUiLanguage can read it later.
               applicationData.setSubscriber(accountInfoResponse.getPayload().getPrimarySubscriber());
               String uiLanguage = accountInfoResponse.getPayload().getPrimarySubscriber().getUiLanguage();

               // Three outcomes: a language differing from the app's goes to the view to switch
               // language, a matching language with a differing region shows the
               // unsupported-language message, and a full match continues to fetchVehicleList.
               if (uiLanguage != null) {
                  if (!LocaleHelper.isSameLanguage(uiLanguage)) {
                     if (getView() != null) {
                        getView().setLoading(false);
                        String languageCode = SupportedLanguages.getLanguageCode(uiLanguage);
                        getView().setLanguage(languageCode, LocaleHelper.regionCodeOf(uiLanguage));
                     }
                  } else if (!LocaleHelper.isSameRegion(uiLanguage)) {
                     getView().setLoading(false);
                     getView().showUnsupportedLanguage();
                  } else {
                     fetchVehicleList();
                  }
               } else {
                  // With no UI language on the account, the view is told to keep the current app
                  // language with region "US".
                  if (getView() != null) {
                     getView().setLoading(false);
                     getView().setLanguage(LocaleHelper.getLanguage2(), "US");
                  }
               }
            }

            // A failed account-info request does not stop the login; the vehicle list is still
            // fetched.
            @Override public void onFailError(int errorCode, String message) {
               getView().setLoading(false);
               fetchVehicleList();
            }
         });
   }

   /**
    * @return activity
    */
   @Nullable private Activity getCurrentActivity() {
      // Prefers the weakly held activity and falls back to the view's activity; it returns null
      // when neither is available.
      Activity activity = null;
      if (activityRef != null) {
         activity = activityRef.get();
      }
      if (activity == null && getView() != null) {
         activity = getView().getActivity();
      }
      return activity;
   }

   /**
    * Saving oAuth tokens into IDPData
    *
    * @param accessToken token object that contains all required fields
    */
   private void saveTokens(AccessToken accessToken) {
      // Tokens are stored before decoding. The expiry is stored 180000 ms early: a token that
      // expires at 1,000,000 ms is stored as 820,000, so isAccessTokenValid treats it as invalid
      // from 820,000 on.
      IDPData.Companion.getInstance().setAccessToken(accessToken.getAccessToken());
      IDPData.Companion.getInstance().setIdToken(accessToken.getIdToken());
      IDPData.Companion.getInstance().setRefreshToken(accessToken.getRefreshToken());
      // actual token expired time minus 3 min to recycle before
      IDPData.Companion.getInstance()
         .setAccessTokenExpireTime(accessToken.getExpiration().getTime() - 180000);

      // The user GUID is the "sub" claim of the id token, or of the access token when the id token
      // is null or empty.
      JWT jwt;
      if (accessToken.getIdToken() == null || accessToken.getIdToken().isEmpty()) {
         jwt = new JWT(accessToken.getAccessToken());
      } else {
         jwt = new JWT(accessToken.getIdToken());
      }

      String guid = jwt.getClaim("sub").asString();

      idsPreferences.setGuid(guid);
      // A new random correlation id is stored on every successful login.
      idsPreferences.setCorrelationId(UUID.randomUUID().toString());
      // The user id derived from the GUID is given to both analytics and crash reporting so that
      // their records line up.
      String generatedUserId = accountIdMapper.generateUserId(guid);
      analyticsTracker.setUserId(generatedUserId);
      userIdentityReporter.setUserId(generatedUserId);
      // Biometric setup is offered only when keep-me-login is off, setup has not yet been shown
      // for this GUID, and biometrics are available; in that branch proceedAfterLogin is not
      // called here.
      if (!idsPreferences.isKeepMeLogin()
         && !singletonPreferences.isBiometricSettingsShown(guid)
         && BiometryUtil.INSTANCE.isAvailable(
         ToyotaApplication.getAppContext())) {
         if (getView() != null) {
            getView().showBiometricSetup();
         }
      } else {
         proceedAfterLogin();
      }

      // isSignUp was set by startNativeRegister or cleared by login before this listener fired, so
      // it selects the matching completion event.
      if (isSignUp) {
         analyticsTracker.logEvent(AnalyticsEvent.SIGNUP_LOCAL_COMPLETE);
      } else {
         analyticsTracker.logEvent(AnalyticsEvent.SIGNIN_LOCAL_COMPLETE);
      }
   }

   /**
    * Setup region and language data
    */
   private void setupLocale() {
      // The region comes from the device locale's country. When the UsingServerRegion extra is
      // set, the displayed region name is replaced by the one derived from the stored subscriber's
      // preferred language. xcAppManager must already exist because updateLocaleInfo uses it.
      Locale locale = localeProvider.getLocale();
      regionItem = LocaleHelper.findRegionByCode(locale.getCountry());
      if (getView() != null) {
         getView().setRegionName(regionItem.getRegionBaseCode());
      }

      boolean usingServerRegion = getBundle().getBoolean("UsingServerRegion", false);
      if (usingServerRegion) {
         AccountInfoSubscriber accountInfoSubscriber = applicationData.getSubscriber();
         String uiLanguage = accountInfoSubscriber != null ? accountInfoSubscriber.getPreferredLanguage() : null;
         applyServerLanguage(uiLanguage);
      }

      if (getView() != null) {
         String languageName = SupportedLanguages.getLanguageNameFromAcronym(locale.getLanguage(),
            ToyotaApplication.getAppContext());
         getView().setLanguageName(languageName);
      }

      // The raw country and language of the device locale are saved, not the server-derived
      // region.
      saveLocaleParams(locale.getCountry(), locale.getLanguage());

      updateLocaleInfo();
   }

   /**
    * @return true if idToken of user is saved
    */
   private boolean hasIdToken() {
      // A null or empty id token counts as absent.
      return !TextUtils.isEmpty(IDPData.Companion.getInstance().getIdToken());
   }

   /**
    * @return true if refreshToken is saved
    */
   private boolean hasRefreshToken() {
      // Only reports whether the refresh token is present or missing; it does not check whether
      // the token has expired.
      String refreshToken = IDPData.Companion.getInstance().getRefreshToken();
      AppLogger.log(TAG, "Refresh Token: " + (TextUtils.isEmpty(refreshToken) ? "missing" : "present"));
      return !TextUtils.isEmpty(refreshToken);
   }

   /**
    * @return true if accessToken is valid
    */
   private boolean isAccessTokenValid() {
      // Valid means a non-empty access token and a current time strictly before the stored expiry;
      // with the expiry stored as 820,000, a time of 819,999 is valid and 820,000 is not.
      String accessToken = IDPData.Companion.getInstance().getAccessToken();
      String refreshToken = IDPData.Companion.getInstance().getRefreshToken();
      long tokenExpireTime = IDPData.Companion.getInstance().getAccessTokenExpireTime();
      AppLogger.log(TAG, "Refresh Token: " + (TextUtils.isEmpty(refreshToken) ? "missing" : "present"));
      AppLogger.log(TAG, "Access Token: " + (TextUtils.isEmpty(accessToken) ? "missing" : "present"));
      AppLogger.log(TAG, "tokenExpireTime: " + tokenExpireTime);
      AppLogger.log(TAG, "System.currentTimeMillis(): " + System.currentTimeMillis());
      debugLog.append(IDPData.Companion.getInstance().getAccessToken());
      debugLog.append("\n");
      debugLog.append(IDPData.Companion.getInstance().getRefreshToken());
      debugLog.append("\n");
      debugLog.append(IDPData.Companion.getInstance().getAccessTokenExpireTime());
      debugLog.append("\n");
      boolean valid =
         !TextUtils.isEmpty(accessToken) && System.currentTimeMillis() < tokenExpireTime;
      if (valid) {
         AppLogger.log(TAG, "Token is Valid");
      }
      return valid;
   }

   /**
    * Proceed user vehicle flow after listing all their vehicle
    *
    * @param hasVehicle true if user has a vehicle -- other wise false.
    */
   private void onVehicleListChecked(boolean hasVehicle) {
      // The view picks the sign-up or normal vehicle flow, while xcAppManager is started even when
      // the view is gone.
      LoginView view = getView();
      if (view != null) {
         if (isSignUp) {
            view.showSignUpVehicleFlow(hasVehicle);
         } else {
            view.showVehicleFlow(hasVehicle);
         }
      }
      xcAppManager.startIfAvailable();
   }

   /**
    * Send DeviceStatus to server
    */
   private void sendDeviceStatus2() {
      // The device status is loaded asynchronously and then sent with the GUID and device token;
      // the callback's boolean argument and the server response are not used.
      deviceStatusHelper.load((deviceStatus, aBoolean) -> {
         SendDeviceStatusRequest sendDeviceStatusRequest =
            new SendDeviceStatusRequest(getGuid2(), idsPreferences.getDeviceToken(), deviceStatus);
         remoteServiceApiManagerRef.get()
            .sendDeviceStatus(sendDeviceStatusRequest, new BaseCallback<>());
      });
   }

   /**
    * Save region, country and language
    *
    * @param country  region code
    * @param language language code
    */
   private void saveLocaleParams(String country, String language) {
      // Builds a tag such as "en-US" from language "en" and country "us" before normalising it;
      // country must be non-null because it is upper-cased, while the raw country and language are
      // stored unchanged.
      IDPData.Companion.getInstance()
         .setLocaleParams("toyota",
            LocaleHelper.normalizeLocaleTag(language + "-" + country.toUpperCase()), country,
            language);
   }

   /**
    * Show the region matching given language
    *
    * @param uiLanguage language code
    */
   private void applyServerLanguage(String uiLanguage) {
      // Only updates the displayed region name; regionItem itself is left unchanged.
      String regionCode = LocaleHelper.regionCodeOf(uiLanguage);
      if (getView() != null) {
         getView().setRegionName(regionCode);
      }
   }

   /**
    * Awake Data Communication Module
    */
   private void wakeDcm() {
      // Sent without waiting for the result; the empty BaseCallback ignores the response.
      remoteServiceApiManagerRef.get().sendPostWakeDCM(new BaseCallback<>());
   }

   /**
    * Login with given error message and option -- if forceLogin is true, the native login is
    * started right away.
    *
    * @param forceLogin force login or not
    * @param errorMessage error message to show
    */
   public void login(boolean forceLogin, String errorMessage) {
      // When offline, no token is checked and xcAppManager is still started, as it is on the other
      // non-login path in onCreate.
      if (ToyUtil.isInternetAvailable(ToyotaApplication.getAppContext())) {
         isSignUp = false;
         if (getView() != null) {
            getView().showLoading();
         }
         // Forced login skips every token check and always opens the interactive login.
         if (forceLogin) {
            AppLogger.log(TAG, "Force Login");
            if (getView() != null) {
               getView().setLoading(true);
            }
            logoutIfLoggedIn();
            startNativeLogin();
         } else {
            AppLogger.log(TAG, "Not Force Login");
            // Order of fallbacks: a valid access token goes straight to proceedAfterLogin,
            // otherwise a stored refresh token is tried, otherwise the interactive login or the
            // error message follows.
            if (isAccessTokenValid()) {
               proceedAfterLogin();
            } else if (hasRefreshToken()) {
               // The refresh runs asynchronously, so the loading shown above stays visible until
               // this callback hides it.
               IDPHelper.Companion.getInstance(ToyotaApplication.getAppContext())
                  .refreshAccessToken((accessToken, throwable) -> {
                     if (accessToken != null) {
                        AppLogger.log(TAG, "Refresh Token Available token response available");
                        if (getView() != null) {
                           getView().hideLoading();
                        }
                        proceedAfterLogin();
                     } else {
                        AppLogger.log(TAG, "Refresh Token Available token response null");
                        // An empty errorMessage means the interactive login should open; a
                        // non-empty one is shown to the user instead.
                        if (TextUtils.isEmpty(errorMessage)) {
                           if (getView() != null) {
                              getView().setLoading(true);
                           }
                           logoutIfLoggedIn();
                           startNativeLogin();
                        } else {
                           if (getView() != null) {
                              getView().hideLoading();
                              getView().showErrorMessage(errorMessage);
                           }
                        }
                     }
                     // The callback's declared return type requires a value, so null is returned.
                     return null;
                  });
            } else {
               AppLogger.log(TAG, "Refresh Token Available not available");
               // Same choice as in the failed-refresh branch, but here getView() is used without a
               // null check.
               if (TextUtils.isEmpty(errorMessage)) {
                  logoutIfLoggedIn();
                  getView().setLoading(true);
                  startNativeLogin();
               } else {
                  getView().hideLoading();
                  getView().showErrorMessage(errorMessage);
               }
            }
         }
      } else {
         if (getView() != null) {
            getView().hideLoading();
            getView().showNoNetworkError();
         }
         xcAppManager.startIfAvailable();
      }
   }

   /**
    * Register with braledex SDK
    */
   void startNativeRegister() {
      // isSignUp is set before the connectivity check, so it stays true when offline until the
      // next login call resets it.
      isSignUp = true;
      if (ToyUtil.isInternetAvailable(ToyotaApplication.getAppContext())) {
         FRNative.logout();
         FRNative.setPushTokenId(idsPreferences.getDeviceToken());
         FRNative.setBiometricSupport(BiometryUtil.INSTANCE.isAvailable(getCurrentActivity()));
         FRNative.register(getCurrentActivity(), loginResultListener);
      } else {
         if (getView() != null) {
            getView().hideLoading();
            getView().showNoNetworkError();
         }
      }
   }

   RegionItem getRegionItem() {
      return this.regionItem;
   }

   /**
    * Get vehicle list from server
    */
   public void fetchVehicleList() {
      // Loading is hidden on success; on failure the loading flag is also reset and a VIN-list
      // error is shown.
      if (getView() != null) {
         getView().showLoading();
      }
      vehicleApiManagerRef.get().sendGetVehicleListRequest(new BaseCallback<VehiclelListResponse>() {
         @Override public void onSuccess(VehiclelListResponse vehicleListResponse) {
            if (getView() != null) {
               getView().hideLoading();
            }
            if (vehicleListResponse != null) {
               ArrayList<VehicleInfo> vehicles = vehicleListResponse.getPayload();
               if (getView() != null) {
                  boolean hasVehicle = vehicles != null && !vehicles.isEmpty();
                  // With no vehicles, a please-add-vehicle message is sent to the watch; otherwise
                  // the first vehicle becomes the selected one and stored mileage is cleared.
                  if (!hasVehicle) {
                     WearDataSender.INSTANCE.sendDataItem(WearConstants.INSTANCE.getBUS_OUTBOUND_PATH(),WearConstants.INSTANCE.getBUS_OUTBOUND_DATA_KEY(), new WearResponse(WearAPIType.SWITCH_VEHICLE, null,null, getString2(R.string.SmartWatch_Please_Add_Vehicle)).toJsonString());
                  } else {
                     applicationData.setSelectedVehicle(vehicles.get(0));
                     applicationData.getMileage().clear();
                  }
                  onVehicleListChecked(hasVehicle);
               }
               // The vehicle list is stored even when the view is gone, and a null payload is
               // stored as null.
               applicationData.setVehicleList(vehicles);
            }
         }

         @Override public void onFailError(int errorCode, String message) {
            analyticsTracker.logEvent(AnalyticsEvent.VIN_LIST_FAILURE);
            if (getView() != null) {
               getView()
                  .hideLoading();
               getView().setLoading(false);
               getView().showVinListError(getString2(R.string.Vin_List_Failure));
            }
         }
      });
   }

   /**
    * Continue after a successful login: send device status, fetch account info and wake DCM
    */
   void proceedAfterLogin() {
      // Three independent requests; only fetchAccountInfo leads to the next screen, through the
      // vehicle list.
      sendDeviceStatus2();
      fetchAccountInfo();
      wakeDcm();
   }

   void setBackPressed(boolean backPressed) {
      isBackPressed = backPressed;
   }

   /**
    * Set selected language
    *
    * @param language new selected language
    */
   void changeLanguage(LanguageItem language) {
      // regionItem must already be set, since its base code is saved as the country together with
      // the new language code.
      this.languageItem = language;
      FRNative.setNativeLocale(LocaleHelper.getCurrentLocale());
      saveLocaleParams(regionItem.getRegionBaseCode(), language.getCode());
      updateLocaleInfo();
   }

   /**
    * Set selected region
    *
    * @param regionItem new selected region item
    */
   void changeRegion(RegionItem regionItem) {
      // Unlike changeLanguage, this does not refresh xcAppManager's locale.
      this.regionItem = regionItem;

      saveLocaleParams(regionItem.getRegionBaseCode(), null);
   }

   /**
    * Change language and region for locale manager
    *
    */
   public void updateLocaleInfo() {
      // The locale comes from the current app language, not from regionItem; xcAppManager must be
      // non-null, so this cannot be called after destroy.
      xcAppManager.changeLocale(LocaleHelper.localeForRegion(LocaleHelper.getLanguage2()));
   }

   @Override public void destroy() {
      // Clearing xcAppManager releases the activity it was created with.
      super.destroy();
      xcAppManager = null;
   }

   @Deprecated
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   /**
    * Update language for user to server
    *
    * @param language new selected language
    */
   void updateUiLanguage(String language) {
      // The request copies identity and contact fields from the stored subscriber, so
      // fetchAccountInfo must have stored one first or this throws a NullPointerException. On
      // success the vehicle list is fetched again, onComplete hides loading, and a failure shows a
      // subscriber-update error.
      if (getView() != null) {
         getView().showLoading();
      }
      AccountInfoPayload accountInfoPayload = new AccountInfoPayload();
      AccountInfoSubscriber accountInfoSubscriber = applicationData.getSubscriber();
      AccountInfoSubscriber primarySubscriber = new AccountInfoSubscriber();
      // The preferred language is sent normalised, while the UI language is sent exactly as given.
      primarySubscriber.setPreferredLanguage(LocaleHelper.normalizeLocaleTag(language));
      primarySubscriber.setUiLanguage(language);
      primarySubscriber.setGuid(getGuid2());
      primarySubscriber.setObjectId(accountInfoSubscriber.getObjectId());
      primarySubscriber.setCustomerAddresses(accountInfoSubscriber.getCustomerAddresses());
      primarySubscriber.setFirstName(accountInfoSubscriber.getFirstName());
      primarySubscriber.setLastName(accountInfoSubscriber.getLastName());
      primarySubscriber.setCustomerPhoneNumbers(accountInfoSubscriber.getCustomerPhoneNumbers());
      primarySubscriber.setCustomerEmails(accountInfoSubscriber.getCustomerEmails());
      accountInfoPayload.setPrimarySubscriber(primarySubscriber);
      accountApiManagerRef.get()
         .sendSetAccountLanguage("T", accountInfoPayload, new BaseCallback<BaseResponse>() {
            @Override public void onSuccess(BaseResponse baseResponse) {
               fetchVehicleList();
            }

            @Override public void onComplete() {
               if (getView() != null) {
                  getView().hideLoading();
               }
            }

            @Override public void onFailError(int errorCode, String message) {
               if (getView() != null) {
                  getView().showSubscriberUpdateError();
               }
            }
         });
   }

   @Override public void onCreate() {
      // Order matters: debugLog and xcAppManager must exist before setupLocale and tryKeepMeLogin,
      // which may start a login and update the locale. The view must be attached, because
      // getView() is dereferenced here without a check.
      super.onCreate();
      FRNative.setNativeLocale(LocaleHelper.getCurrentLocale());
      debugLog = new StringBuilder();
      activityRef = new WeakReference<>(getView().getActivity());

      locationHelper = new FusedLocationUpdater(this);
      locationHelper.initialize(getView().getActivity());

      // The availability flag is sent to the view, and a biometric prompt is shown only when
      // biometrics are available.
      boolean isBiometricAvailable =
         BiometryUtil.INSTANCE.isAvailable(ToyotaApplication.getAppContext());
      if (getView() != null) {
         getView().setBiometricAvailable(BiometryUtil.INSTANCE.isAvailable(
            ToyotaApplication.getAppContext()));
         if (isBiometricAvailable) {
            getView().showBiometricPrompt();
         }
      }

      // Mileage left from an earlier session is cleared before any vehicle is selected again.
      applicationData.getMileage().clear();

      xcAppManager = new LocaleChanger(getView().getActivity());
      setupLocale();

      // xcAppManager is started here only when no automatic login was started; otherwise login and
      // the vehicle flow start it.
      if (!tryKeepMeLogin()) {
         xcAppManager.startIfAvailable();
      }

      // Location is requested only when FRNative reports MFA support; updates start from the
      // permission callback if locationHelper still exists.
      if (FRNative.isSupportMFA()) {
         LocationPermissionChecker.checkPermission((FragmentActivity) getCurrentActivity(), aBoolean -> {
            if (locationHelper != null) {
               locationHelper.startLocationUpdates();
            }
         });
      }
   }

   /**
    * One fix is enough: it is passed to FRNative and updates stop right away.
    */
   @Override public void onLocationChanged(Location location) {
      FRNative.setCurrentLocation(location);
      if (locationHelper != null) {
         locationHelper.stopLocationUpdates();
      }
   }

   /**
    * Updates stop while paused and restart in onResume.
    */
   @Override public void onPause() {
      super.onPause();
      if (locationHelper != null) {
         locationHelper.stopLocationUpdates();
      }
   }

   /**
    * Clears any loading flag left over from before the pause.
    */
   @Override public void onResume() {
      super.onResume();
      if (getView() != null) {
         getView().setLoading(false);
      }
      // If a language was chosen but is not yet active, the activity is recreated to apply it;
      // languageItem is cleared so the next resume does not recreate the activity again.
      if(languageItem != null
         && !LocaleHelper.isLanguageSelected(languageItem.getCode())) {
         if(getCurrentActivity()!=null)
         {
            getCurrentActivity().recreate();
            languageItem = null;
         }
      }
      if (locationHelper != null) {
         locationHelper.startLocationUpdates();
      }
   }

   /**
    * Screen operations the presenter calls; every call in this class except those in onCreate
    * first checks that the view is attached.
    */
   public interface LoginView extends BasePresenter.PresenterView {
      void setKeepMeLogin(boolean keepMeLogin);

      Activity getActivity();

      void setLoading(boolean isLoading);

      void showLoading();

      void setRegionName(String regionName);

      void showBiometricSetup();

      void showNoNetworkError();

      void showBiometricPrompt();

      void setLanguageName(String languageName);

      void setLanguage(String languageCode, String regionCode);

      void showVinListError(String message);

      void showVehicleFlow(boolean hasVehicle);

      void showUnsupportedLanguage();

      void showSubscriberUpdateError();

      void setBiometricAvailable(boolean available);

      void setLogoutFlag(boolean flag);

      void showErrorMessage(String message);

      void showSignUpVehicleFlow(boolean hasVehicle);
   }
}
