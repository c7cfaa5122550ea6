/*
 * Runs the account settings screen: it fills the greeting, version label, legal links and optional
 * rows, then binds a click handler to each row. Every click handler checks demo mode, and all of
 * them except sign-out show a not-supported alert instead of navigating. Profile edits come back
 * through profileLauncher, which asks the presenter to refresh the account info and then reuses
 * onActivityResult to decide whether to show a feedback sheet. A picture change starts in the
 * picker fragment's onResult, passes a permission check, a camera or gallery result and a crop
 * screen, and ends in an upload plus a local preview. The presenter sends account info and photos
 * back through showAccountInfo and showPhoto.
 */
package com.melneren.oneapp.ui.accountsettings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.allattentionhere.fabulousfilter.AAH_FabulousFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tbruyelle.rxpermissions2.Permission
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.app.ApplicationData
import com.melneren.oneapp.injection.RegionNumberFormatter
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.ui.ImageCropActivity
import com.melneren.oneapp.ui.MVPBaseActivity
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.HelpAndFeedbackHostActivity
import com.melneren.oneapp.ui.accountsettings.personalinfo.NewPersonalInfoActivity
import com.melneren.oneapp.ui.payment.PaymentMethodsActivity
import com.melneren.oneapp.ui.widget.feedbackbottomsheetdialog.FeedbackBottomSheetDialogFragment
import com.melneren.oneapp.util.BiometryUtil
import com.melneren.oneapp.util.GlideUtil
import com.melneren.oneapp.util.ToyUtil

import instrumentation.view.click.listener.ViewClickBinder
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import app.common.permission.LocationPermissionChecker

import dagger.android.AndroidInjection

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer

import java.io.File
import java.util.Locale

import javax.inject.Inject

import org.jetbrains.anko.startActivity

import elbenex.commonlib.photo.ImageItem
import elbenex.commonlib.photo.PhotoUtil

/**
 * Works as the view for AccountSettingsPresenter, the callback target of the picture-choice
 * fragment, and the listener for the feedback sheet being dismissed.
 */
