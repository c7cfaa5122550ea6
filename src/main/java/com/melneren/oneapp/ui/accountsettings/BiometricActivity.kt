/*
 * Blocks entry until a user who already holds an access token passes a biometric check, and offers
 * sign-out as the only other way off the screen. onCreate injects dependencies, sets the layout,
 * and then wires the unlock button to startBiometricLogin and the sign-out button to logout. A
 * successful check just finishes the activity and returns to whatever started it. Both back press
 * and sign-out clear the keep-logged-in preference and log out.
 */
package com.melneren.oneapp.ui.accountsettings

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.account.LogoutHelper
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.IDPData
import com.melneren.oneapp.model.pref.IDsPreferenceModel
import com.melneren.oneapp.ui.LoginPresenter
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.util.BiometryUtil
import dagger.android.AndroidInjection
import app.dialog.DialogHelper
import java.security.Signature
import javax.inject.Inject

class BiometricActivity : MVPBaseActivity<LoginPresenter>(), LoginPresenter.LoginView {
    //region Variables

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var iDsPreferenceModel: IDsPreferenceModel

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var accountManager: LogoutHelper

    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // dagger.android expects injection before super.onCreate, so the lateinit fields,
        // including the presenter returned by createPresenter, are set before base-class setup can
        // read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.security_biometric_content)
        ViewClickBinder.setOnClickListener(findViewById<Button>(ViewIds.biometric_unlock)) {
            startBiometricLogin()
        }
        ViewClickBinder.setOnClickListener(findViewById<Button>(ViewIds.biometric_signout)) {
            logout()
        }
    }

    override fun createPresenter(): LoginPresenter {
        return presenter
    }
    //endregion

    //region Listeners
    private fun startBiometricLogin() {
        // There are three outcomes. With no stored access token the user is told to log in first.
        // With a token but no available biometry, a not-enrolled alert appears. Only when both are
        // present does the biometric prompt open.
        if (!TextUtils.isEmpty(IDPData.getInstance().accessToken)) {
            if (BiometryUtil.isAvailable(this)) {
                BiometryUtil.authenticate(this,
                        getString(R.string.Biometry_dialog_title),
                        getString(R.string.Biometry_login_to_OneApp),
                        getString(R.string.Common_cancel),
                        object : BiometryUtil.AuthCallback {
                            // Success only finishes the activity and makes no login call here, so
                            // the session that already holds the access token carries on.
                            override fun onSucceeded(signature: Signature?) {
                                finish()
                            }

                            override fun onFailed() {}
                            override fun onError(errorCode: Int) {}
                            override fun onCancel() {}
                            override fun onLockout() {}
                        }
                )


            } else {
                DialogHelper.showSimpleAlertDialog(
                        this,
                        null,
                        getString(R.string.Login_biometry_not_enrolled),
                        getString(R.string.Common_ok)
                )
            }
        } else {
            DialogHelper.showSimpleAlertDialog(
                    this,
                    getString(R.string.Login_login),
                    getString(R.string.Login_use_biometry_note),
                    getString(R.string.Common_ok))

        }
    }

    /**
     * Turns off the keep-logged-in preference first, then logs out through the injected helper and
     * last through the base class.
     */
    override fun logout() {
        iDsPreferenceModel.isKeepMeLogin = false
        accountManager.logout()
        super.logout()
    }

    /**
     * Back counts as signing out rather than returning to the previous screen, so this screen can
     * only be left through biometrics or logout.
     */
    override fun onBackPressed() {
        logout()
    }

    //region Login View
    override fun getActivity(): Activity {
        // Hands this activity to presenter code that needs an Activity.
        return this
    }

    override fun showErrorMessage(message: String?) {}

    override fun setKeepMeLogin(isLogin: Boolean) {}

    override fun showSignUpVehicleFlow(show: Boolean) {}

    override fun setLanguage(lan: String?, region: String?) {}

    override fun setLanguageName(name: String?) {}

    override fun setRegionName(name: String?) {}

    override fun showSubscriberUpdateError() {}

    override fun showBiometricSetup() {}

    override fun showBiometricPrompt() {}

    override fun setLoading(isLoading: Boolean) {}

    override fun setBiometricAvailable(isAvailable: Boolean) {}

    override fun showVinListError(msg: String) {}

    override fun showNoNetworkError() {}

    override fun showUnsupportedLanguage() {}

    override fun setLogoutFlag(needLogout: Boolean) {}

    override fun showVehicleFlow(show: Boolean) {}

    //endregion
    //endregion
}
