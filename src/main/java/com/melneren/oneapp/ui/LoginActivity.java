/*
 * Shows the sign-in screen and routes the user onward once sign-in succeeds. It passes clicks and
 * biometric results to the injected LoginPresenter. The presenter calls back through the LoginView
 * methods here to toggle loading, offer a language change, report errors and, through
 * showVehicleFlow or showSignUpVehicleFlow, hand over to navigateAfterSignIn. The Intent extras
 * that started the screen are read again at several points ("category", "is_deep_link_routing",
 * "Logout" and others), so they act as shared input. The keep-me-login and demo flags in
 * idsPreferences are written here and read when the screen decides whether to prompt for
 * biometrics.
 */
package com.melneren.oneapp.ui;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.adapter.LanguageAdapter;
import com.melneren.oneapp.adapter.LanguageRegionAdapter;
import com.melneren.oneapp.analytics.AnalyticsEvent;
import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.component.popup.LanguagePopup;
import com.melneren.oneapp.component.popup.LanguageRegionPopup;
import com.melneren.oneapp.model.language.LanguageItem;
import com.melneren.oneapp.model.language.RegionItem;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.ui.newdashboard.DashboardActivity;
import com.melneren.oneapp.ui.ubi.SpecialOfferGetQuoteActivity;
import com.melneren.oneapp.util.BiometryUtil;
import com.melneren.oneapp.util.LocaleHelper;
import com.melneren.oneapp.util.language.SupportedLanguages;

import app.dialog.DialogCallback;
import app.dialog.DialogHelper;
import app.sdk.logging.AppLogger;

import dagger.android.AndroidInjection;

import java.security.Signature;

import javax.inject.Inject;

import org.json.JSONObject;

import org.braledex.android.auth.ui.FRNative;

/**
 * Two layouts share the screen: loginView, and existingUserView, which is reached from sign-up or
 * the existing-account deep link. onBackPressed and setLoading switch between them.
 */
public class LoginActivity extends MVPBaseActivity<LoginPresenter> implements LoginPresenter.LoginView, LanguageAdapter.LanguageSelectListener, LanguageRegionAdapter.RegionSelectListener {

    @BindView(R.id.login_bottom_divider)
    View bottomDividerView;
    @BindView(R.id.login_logo_img)
    ImageView loginLogoImageView;
    @BindView(R.id.login_version_name)
    TextView versionNameTextView;
    @BindView(R.id.login_login_btn)
    Button mLoginButton;
    @BindView(R.id.continue_register_btn)
    Button mRegisterButton;
    @BindView(R.id.login_sign_up_btn)
    Button mSignUpButton;
    @BindView(R.id.sign_in_btn)
    Button mSigninButton;
    @BindView(R.id.login_region_ll)
    View regionLLayout;
    @BindView(R.id.login_region_value_txt)
    TextView regionTextView;
    @BindView(R.id.login_language_ll)
    View languageLayout;
    @BindView(R.id.login_language_value_txt)
    TextView languageTextView;
    @BindView(R.id.login_keep_login_txt)
    CheckedTextView keepMeLoginTextView;
    @BindView(R.id.tv_loading)
    TextView mLoadingTv;
    @BindView(R.id.login_view)
    RelativeLayout loginView;
    @BindView(R.id.existing_user_view)
    RelativeLayout existingUserView;
    @BindView(R.id.login_touch_id_ll)
    View loginWithFingerprintTV;

    @Inject
    LoginPresenter presenter;

    @Inject
    IDsPreferenceModel idsPreferences;

    @Inject
    SingletonPreferenceModel singletonPreferences;

    @Inject
    AnalyticsLogger analyticsTracker;

    @Inject
    LanguagePreferenceModel languagePreferences;

    @Inject
    TFSAuthData tfsAuthData;

    @Inject
    ApplicationData applicationData;
    /**
     * Both popups are created on first use and then reused, with their width refreshed from the
     * anchor view each time they are shown.
     */
    private LanguagePopup languagePopup;

    private LanguageRegionPopup regionPopup;

