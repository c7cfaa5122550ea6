/*
 * Base activity for flex screens. It pins the locale from global data and the font scale to 1.0,
 * inflates an optional data-bound layout wrapped by a bottom bar helper, and turns a
 * FXBaseViewModel's LiveData streams into progress dialogs, toasts and alert dialogs. onCreate
 * builds the progress dialog, the content and the view model provider before calling setupViews,
 * so subclasses fetch view models and call observeViewModel from there. The activity is its own
 * NavItemListener: onResume marks MOBILITY selected, and the other bar items launch activities by
 * class name.
 */
package com.melneren.oneapp.flex.ui

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.melneren.oneapp.flex.FlexDrawableIds
import com.melneren.oneapp.flex.FlexStringResources
import com.melneren.oneapp.flex.app.FXFileProvider
import com.melneren.oneapp.flex.model.entity.DialogModel
import com.melneren.oneapp.flex.model.entity.MsgDialogModel
import com.melneren.oneapp.flex.model.entity.MsgToastModel
import com.melneren.oneapp.flex.model.entity.ProgressDialogModel
import com.melneren.oneapp.flex.util.DealerCallHelper
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.res.message.MessageToaster
import app.sdk.logging.AppLogger
import app.res.settings.AppSettingsOpener
import app.res.toast.ToastHelper
import elbenex.commonlib.bottombar.BottomBarHelper
import elbenex.commonlib.bottombar.NavItemListener
import elbenex.commonlib.bottombar.NavItemType
import elbenex.commonlib.dynamicpkg.DynamicPackageLauncher
import elbenex.commonlib.mvvm.EXBaseViewModel
import elbenex.commonlib.mvvm.ViewModelProviderHelper

/**
 * The default layoutId of 0 skips content inflation in onCreate, so the subclass must call
 * setContentView itself.
 */
