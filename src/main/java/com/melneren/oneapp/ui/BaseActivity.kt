/*
 * Common activity base that injects its dependencies through Dagger before creation and turns
 * one-shot events from a BaseViewModel into activity UI. Subclasses build their view models with
 * the injected factory and then call observeViewModel. After that, the model's four event streams
 * (navigation, loading, messages and alerts) drive finishing, progress, toasts, dialogs or opening
 * a web page. The presenter is always a new DummyPresenter.
 */
package com.melneren.oneapp.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dialog.DialogHelper
import com.melneren.oneapp.R
import com.melneren.oneapp.util.ToyUtil
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

abstract class BaseActivity : MVPBaseActivity<DummyPresenter>(), HasAndroidInjector {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun createPresenter(): DummyPresenter {
        return DummyPresenter()
    }


    /**
     * Returning the injected dispatcher lets fragments hosted here be injected through
     * AndroidSupportInjection, as the base fragments below do.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that injected fields, including
        // viewModelFactory, are set before lifecycle code or restored fragments use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    fun observeViewModel(vm: BaseViewModel) {
        // Each observer is tied to this activity as lifecycle owner. An effect not listed for a
        // stream falls into else and is ignored, so posting an effect to the wrong stream has no
        // visible result.
        vm.navigationEvents.observe(this, Observer { event ->
            when (event) {
                is ViewEffect.FinishActivity -> {
                    // The result is set before finish so the caller receives the code and the
                    // optional data.
                    setResult(event.resultCode, event.data)
                    finish()
                }
                is ViewEffect.NavigateBack -> hideSoftKeyboard()
                is ViewEffect.Restart -> showVpnDetectedDialog()
                else -> {}
            }
        })

        vm.loadingEvents.observe(this, Observer { event ->
            when (event) {
                is ViewEffect.ShowLoading -> showLoading()
                is ViewEffect.HideLoading -> hideLoading()
                else -> {}
            }
        })

        // Resource ids are resolved here, and the spread args fill the string's format
        // placeholders; a string with two placeholders needs two args.
        vm.messageEvents.observe(this, Observer { event ->
            when (event) {
                is ViewEffect.ShowSuccessToast -> showCheckToast(event.message)
                is ViewEffect.ShowErrorToast -> showErrorToast(event.errorMessage)
                is ViewEffect.ShowSuccessToastId -> showCheckToast(getString(event.messageId))
                is ViewEffect.ShowErrorToastId -> showErrorToast(getString(event.errorMessageId))
                is ViewEffect.ShowMessageWithArgs -> showCheckToast(getString(event.resId, *event.args))
                is ViewEffect.ShowFormattedToast -> showErrorToast(getString(event.messageResId, *event.args))
                is ViewEffect.ShowRegularToast -> showShortToast(getString(event.messageId))
                else -> {}
            }
        })

        // OpenWebView passes this activity as the context for opening the url, and Logout is
        // answered with finishScreen.
        vm.alertEvents.observe(this, Observer { event ->
            when (event) {
                is ViewEffect.ShowErrorMessage -> showMessage(event.errorMessage)
                is ViewEffect.ShowErrorMessageId -> showMessage(getString(event.errorMessageId))
                is ViewEffect.ShowFormattedMessage -> showMessage(getString(event.messageResId, *event.args))
                is ViewEffect.Logout -> finishScreen()
                is ViewEffect.OpenWebView -> ToyUtil.openWebPage(this, event.url)
                else -> {}
            }
        })
    }

    /**
     * Shows a plain alert with no title and a single OK button.
     */
    fun showMessageDialog(message: String) {
        DialogHelper.showSimpleAlertDialog(this, null, message,
                getString(R.string.ok_label))

    }
}