    /** Set once handleDeepLink has opened the existing-user view for the deep link. */
    private boolean deepLinkHandled;

    /**
     * Click times from SystemClock.elapsedRealtime, one per button, so each button ignores repeat
     * taps on its own within two seconds.
     */
    private long lastSignInClickTime = 0;
    private long lastSignUpClickTime = 0;
    private long lastRegisterClickTime = 0;

    /**
     * Runs only when biometric sign-in has no stored access token. It opens the existing-user view
     * for an "existing_account" deep link. In every other case, including a deep link already
     * handled or one with a different path, it shows the sign-in notice dialog.
     */
    private void handleDeepLink() {
        final boolean isDeepLinkRouting = getIntent().getBooleanExtra("is_deep_link_routing", false);

        if (!isDeepLinkHandled() && isDeepLinkRouting) {
            String branchObjectString = getIntent().getStringExtra("branch_referring_param");
            String deepLinkPath = "";

            // A parse failure is logged and leaves deepLinkPath empty, which falls through to the
            // notice dialog.
            try {
                JSONObject jb = new JSONObject(branchObjectString);
                deepLinkPath = jb.optString("$deeplink_path");
            } catch (Exception e) {
                AppLogger.log("Json Parsing error", e.getLocalizedMessage());
            }

            if ("existing_account".equals(deepLinkPath)) {
                analyticsTracker.logEvent(AnalyticsEvent.DEEPLINK_MANAGE_SUBSCRIPTION);
                existingUserView.setVisibility(View.VISIBLE);
                loginView.setVisibility(View.GONE);
                // Removing the extra and setting the flag both stop a later call from opening the
                // view again for the same link.
                getIntent().removeExtra("is_deep_link_routing");
                deepLinkHandled = true;
            } else {
                showAppUpdateDialog();
            }
        } else {
            showAppUpdateDialog();
        }
    }

    private boolean isDeepLinkHandled() {
        return deepLinkHandled;
    }

    /**
     * Needs a non-empty access token from IDPData. That token is cleared in showErrorMessage after
     * a failed attempt, and without it the method shows the deep-link or notice dialog instead of
     * a prompt.
     */
    private void startBiometricLogin() {

        final IDPData.Companion idpData = IDPData.Companion;
        if (!TextUtils.isEmpty(idpData.getInstance().getAccessToken())) {
            if (BiometryUtil.INSTANCE.isAvailable(LoginActivity.this)) {
                BiometryUtil.INSTANCE.authenticate(LoginActivity.this, getString(R.string.Biometry_dialog_title), getString(R.string.Biometry_login_to_OneApp), getString(R.string.Common_cancel), new BiometryUtil.AuthCallback() {
                    @Override
                    public void onSucceeded(@Nullable Signature signature) {
                        idsPreferences.setDemo(false);
                        analyticsTracker.logEvent(AnalyticsEvent.ANDROID_BIOMETRIC_START);
                        tfsAuthData.renewAllRefreshTokens();
                        presenter.login(false, "biometric");
                    }

                    @Override
                    public void onFailed() {
                    }

                    @Override
                    public void onLockout() {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(int errorCode) {
                    }
                });
            } else {
                DialogHelper.showSimpleAlertDialog(LoginActivity.this, null, getString(R.string.Login_biometry_not_enrolled), getString(R.string.Common_ok));
            }
        } else {
            handleDeepLink();
        }

    }

    private void showEmailPhoneVerifyDialog() {

        DialogHelper.showConfirmDialog(LoginActivity.this, null,
                getString(R.string.Verify_email_phone_confirmation), getString(R.string.Common_ok),
                null, new DialogCallback() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick() {

                    }
                }, false);
    }

    /**
     * The anchor width is read at show time, so the popup matches the laid-out width of the
     * language row. Its list is filled for the region passed in.
     */
    private void showLanguagePopup(RegionItem selectedRegion) {

        if (languagePopup == null) {
            languagePopup = new LanguagePopup(this, languageLayout.getWidth(), WRAP_CONTENT);
        } else {
            languagePopup.setWidth(languageLayout.getWidth()).setHeight(WRAP_CONTENT);
        }

        languagePopup.showLanguages(selectedRegion, this);
        languagePopup.showPopupWindow(languageLayout);
    }