abstract class FXBaseActivity(@LayoutRes private val layoutId: Int = 0) : AppCompatActivity(),
        NavItemListener {

    /**
     * Stays null until onCreate, so any show or dismiss call made earlier does nothing because of
     * the safe calls.
     */
    private var progressDialog: Dialog? = null
    /**
     * Set in onCreate just before setupViews. Calling getViewModel before that throws, because the
     * lateinit property is still uninitialized.
     */
    private lateinit var mViewModelProvider: ViewModelProvider

    /**
     * Created on first use and then reused, so onCreate's wrapWithBar and onResume's calls act on
     * the same instance.
     */
    private val bottomBarManager: BottomBarHelper by lazy {
        BottomBarHelper()
    }

    private fun getBottomBar(): BottomBarHelper {
        return bottomBarManager
    }

    /**
     * This function is used to override the font size that is set by the user in Settings.
     */
    private fun resetFontScale(configuration: Configuration) {
        // Forcing 1.0 ignores the user's system font size. scaledDensity is then set to 1.0 ×
        // density, so scaled text sizes match density-independent sizes.
        configuration.fontScale = 1.0f
        val metrics: DisplayMetrics = this.resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Refreshes the resources' own DisplayMetrics object from the default display before the
        // scaled density is overwritten.
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // An empty Configuration with only locales set overrides just the locale and keeps every
        // other field from the base context. applyOverrideConfiguration must run here, before
        // resources are first read, or ContextThemeWrapper throws.
        val configuration = Configuration()
        configuration.setLocales(LocaleList(DealerCallHelper.getLocaleFromCode(FXFileProvider.globalData.locale)))
        applyOverrideConfiguration(configuration)
    }


    fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            AppLogger.log("Progress Dialog Exception", e.toString())
        }
    }

    fun showProgressDialog() {
        try {
            progressDialog?.show()
        } catch (e: Exception) {
            AppLogger.log("Progress Dialog Exception", e.toString())
        }
    }

    fun showErrorDialog(message: String?): AlertDialog {
        // Null, empty or whitespace-only messages fall back to the generic error text. The title
        // is the Login_error string in both branches.
        return if (message.isNullOrEmpty() || message.length == 0 || message.isBlank()) {
            DialogHelper.showSimpleAlertDialog(this,
                getString(FlexStringResources.Login_error),
                getString(FlexStringResources.generic_error),
                getString(FlexStringResources.Common_ok))
        } else {
            DialogHelper.showSimpleAlertDialog(this,
                getString(FlexStringResources.Login_error),
                message,
                getString(FlexStringResources.Common_ok))
        }
    }

    /**
     * Create the progress dialog for this activity
     * Call to create any views required for the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before setupViews, so progress observers registered there have a dialog to show.
        progressDialog = DialogHelper.createProgressDialog(this)
        val configuration = resources.configuration
        // Resets font scaling after super.onCreate and before any layout is inflated, so inflated
        // text uses the 1.0 scale.
        resetFontScale(configuration)
        // set default view
        if (layoutId != 0) {
            // Inflated with no parent and not attached. It is then passed to the bottom bar helper
            // with this activity as listener, and the returned view becomes the content.
            val binder = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(this), layoutId, null, false)
            val mainView = binder.root
            setContentView(bottomBarManager.wrapWithBar(this, mainView, this))
        }

        // Create the view model provider for this activity.
        mViewModelProvider =
                ViewModelProviderHelper.create()
                        .forActivity(this,
                                lifecycle,
                                if (intent == null) null else if (intent.extras == null) null else intent.extras)
        // Called last, so subclasses can rely on the content view, the progress dialog and the
        // view model provider being ready.
        setupViews()
    }




    /**
     * Subscribe to base view model live data objects.
     */
    fun observeViewModel(viewModel: FXBaseViewModel) {
        //Show/Dismiss different kinds of alert dialogs.
        viewModel.getProgressLiveData().observe(this, object : Observer<ProgressDialogModel?> {
            override fun onChanged(progress: ProgressDialogModel?) {
                // A null model counts as hide, so setting the progress stream to null dismisses
                // the dialog.
                if (progress != null && progress.isShow) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        })

        viewModel.getToastLiveData().observe(this, object : Observer<MsgToastModel?> {
            override fun onChanged(toastMsg: MsgToastModel?) {
                // The toast is requested even when the model or its message is null.
                MessageToaster.toast(this@FXBaseActivity, toastMsg?.message)
            }
        })

        viewModel.getMsgDialogLiveData().observe(this, object : Observer<MsgDialogModel?> {
            override fun onChanged(msgDialogModel: MsgDialogModel?) {
                // A null model or message still shows an alert, which uses the generic error text
                // via showErrorDialog.
                showErrorDialog(msgDialogModel?.message)
            }
        })

        viewModel.getDialogLiveData().observe(this, object : Observer<DialogModel?> {
            override fun onChanged(model: DialogModel?) {
                // Null models are ignored. Only title, msg and confirm are passed on, so any
                // cancel label in the model is unused here.
                model?.let {
                    DialogHelper.showSimpleAlertDialog(
                            this@FXBaseActivity, it.title, it.msg, it.confirm
                    )
                }
            }
        })
    }

    open fun <VM : EXBaseViewModel> getViewModel(classObj: Class<VM>): VM {
        // Repeated calls with the same class return the instance held in this activity's view
        // model store.
        return mViewModelProvider[classObj]
    }

    fun showRemoveToast(message: String?) {
        ToastHelper.show(this, message, FlexDrawableIds.toast_remove)
    }

    fun showCheckToast(message: String?) {
        ToastHelper.show(this, message, FlexDrawableIds.toast_check)
    }

    fun showShortToast(message: String?) {
        // Passes 0 where the other toast helpers pass a drawable id.
        ToastHelper.show(this, message, 0)
    }

    fun showPermissionDialog() {
        // The dialog has no title. Confirming opens the app settings via AppSettingsOpener, and
        // the cancel callback does nothing.
        DialogHelper.showConfirmDialog(this,
                null,
                getString(FlexStringResources.Common_permission_msg),
                getString(FlexStringResources.Common_ok),
                getString(FlexStringResources.Common_cancel),
                object : DialogCallback {
                    override fun onConfirmClick() {
                        AppSettingsOpener.open(this@FXBaseActivity)
                    }

                    override fun onCancelClick() {}
                },
                false)
    }

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so returning from another screen shows MOBILITY selected
        // again.
        getBottomBar().setItemVisible(NavItemType.MOBILITY, true)
        getBottomBar().selectType(NavItemType.MOBILITY)
    }

    override fun onNavTypeSelected(itemType: NavItemType) {
        // Targets are launched by fully qualified class name strings. MOBILITY and any other type
        // fall to the empty else branch.
        when(itemType) {
            NavItemType.VEHICLE -> DynamicPackageLauncher.launch(this, "com.melneren.oneapp.ui.newdashboard.DashboardActivity")
            NavItemType.ALERTS -> DynamicPackageLauncher.launch(this, "com.melneren.oneapp.ui.newdashboard.NotificationHistoryActivity")
            NavItemType.ACCOUNT -> DynamicPackageLauncher.launch(this, "com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity")
            else -> {}
        }
    }

    protected abstract fun setupViews()
}