class AccountSettingsActivity : MVPBaseActivity<AccountSettingsPresenter>(), AccountSettingsPresenter.AccountSettingsView,
    AAH_FabulousFragment.Callbacks, FeedbackBottomSheetDialogFragment.FeedbackCallback {

    /**
     * Injected in onCreate and handed to the base class by createPresenter, so it must be set
     * before the base class asks for it.
     */
    @Inject
    lateinit var presenter: AccountSettingsPresenter
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var applicationData: ApplicationData

    /**
     * Cached by showAccountInfo; setupContent and the personal-info intent read it, so it may
     * still be null before the presenter has answered.
     */
    private var accountInfo: AccountInfoSubscriber? = null
    /**
     * Created in setupContent and shown by the edit button; that button is bound only after this
     * is assigned, which is why the later non-null assertions hold.
     */
    private var pictureFragment: ChoosePictureFragment? = null
    /**
     * Holds the source image of the latest camera or gallery pick before it is handed to the crop
     * screen.
     */
    private var imageUri: Uri? = null
    @Inject
    lateinit var regionManager: RegionNumberFormatter

    // Registered while the activity is created, as the activity-result API requires.
    private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
         object : ActivityResultCallback<ActivityResult> {
             override fun onActivityResult(result: ActivityResult) {
                 // The code passed here is the same constant that handleProfileResult checks, so
                 // on this path only the result code decides whether to refresh.
                 handleProfileResult(REQUEST_CODE_UPDATE_PROFILE, result)
                 // an updated profile also asks for the thumbs rating of the feedback branch
                 onActivityResult(FEEDBACK_REQUEST_CODE, result.resultCode, result.data)
             }
         })

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger's Android injection has to run before super.onCreate so that the injected fields
        // are set when the base class and presenter start using them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        customViewEnabled = true
        setContentView(R.layout.activity_account_settings)
        setupToolbar()
        // Must come after setContentView, because every findViewById in setupContent needs the
        // inflated layout.
        setupContent()
        setupExitDemoButton()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<View>(R.id.account_settings_toolbar) as Toolbar)
        val actionbar = supportActionBar
        actionbar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // A null item falls to the else branch; the up arrow is consumed by returning true after
        // it acts as back.
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    private fun setupContent() {
        // The security row is only ever made visible, never hidden, so without biometry it keeps
        // the visibility the layout gives it.
        if (BiometryUtil.isAvailable(this)) {
            val notification_security_layout = findViewById<ConstraintLayout>(ViewIds.notification_security_layout)
            notification_security_layout.visibility = View.VISIBLE
        }
        // Formats the literal parts into a label such as "1.1.58(58) - prod" using the default
        // locale.
        val versionStr = String.format(
            Locale.getDefault(),
            "%s(%d) - %s",
            "1.1.58",
            58,
            "prod"
        )
        findViewById<TextView>(ViewIds.version_name).text = versionStr
        pictureFragment = ChoosePictureFragment.newInstance()
        pictureFragment!!.setParentFab(findViewById<FloatingActionButton>(ViewIds.iv_edit))

        if (isDemoMode()) {
            val firstName = this.resources.getString(R.string.Demo_FirstName)
            val lastName = this.resources.getString(R.string.Demo_LastName)
            findViewById<TextView>(ViewIds.tv_greetings_name).text = "$firstName $lastName"
        } else {
            // At creation time this usually falls back to the presenter's names; if both sources
            // are null the label becomes a single space, and showAccountInfo later rewrites the
            // same label.
            val firstName = accountInfo?.firstName ?: presenter.userFirstName2 ?: ""
            val lastName = accountInfo?.lastName ?: presenter.userLastName2 ?: ""
            findViewById<TextView>(ViewIds.tv_greetings_name).text = "$firstName $lastName"
        }

        // Chosen once here and captured by the sign-out handler below, so the note matches the
        // mode at creation time.
        val signOutNote: String
        if (isDemoMode()) {
            findViewById<MaterialButton>(ViewIds.btn_signout).setText(R.string.AccountSettings_exit_demo)
            signOutNote = this.getString(R.string.AccountSettings_exit_demo_note)
        } else {
            findViewById<MaterialButton>(ViewIds.btn_signout).setText(R.string.AccountSettings_sign_out)
            signOutNote = this.getString(R.string.AccountSettings_sign_out_note)
        }

        // CY17+ only feature
        val vehicleList = applicationData.vehicleList
        // Shows the payment row if at least one vehicle reports isCY17Plus; a null or empty list
        // leaves the layout's default visibility.
        if (!vehicleList.isNullOrEmpty() && vehicleList.any { it.isCY17Plus }) {
            findViewById<View>(ViewIds.payment_method_layout).visibility = View.VISIBLE
        }

        ViewClickBinder.bindClick(findViewById<MaterialButton>(ViewIds.btn_signout)) {
            // Demo mode only confirms and calls logout, while the normal branch also logs LOGOUT
            // before logout runs.
            if (isDemoMode()) {
                DialogHelper.showConfirmDialog(
                    this,
                    this.getString(R.string.AccountSettings_exit_demo),
                    signOutNote,
                    this.getString(R.string.AccountSettings_exit_demo),
                    this.getString(R.string.Common_cancel),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            logout()
                        }

                        override fun onCancelClick() {

                        }

                    }, false
                )
            } else {
                DialogHelper.showConfirmDialog(
                    this,
                    this.getString(R.string.AccountSettings_sign_out),
                    signOutNote,
                    this.getString(R.string.AccountSettings_sign_out),
                    this.getString(R.string.Common_cancel),
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            analyticsLogger.logEvent(AnalyticsEvent.LOGOUT)
                            logout()
                        }

                        override fun onCancelClick() {

                        }

                    }, false
                )
            }

        }

        ViewClickBinder.bindClick(findViewById<ConstraintLayout>(ViewIds.feedback_layout)) {
            // Unlike most rows, the demo check here comes before any analytics event is logged.
            if (isDemoMode()) {
                finishScreen()
            } else {
                analyticsLogger.logEvent(AnalyticsEvent.PROFILE_FEEDBACK)
                startActivity<HelpAndFeedbackHostActivity>()
            }
        }

        ViewClickBinder.bindClick(findViewById<ConstraintLayout>(ViewIds.personal_info_layout)) {
            if (isDemoMode()) {
                finishScreen()
                return@bindClick
            }

            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_INFO)

                // This only requests a load; the intent below is built straight away from whatever
                // accountInfo holds at this moment.
                if (accountInfo == null) {
                    presenter.loadAccountInfo()
                }

                val intent = Intent(this, NewPersonalInfoActivity::class.java)
                intent.putExtra("AccountInfo", accountInfo)
                // The result is handled in handleProfileResult.
                profileLauncher.launch(intent)
        }

        ViewClickBinder.bindClick(findViewById<FloatingActionButton>(ViewIds.iv_edit)) {
            if (isDemoMode()) {
                finishScreen()
                return@bindClick
            }
            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_PICTURE)
            // Uses the fragment's own tag as the transaction tag; the choice comes back through
            // onResult.
            pictureFragment!!.show(supportFragmentManager, pictureFragment!!.tag)
        }

        ViewClickBinder.bindClick(findViewById<ConstraintLayout>(ViewIds.notification_settings_layout)) {
            if (isDemoMode()) {
                finishScreen()
                return@bindClick
            }
            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_NSETTINGS)
            val intent = Intent(this, NotificationSettingsActivity::class.java)
            startActivity(intent)
        }
        ViewClickBinder.bindClick(findViewById<ConstraintLayout>(ViewIds.notification_security_layout)) {
            if (isDemoMode()) {
                finishScreen()
                return@bindClick
            }
            analyticsLogger.logEvent(AnalyticsEvent.SECURITY_SETTINGS)
            val intent = Intent(this, SecuritySettingsActivity::class.java)
            startActivity(intent)
        }

        ViewClickBinder.bindClick(findViewById<ConstraintLayout>(ViewIds.payment_method_layout)) {
            if (isDemoMode()) {
                finishScreen()
                return@bindClick
            }
            analyticsLogger.logEvent(AnalyticsEvent.PAYMENT_METHODS)
            val intent = Intent(this, PaymentMethodsActivity::class.java)
            startActivity(intent)
        }

        ViewClickBinder.bindClick(findViewById<ConstraintLayout>(ViewIds.legal_layout)) {
            // Here the analytics event is logged before the demo check, so it is recorded in demo
            // mode as well.
            analyticsLogger.logEvent(AnalyticsEvent.PROFILE_DATACONSENTS)
            if (isDemoMode()) {
                finishScreen()
                return@bindClick
            }
            val intent = Intent(this, LegalSelectVehicleActivity::class.java)
            startActivity(intent)
        }
        setupLegalText()
    }

    /**
     * Builds one string out of three pieces and styles each range by offset, making the outer
     * pieces tappable links and leaving the middle one plain.
     */
    private fun setupLegalText() {
        val legalText1 = SpannableString(" ${getString(R.string.Demo_Terms)}")
        val legalText2 = SpannableString(" ${getString(R.string.Login_demo_create_account_desc_part3)}")
        val legalText3 = SpannableString(" ${getString(R.string.Demo_Privacy)} ")
        // String templates call toString, so the pieces are joined as plain text and every span is
        // added afterwards by index. For example, piece lengths of 6, 4 and 9 give the ranges 0–6,
        // 6–10 and 10–18, and the trailing space at index 18 is left unstyled.
        val fullLegalText = SpannableString("${legalText1}${legalText2}${legalText3}")
        val activity: Activity = this
        fullLegalText.setSpan(object : ClickableSpan() {
            // Turns off the default link underline and paints a pale grey background behind the
            // link text.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.bgColor = getColor(R.color.pale_grey)
            }

            override fun onClick(widget: View) {
                ToyUtil.openInternalWebPage(activity, ToyUtil.getAccountTermsUrl(true), null)
            }
        }, 0, legalText1.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        fullLegalText.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            0,
            legalText1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        fullLegalText.setSpan(
            ForegroundColorSpan(getColor(R.color.high_light)),
            0,
            legalText1.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        fullLegalText.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.NORMAL),
            legalText1.length,
            legalText1.length + legalText2.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        fullLegalText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.almost_black_87
                )
            ),
            legalText1.length,
            legalText1.length + legalText2.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        fullLegalText.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.bgColor = getColor(R.color.pale_grey)
            }

            override fun onClick(widget: View) {
                ToyUtil.openInternalWebPage(activity, ToyUtil.getAccountPrivacyUrl(true), null)
            }
        }, legalText1.length + legalText2.length, legalText1.length + legalText2.length + legalText3.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        fullLegalText.setSpan(
            ForegroundColorSpan(getColor(R.color.high_light)),
            legalText1.length + legalText2.length,
            legalText1.length + legalText2.length + legalText3.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        fullLegalText.setSpan(
            android.text.style.StyleSpan(android.graphics.Typeface.BOLD),
            legalText1.length + legalText2.length,
            legalText1.length + legalText2.length + legalText3.length - 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        findViewById<TextView>(ViewIds.account_legal_terms).apply {
            // append adds the text after whatever the view already holds, and LinkMovementMethod
            // is what lets the ClickableSpans receive taps.
            append(fullLegalText)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Called by the presenter; it caches the info for later intents and redraws the greeting with
     * the same fallback order that setupContent uses.
     */
    override fun showAccountInfo(accountInfo: AccountInfoSubscriber) {
        this.accountInfo = accountInfo
        if (isDemoMode()) {
            val firstName = this.resources.getString(R.string.Demo_FirstName)
            val lastName = this.resources.getString(R.string.Demo_LastName)
            findViewById<TextView>(ViewIds.tv_greetings_name).text = "$firstName $lastName"
        } else {
            val firstName = accountInfo.firstName ?: presenter.userFirstName2 ?: ""
            val lastName = accountInfo.lastName ?: presenter.userLastName2 ?: ""
            findViewById<TextView>(ViewIds.tv_greetings_name).text = "$firstName $lastName"
        }
    }

    private fun handleProfileResult(requestCode: Int, activityResult: ActivityResult?) {
        // Refreshes only when the profile screen returned RESULT_OK; a cancelled edit leaves the
        // cached info as it is.
        if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_UPDATE_PROFILE) {
            // account info may have changed on the profile screen, so refresh it
            presenter.refreshAccountInfo()
        }
    }

    override fun createPresenter(): AccountSettingsPresenter {
        return presenter
    }

    /**
     * A null file sets the border to zero, any file gets the standard line width; GlideUtil is
     * always called, with pro_pic2 passed alongside the file.
     */
    fun loadProfileImage(profileImgFile: File?) {
        if (profileImgFile == null) {
            findViewById<CircleImageView>(ViewIds.iv_profile_pic).setBorderWidth(0)
        } else {
            findViewById<CircleImageView>(ViewIds.iv_profile_pic).setBorderWidth(resources.getDimensionPixelSize(R.dimen.lineSpace_standard))
        }
        GlideUtil.loadFileCentered(this, profileImgFile, R.drawable.pro_pic2, findViewById<CircleImageView>(ViewIds.iv_profile_pic))
    }

    /**
     * Mirrors loadProfileImage for a Base64 string coming from the presenter: a null value sets
     * the border to zero before GlideUtil is called.
     */
    override fun showPhoto(base64Encoded: String?) {
        if (base64Encoded == null) {
            findViewById<CircleImageView>(ViewIds.iv_profile_pic).setBorderWidth(0)
        } else {
            findViewById<CircleImageView>(ViewIds.iv_profile_pic).setBorderWidth(resources.getDimensionPixelSize(R.dimen.lineSpace_standard))
        }
        GlideUtil.loadBase64Centered(this, base64Encoded, R.drawable.pro_pic2, findViewById<CircleImageView>(ViewIds.iv_profile_pic))
    }

    private fun startImageCrop(uri: Uri?) {
        // A null uri starts nothing; otherwise the resolved file path goes to the crop screen, and
        // its result returns under IMAGE_CROP_REQUEST.
        uri?.run {
            val imgItem = ImageItem()
            imgItem.path = PhotoUtil.getPath(this@AccountSettingsActivity, this) //set crop source Image path
            val intent = Intent(this@AccountSettingsActivity, ImageCropActivity::class.java)
            intent.putExtra("ImageItem", imgItem)
            startActivityForResult(intent, IMAGE_CROP_REQUEST)
        }
    }

    /**
     * Refreshes the account info each time the feedback sheet is dismissed.
     */
    override fun onFeedbackDismissed() {
        presenter.refreshAccountInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Dispatches on requestCode; every branch acts only on RESULT_OK, and any unknown code is
        // ignored after the super call.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            5001 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // This branch takes the Uri from PhotoUtil.cameraUri, not from the returned
                    // intent, while the 5002 branch below reads data.data.
                    imageUri = PhotoUtil.cameraUri
                    startImageCrop(imageUri)
                }
            }
            5002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    imageUri = data?.data
                    startImageCrop(imageUri)
                }
            }

            IMAGE_CROP_REQUEST -> {
                if (resultCode == Activity.RESULT_OK) {  // crop successful
                    val itemImage = data?.getParcelableExtra<ImageItem>("ImageItem")!!
                    val croppedPath = itemImage.path
                    // The upload is started and the cropped local file is shown at once, without
                    // waiting for the upload to finish.
                    presenter.uploadPhoto(croppedPath)
                    val uploadFile = File(croppedPath)
                    loadProfileImage(uploadFile)
                }
            }

            FEEDBACK_REQUEST_CODE ->{
                if (resultCode == Activity.RESULT_OK) {
                    // The sheet appears only if feedbackThumbsUpProfileUpdate is false and the
                    // region is US or Hawaii; setCancelable(false) means it cannot be dismissed by
                    // tapping outside it or pressing back.
                    if(!applicationData.feedbackThumbsUpProfileUpdate
                                    &&
                        (regionManager.isUsRegion||regionManager.isHawaiiRegion)){
                        FeedbackBottomSheetDialogFragment.newInstance("PROFILE_UPDATE")
                            .apply {
                                setCancelable(false)
                            }
                            .show(supportFragmentManager, "FeedbackBottomSheetDialogFragment")
                    }
                }
            }
        }
    }

    /**
     * The when in onActivityResult matches on these values, so they must stay distinct from each
     * other and from 5001 and 5002.
     */
    companion object {
        private const val IMAGE_CROP_REQUEST  = 1
        private const val REQUEST_CODE_UPDATE_PROFILE = 100
        private const val FEEDBACK_REQUEST_CODE = 42
    }

    /**
     * Despite the name, this only shows the not-supported-in-demo alert; the activity stays open.
     */
    override fun finishScreen() {
        DialogHelper.showSimpleAlertDialog(this, null, getString(R.string.common_not_support_in_demo), getString(R.string.Common_ok))
    }
    /**
     * from.toString() maps null to "null", which matches neither branch, so nothing happens. If
     * access is denied, showPermissionDialog runs only when the system would not show a rationale.
     * An exception thrown while starting the check is printed and then dropped.
     */
    override fun onResult(from: Any?) {
        val source = from.toString()
        try {
            when (source) {
                "Camera" -> {
                    LocationPermissionChecker.checkCamera(this, object : Consumer<Permission> {
                        override fun accept(permission: Permission) {
                            if (permission.granted) {
                                PhotoUtil.openCamera(this@AccountSettingsActivity)
                            } else {
                                if (!permission.shouldShowRequestPermissionRationale)
                                    showPermissionDialog()
                            }
                        }
                    })
                }
                "Photo" -> {
                    LocationPermissionChecker.checkPhoto(this, object : Consumer<Permission> {
                        override fun accept(permission: Permission) {
                            if (permission.granted) {
                                PhotoUtil.openGallery(this@AccountSettingsActivity)
                            } else {
                                if (!permission.shouldShowRequestPermissionRationale)
                                    showPermissionDialog()
                            }
                        }
                    })

                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