    private void hideRegionPopup() {
        if (regionPopup != null && regionPopup.isShowing()) {
            regionPopup.dismiss();
        }
    }

    private void showRegionPopup() {
        if (regionPopup == null) {
            regionPopup = new LanguageRegionPopup(LoginActivity.this, regionLLayout.getWidth(), WRAP_CONTENT, LoginActivity.this);
        } else {
            regionPopup.setWidth(regionLLayout.getWidth()).setHeight(WRAP_CONTENT);
        }

        regionPopup.showPopupWindow(regionLLayout);
    }

    private void hideLanguagePopup() {
        if (languagePopup != null && languagePopup.isShowing()) {
            languagePopup.dismiss();
        }


    }



    /**
     * The first call records that the app-update notice was shown and displays it with the app
     * name formatted in. Every later call shows the shorter note about using biometry instead.
     */
    private void showAppUpdateDialog() {
        if (idsPreferences.isAppUpdateSignInShown()) {
            DialogHelper.showSimpleAlertDialog(LoginActivity.this, getString(R.string.Login_login), getString(R.string.Login_use_biometry_note), getString(R.string.Common_ok));
        } else {
            idsPreferences.appUpdateSignInShowed();
            DialogHelper.showSimpleAlertDialog(LoginActivity.this, null, String.format(getString(R.string.Login_App_Update), getString(R.string.app_name)).toString(), getString(R.string.Common_ok));

        }
    }

    /**
     * Sends the local "UserSignedIn" broadcast first, then picks the destination. Without a
     * vehicle the user goes to manual VIN entry. A "ubi" category opens the special-offer quote
     * screen, with the "imageURL" extra passed on under the key "img". Anything else opens the
     * dashboard.
     */
    private void navigateAfterSignIn(Boolean vehicleAdded) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("UserSignedIn"));
        if (vehicleAdded) {
            if ("ubi".equalsIgnoreCase(getIntent().getStringExtra("category"))) {
                Intent intent = new Intent(LoginActivity.this, SpecialOfferGetQuoteActivity.class);
                intent.putExtra("category", getIntent().getStringExtra("category"));
                intent.putExtra("vin", getIntent().getStringExtra("vin"));
                intent.putExtra("img", getIntent().getStringExtra("imageURL"));
                intent.putExtra("quoteURL", getIntent().getStringExtra("quoteURL"));
                startActivityDirect(intent);
            } else {
                boolean isDeepLinkRouting = getIntent().getBooleanExtra("is_deep_link_routing", false);
                Intent dashboardActivity = new Intent(LoginActivity.this, DashboardActivity.class);
                // Copies every extra of this intent to the dashboard, then sets the deep-link flag
                // and payload explicitly. The flag may already have been removed by
                // handleDeepLink.
                dashboardActivity.putExtras(getIntent());
                if (isDeepLinkRouting) {
                    String branchObjectString = getIntent().getStringExtra("branch_referring_param");

                    dashboardActivity.putExtra("is_deep_link_routing", true);
                    dashboardActivity.putExtra("branch_referring_param", branchObjectString);

                }
                startActivityDirect(dashboardActivity);
            }
        } else {
            Intent addVincodeActivity = new Intent(LoginActivity.this, AddVINManualEntryActivity.class);
            startActivityDirect(addVincodeActivity);
        }
    }

    @Override
    public void showErrorMessage(String errorMessageKey) {
        // Clearing the access token makes the next biometric attempt go to handleDeepLink instead
        // of prompting with the stale token.
        dismissProgress();
        IDPData.Companion.getInstance().setAccessToken("");
        // The "keepmesignin" key, matched ignoring case, also turns off keep-me-login so the
        // failed automatic sign-in is not tried again. Every other key is reported as a biometric
        // failure.
        if ("keepmesignin".equalsIgnoreCase(errorMessageKey)) {
            idsPreferences.setKeepMeLogin(false);
            analyticsTracker.logEvent(AnalyticsEvent.ANDROID_KEEP_ME_LOGIN_FAIL);
            DialogHelper.showSimpleAlertDialog(LoginActivity.this,
                    null, getString(R.string.Login_keepmesignin_fail), getString(R.string.Common_ok));
        } else {
            analyticsTracker.logEvent(AnalyticsEvent.ANDROID_BIOMETRIC_FAIL);
            DialogHelper.showSimpleAlertDialog(LoginActivity.this,
                    null, getString(R.string.Login_biometric_fail), getString(R.string.Common_ok));
        }
    }

    @OnClick(R.id.login_back_arrow)
    public void onBackArrowClick(View view) {
        LoginActivity.this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back from the existing-user view returns to the login view instead of leaving the
        // activity.
        if (existingUserView.getVisibility() == View.VISIBLE) {
            existingUserView.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    @NonNull
    public LoginPresenter createPresenter() {
        // Returns the Dagger-injected instance, so inject must run before the base class asks for
        // the presenter.
        return presenter;
    }

    @Override
    public void setKeepMeLogin(boolean isKeepMeLogged) {
        keepMeLoginTextView.setChecked(isKeepMeLogged);
    }

    @Override
    public void showSignUpVehicleFlow(boolean isVehicleAdded) {
        // The checkbox state is saved only here and in showVehicleFlow, that is, after a
        // successful sign-in. This version does not mark the session active.
        idsPreferences.setKeepMeLogin(keepMeLoginTextView.isChecked());
        navigateAfterSignIn(isVehicleAdded);
    }

    /**
     * Asks whether to keep the current display language or switch to the one given by
     * languageCode. The yes label names the current language. The no label names the offered
     * language, or is a plain "No" when that language is already the current locale.
     */
    @Override
    public void setLanguage(final String languageCode, final String regionCode) {
        boolean isCurrentLocale = LocaleHelper.isSameLanguage(languageCode + "-" + regionCode);
        String descriptionMessage;
        String title;
        // French display names get a lowercase first letter to fit inside the sentence, for
        // example "French" becomes "french". The same check is repeated for the yes label.
        if (LocaleHelper.getLanguageDisplayName(this).equalsIgnoreCase(SupportedLanguages.FRENCH.getName(this))) {
            String languageName;
            if (LocaleHelper.getLanguageDisplayName(LoginActivity.this).equalsIgnoreCase(SupportedLanguages.FRENCH.getName(LoginActivity.this))) {
                languageName = LocaleHelper.getLanguageDisplayName(LoginActivity.this).replaceFirst(LocaleHelper.getLanguageDisplayName(LoginActivity.this).substring(0, 1), LocaleHelper.getLanguageDisplayName(LoginActivity.this).substring(0, 1).toLowerCase());
            } else {
                languageName = LocaleHelper.getLanguageDisplayName(this);
            }
            descriptionMessage = String.format(getString(R.string.Login_select_prefer_language), languageName);
        } else {
            descriptionMessage = String.format(getString(R.string.Login_select_prefer_language), LocaleHelper.getLanguageDisplayName(this));

        }
        String languageName;
        if (LocaleHelper.getLanguageDisplayName(LoginActivity.this).equalsIgnoreCase(SupportedLanguages.FRENCH.getName(LoginActivity.this))) {
            languageName = LocaleHelper.getLanguageDisplayName(LoginActivity.this).replaceFirst(LocaleHelper.getLanguageDisplayName(LoginActivity.this).substring(0, 1), LocaleHelper.getLanguageDisplayName(LoginActivity.this).substring(0, 1).toLowerCase());
        } else {
            languageName = LocaleHelper.getLanguageDisplayName(LoginActivity.this);
        }
        String yesButtonLabel = String.format(getString(R.string.Login_select_prefer_language_yes), languageName);
        title = getString(R.string.Login_select_prefer_language_title);

        String preferredLanguageName = SupportedLanguages.getLanguageNameFromAcronym(languageCode, this);
        // When the screen is in French and the offered language is English, a dedicated string
        // replaces the plain English name.
        if (LocaleHelper.getLanguageDisplayName(this).equalsIgnoreCase(SupportedLanguages.FRENCH.getName(this)) && preferredLanguageName.equalsIgnoreCase(SupportedLanguages.ENGLISH.getName(this))) {
            preferredLanguageName = getString(R.string.language_french_english);
        }
        if (preferredLanguageName.equalsIgnoreCase(SupportedLanguages.FRENCH.getName(this))) {
            preferredLanguageName = preferredLanguageName.replaceFirst(preferredLanguageName.substring(0, 1), preferredLanguageName.substring(0, 1).toLowerCase());
        }
        String noButtonLabel = isCurrentLocale ? getString(R.string.Common_no) : String.format(getString(R.string.Login_select_prefer_language_no), preferredLanguageName);

        DialogHelper.showConfirmDialog(this, title,
                descriptionMessage, yesButtonLabel,
                noButtonLabel, new DialogCallback() {
                    @Override
                    public void onCancelClick() {
                        // Applies the offered language and region: it saves the region if the code
                        // is known, switches the language, updates both labels and has the
                        // presenter sync the locale. It also starts the vehicle list fetch.
                        presenter.fetchVehicleList();
                        RegionItem regionItem = LocaleHelper.findRegionByCode(regionCode);
                        if (regionItem != null) {
                            languagePreferences.setRegion(regionItem);
                        }
                        LocaleHelper.setLanguage2(languageCode);
                        setRegionName(regionCode);
                        String languageName = SupportedLanguages.getLanguageNameFromAcronym(languageCode, LoginActivity.this);
                        setLanguageName(languageName);

                        presenter.updateLocaleInfo();
                    }

                    @Override
                    public void onConfirmClick() {
                        // Keeps the language by sending the system locale tag back to the
                        // presenter.
                        presenter.updateUiLanguage(LocaleHelper.getSystemLocaleTag(LoginActivity.this));
                    }
                }, false);

    }

    @Override
    public void showSubscriberUpdateError() {

        // The region code shown in the error is derived from the subscriber's preferred language
        // tag.
        String preferredLanguage = applicationData.getSubscriber().getPreferredLanguage();
        String preferredLanguageName = SupportedLanguages.getLanguageName(preferredLanguage, this);
        String preferredRegionCode = LocaleHelper.regionCodeOf(preferredLanguage);
        // Not cancelable, so the user must press the button, and either callback continues by
        // fetching the vehicle list.
        DialogHelper.showConfirmDialog(this, getString(R.string.Login_select_prefer_language_title),
                getString(R.string.AccountSettings_preferred_language_update_error, preferredLanguageName, preferredRegionCode),
                getString(R.string.Common_okay), null, new DialogCallback() {
                    @Override
                    public void onCancelClick() {
                        presenter.fetchVehicleList();
                    }

                    @Override
                    public void onConfirmClick() {
                        presenter.fetchVehicleList();
                    }
                }, false).setCancelable(false);

    }

    @Override
    public void showBiometricSetup() {
        // Request code 1002 is matched in onActivityResult to resume the login flow once biometric
        // setup closes.
        startActivityForResult(new Intent(this, BiometricSettingActivity.class), 1002);
    }



    @Override
    public void showBiometricPrompt() {
        // The prompt is skipped when the screen was opened after a logout or when keep-me-login is
        // on.
        boolean logout = getIntent().getBooleanExtra("Logout", false);

        if (!logout && !idsPreferences.isKeepMeLogin()) {
            startBiometricLogin();
        }
    }

    /**
     * Order matters. The presenter and the label get the new region, the region is saved, and the
     * intent is marked as no longer using the server region. Only then is the language applied,
     * and that step recreates the activity.
     */
    @Override
    public void onRegionSelected(RegionItem selectedItem, LanguageItem languageItem) {
        presenter.changeRegion(selectedItem);
        setRegionName(selectedItem.getRegionCode()); // Setting region name in text view
        hideRegionPopup();
        languagePreferences.setRegion(selectedItem);
        this.getIntent().putExtra("UsingServerRegion", false);
        onLanguageSelected(languageItem);
    }


    public void singUpFromExistingUser(View view) {

        // Taps closer than 2000 ms to the last accepted tap are dropped without updating the time.
        // With an accepted tap at 10,000 ms, a tap at 11,500 is ignored and one at 12,100 goes
        // through.
        if ((SystemClock.elapsedRealtime() - lastRegisterClickTime) < 2 * 1000) {
            return;
        }
        lastRegisterClickTime = SystemClock.elapsedRealtime();
        analyticsTracker.logEvent(AnalyticsEvent.SIGNUP_LOCAL_START);
        idsPreferences.setDemo(false);
        presenter.startNativeRegister();
    }


    public void onSignUpClick(View view) {

        if ((SystemClock.elapsedRealtime() - lastSignUpClickTime) < 2 * 1000) {
            return;
        }
        lastSignUpClickTime = SystemClock.elapsedRealtime();
        analyticsTracker.logEvent(AnalyticsEvent.SIGNUP_LOCAL_START);
        idsPreferences.setDemo(false);
        // A known region whose base code is not "US" goes straight to native registration. A null
        // region or a US region shows the existing-user view first.
        if (presenter.getRegionItem() != null && (presenter.getRegionItem() == null || !"US".equalsIgnoreCase(presenter.getRegionItem().getRegionBaseCode()))) {
            presenter.startNativeRegister();
        } else {
            existingUserView.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.login_keep_login_ll)
    public void onKeepLoginClick() {
        // Unchecking saves false at once. Checking is saved only when a sign-in succeeds.
        keepMeLoginTextView.toggle();
        if (!keepMeLoginTextView.isChecked()) {
            idsPreferences.setKeepMeLogin(false);
        }
    }

    public void onLoginClick(View view) {

        if ((SystemClock.elapsedRealtime() - lastSignInClickTime) < 2 * 1000) {
            return;
        }
        lastSignInClickTime = SystemClock.elapsedRealtime();
        analyticsTracker.logEvent(AnalyticsEvent.SIGNIN_LOCAL_START);

        idsPreferences.setDemo(false);
        // The true argument and empty source mark this as the interactive sign-in, in contrast to
        // the biometric call with false and "biometric".
        presenter.login(true, "");
    }


    @OnClick({R.id.login_region_ll, R.id.login_language_ll})
    public void onLanguageClick(View view) {
        switch (view.getId()) {
            case R.id.login_region_ll:
                hideLanguagePopup();
                showRegionPopup();
                break;
            case R.id.login_language_ll:
                // Passes the region last picked in the region popup to the presenter first, so the
                // language list matches it. With no region on the presenter the language popup is
                // not shown.
                if (regionPopup != null && regionPopup.getSelectedRegion() != null) {
                    presenter.changeRegion(regionPopup.getSelectedRegion());
                }
                if (presenter.getRegionItem() != null) {
                    hideRegionPopup();
                    showLanguagePopup(presenter.getRegionItem());
                }
                break;
        }
    }

    @Override
    public void setLoading(boolean isShowLoading) {
        // INVISIBLE keeps the layout space while loading. Hiding the spinner restores only
        // loginView, so the existing-user view stays hidden.
        if (isShowLoading) {
            loginView.setVisibility(View.INVISIBLE);
            existingUserView.setVisibility(View.INVISIBLE);
            mLoadingTv.setVisibility(View.VISIBLE);
        } else {
            mLoadingTv.setVisibility(View.GONE);
            loginView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger injection must come before super.onCreate, and binding must follow
        // setContentView, because the code below uses both the injected fields and the bound
        // views.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Sign-in and registration deliver their result through a launcher that androidx only
        // accepts while the activity is being created.
        FRNative.initResultLauncher(this);

        final String category = getIntent().getStringExtra("category");
        // With a live session and a "category" extra, the user is routed onward at once. Setup
        // below still runs. Without both, any stale session flag is cleared.
        if (applicationData.getAppSessionActive() && null != category) {
            final boolean isVehicleAdded = applicationData.getVehicleList() != null && !applicationData.getVehicleList().isEmpty();
            navigateAfterSignIn(isVehicleAdded);
        } else {
            applicationData.setAppSessionActive(false);
        }
        existingUserView.setVisibility(View.INVISIBLE);
        loginView.setVisibility(View.VISIBLE);

        // The sign-in and login buttons share one handler and its two-second debounce.
        ViewClickBinder.bind(mLoginButton, this::onLoginClick);
        ViewClickBinder.bind(mSigninButton,this::onLoginClick);
        ViewClickBinder.bind(mSignUpButton, this::onSignUpClick);
        ViewClickBinder.bind(mRegisterButton, this::singUpFromExistingUser);

        getWindow().setBackgroundDrawable(null);
        presenter.setBackPressed(getIntent().getBooleanExtra("IsBackPressed", false));
        // This extra marks an invalid-grant return. The user is told to verify their email or
        // phone, and the dialog has no follow-up action.
        if (getIntent().getBooleanExtra("show_generic_error", false)) {
            analyticsTracker.logEvent(AnalyticsEvent.ANDROID_INVALID_GRANT);
            showEmailPhoneVerifyDialog();
        }
    }

    @Override
    public void setLogoutFlag(boolean sucessful) {
        keepMeLoginTextView.setChecked(sucessful);
    }

    @Override
    public void showVehicleFlow(boolean isVehicle) {
        // Unlike showSignUpVehicleFlow, this also marks the app session active, which onCreate
        // checks when the screen is reopened with a category.
        applicationData.setAppSessionActive(true);
        idsPreferences.setKeepMeLogin(keepMeLoginTextView.isChecked());
        navigateAfterSignIn(isVehicle);
    }

    @Override
    public void setRegionName(String regionCode) {
        regionTextView.setText(LocaleHelper.getRegionName(this, regionCode));
    }

    @OnClick(R.id.login_touch_id_ll)
    public void onTouchIDClick(View view) {
        startBiometricLogin();
    }

    @OnClick(R.id.demo_login_view)
    public void onDemoSignInClick(View view) {
        analyticsTracker.logEvent(AnalyticsEvent.DEMO);
        idsPreferences.setDemo(true);
        startActivity(new Intent(this, DemoLoginActivity.class));
        keepMeLoginTextView.setChecked(false);
        idsPreferences.setKeepMeLogin(false);
    }

    @Override
    public void setBiometricAvailable(boolean isAvailable) {
        // The fingerprint row and its divider are shown or hidden together.
        loginWithFingerprintTV.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
        bottomDividerView.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVinListError(String message) {
        DialogHelper.showConfirmDialog(this, null, message, getString(R.string.Common_ok), null,
                new DialogCallback() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onConfirmClick() {
                    }
                }, false);
    }

    @Override
    public void showNoNetworkError() {
        onNetworkStateChanged(false, true);
    }

    @Override
    public void onLanguageSelected(LanguageItem languageItem) {
        // The label and popup are updated before the activity is recreated with the new language
        // code. The presenter is told last.
        setLanguageName(SupportedLanguages.getLanguageNameFromAcronym(languageItem.getCode(), LoginActivity.this));
        hideLanguagePopup();
        LocaleHelper.recreateWithLanguage(this, languageItem.getCode());
        presenter.changeLanguage(languageItem);
    }

    @Override
    public void showUnsupportedLanguage() {
        // Falls back to the device's system locale when the chosen language is not supported.
        presenter.updateUiLanguage(LocaleHelper.getSystemLocaleTag(this));
    }

    @Override
    public void setLanguageName(String languageName) {
        languageTextView.setText(languageName);
    }

    @Override
    public Activity getActivity() {
        return LoginActivity.this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 1002 from showBiometricSetup continue the login. All other results go to the
        // presenter, including those from the native sign-in launcher.
        if (requestCode == 1002) {
            presenter.proceedAfterLogin();
        } else {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }
}
