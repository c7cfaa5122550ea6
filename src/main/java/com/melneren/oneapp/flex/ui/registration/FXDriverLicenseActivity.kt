/*
 * Collects driver licence details in a data-bound form and returns them to the launching screen as
 * an activity result. setupViews fetches the view model and observes its LiveData: a country name
 * rewires the postal field and reloads state names, a country map replaces the state spinner's
 * adapter, a dialog model opens a confirm dialog, and a finished request is stored in
 * AccountInfoHolder with the insurance extra and returned with RESULT_OK. onCreate reads viewModel
 * after super.onCreate, so the lateinit field must already be set by then. The date fields and the
 * save button route through onClick, and the scan menu refills the form from request code 2.
 */
package com.melneren.oneapp.flex.ui.registration

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.flex.R
import com.melneren.oneapp.flex.binding.printLogTrace
import com.melneren.oneapp.flex.app.AccountInfoHolder
import com.melneren.oneapp.flex.databinding.FxActivityDriverLicenseBinding
import com.melneren.oneapp.flex.model.entity.DialogModel
import com.melneren.oneapp.flex.model.entity.registration.CountryMap
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import com.melneren.oneapp.flex.util.InputLimiter
import app.dialog.DialogCallback
import app.dialog.DialogHelper
import elbenex.commonlib.pickerview.PickerDialogs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own click listener, so every view registered through ViewClickBinder in onCreate is
 * dispatched by id in onClick.
 */
class FXDriverLicenseActivity : FXBaseActivity(R.layout.fx_activity_driver_license), View.OnClickListener {
    /**
     * Assigned only in setupViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FXDriverLicenseViewModel

    /**
     * Both limiters are bound to the same postal field in onCreate and are attached as text
     * watchers; applyCountryRules keeps only the one for the chosen country attached.
     */
    private val usPostalLimiter = InputLimiter()
    private val caPostalLimiter = InputLimiter()

    /**
     * Seeds the picker with the field's current text and writes the chosen date into the UI
     * model's birthDate, not into the view directly.
     */
    private fun showBirthDatePicker() {
        val title = getString(R.string.license_Birth)
        val current = findViewById<TextInputEditText>(R.id.etLicenseBirth).text.toString()
        showDatePicker(this, title, current) { _, year, month, day ->
            val calendar = Calendar.getInstance()
            // The picker's month is zero-based like Calendar.MONTH, so month 0 and day 5 format as
            // 01/05 followed by the year.
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            // Locale.US keeps ASCII digits on any device locale, and the pattern matches the one
            // parseDate reads back, so the stored text can seed the next picker.
            val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val date = format.format(calendar.time)
            viewModel.getUiModel().birthDate.set(date)
        }
    }

    /**
     * Same flow as showBirthDatePicker, but the result goes to the UI model's expirationDate.
     */
    private fun showExpirationDatePicker() {
        val title = getString(R.string.license_Expiration)
        val current = findViewById<TextInputEditText>(R.id.etLicenseExpiration).text.toString()
        showDatePicker(this, title, current) { _, year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val date = format.format(calendar.time)
            viewModel.getUiModel().expirationDate.set(date)
        }
    }

    /**
     * Returns null for null input or text the pattern rejects; the ParseException is logged rather
     * than thrown.
     */
    private fun parseDate(str: String?, format: String): Calendar? {
        return try {
            str ?: return null
            // SimpleDateFormat is lenient by default, so a day 30 in month 02 is accepted and
            // rolls over into March instead of failing.
            val date: Date? = SimpleDateFormat(format, Locale.US).parse(str)
            Calendar.getInstance().apply {
                if (date != null) {
                    time = date
                }
            }
        } catch (e: Exception) {
            printLogTrace(e, false)
            null
        }
    }

    /**
     * Opens the picker preselected on the date in current when it parses; otherwise falls back to
     * the plain picker without a starting date.
     */
    private fun showDatePicker(
        activity: FragmentActivity,
        title: String,
        current: String,
        listener: PickerDialogs.DateSelectListener
    ) {
        val calendar = parseDate(current, "MM/dd/yyyy")
        val year = calendar?.get(Calendar.YEAR)
        val month = calendar?.get(Calendar.MONTH)
        val date = calendar?.get(Calendar.DAY_OF_MONTH)
        // All three come from the same calendar, so they are null together, exactly when parseDate
        // returned null.
        if (year != null && month != null && date != null) {
            PickerDialogs.showDatePickerWithRange(
                activity,
                title,
                -1,
                year,
                month,
                date,
                listener
            )
        } else {
            PickerDialogs.showDatePicker(activity, title, -1, listener)
        }
    }

    /**
     * Switches the shared postal field, its hint and the state label between US and CA behaviour;
     * any other code leaves the previous setup in place.
     */
    private fun applyCountryRules(code: String) {
        when (code) {
            "US" -> {
                // Digits only for the ZIP field, while the CA branch switches to text so letters
                // can be typed.
                findViewById<TextInputEditText>(R.id.etLicensePostal).inputType =
                    InputType.TYPE_CLASS_NUMBER
                // The other country's limiter is removed first so its rules stop applying when the
                // country changes.
                findViewById<TextInputEditText>(R.id.etLicensePostal).removeTextChangedListener(caPostalLimiter)
                findViewById<TextInputEditText>(R.id.etLicensePostal).addTextChangedListener(usPostalLimiter)
                findViewById<TextInputLayout>(R.id.layoutLicensePostal).hint =
                    getString(R.string.personal_info_zip_code)
                findViewById<TextView>(R.id.tvState).setText(R.string.personal_info_state)
                viewModel.loadStateNames(false)
            }
            "CA" -> {
                findViewById<TextInputEditText>(R.id.etLicensePostal).inputType =
                    InputType.TYPE_CLASS_TEXT
                findViewById<TextInputEditText>(R.id.etLicensePostal).removeTextChangedListener(usPostalLimiter)
                findViewById<TextInputEditText>(R.id.etLicensePostal).addTextChangedListener(caPostalLimiter)
                findViewById<TextInputLayout>(R.id.layoutLicensePostal).hint =
                    getString(R.string.personal_info_postal_code)
                findViewById<TextView>(R.id.tvState).setText(R.string.personal_info_province)
                viewModel.loadStateNames(true)
            }
            else -> {
                /* do not handle other regions */
            }
        }
    }

    /**
     * Runs the base observers only when the view model is an FXBaseViewModel, then subscribes this
     * screen's observers with the activity as lifecycle owner.
     */
    override fun setupViews() {
        val originViewModel = getViewModel(FXDriverLicenseViewModel::class.java)
        if (originViewModel is FXBaseViewModel) {
            observeViewModel(originViewModel)
        }
        viewModel = originViewModel

        viewModel.getCountryMapData().observe(this, Observer<CountryMap> { data ->
            findViewById<AppCompatSpinner>(R.id.spinnerState)?.apply {
                // A null map leaves the current adapter and its state names in place.
                if (data != null) {
                    adapter = StateArrayAdapter(this@FXDriverLicenseActivity, data.stateNames)
                }
            }
        })

        viewModel.getCountryNameData().observe(this, Observer<String> { value ->
            applyCountryRules(value)
        })

        // A non-null request ends the screen: it is stored with the insurance passed in under
        // InsuranceCardUI, then returned under DriverLicenseInfo with RESULT_OK.
        viewModel.getRequestData().observe(this, Observer<DriverLicenseInfoRequest> { data ->
            if (data != null) {
                // store the combined account info
                AccountInfoHolder.getInstance()?.let {
                    // If AccountInfoHolder has no instance, storing is skipped but the result is
                    // still returned; intent here is still the launching intent, since the local
                    // intent below is declared later.
                    it.accountInfo = AccountInfoRequest(
                        data,
                        intent.getParcelableExtra<InsuranceRequest>("InsuranceCardUI")
                    )
                }
                // return the result
                val intent = Intent()
                val b = Bundle()
                b.putParcelable("DriverLicenseInfo", data)
                intent.putExtras(b)
                // setResult must precede finish so the caller receives RESULT_OK and the bundle.
                setResult(RESULT_OK, intent)
                finish()
            }
        })

        viewModel.getDialogData().observe(this, Observer<DialogModel> { data ->
            // show dialog by data
            if (data != null) {
                // Confirm calls savePersonalInfo; the cancel callback does nothing.
                DialogHelper.showConfirmDialog(
                    this,
                    data.title,
                    data.msg,
                    data.confirm,
                    data.cancel,
                    object : DialogCallback {
                        override fun onConfirmClick() {
                            viewModel.savePersonalInfo()
                        }

                        override fun onCancelClick() {}
                    },
                    true
                )
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 2 with data is used; a missing DriverLicenseUI extra
        // still reaches fillFromRequest as null.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            viewModel.fillFromRequest(data.getParcelableExtra<DriverLicenseInfoRequest>("DriverLicenseUI"))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.etLicenseBirth -> {
                showBirthDatePicker()
            }
            R.id.etLicenseExpiration -> {
                showExpirationDatePicker()
            }
            R.id.btSave -> {
                // Saving starts with the age check rather than savePersonalInfo, which this screen
                // otherwise calls only from the confirm dialog.
                viewModel.checkAgeAndSave()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding
        findViewById<ViewGroup>(android.R.id.content).apply {
            (DataBindingUtil.findBinding<ViewDataBinding>(getChildAt(0))
                ?: (getChildAt(0) as? ViewGroup)?.let { DataBindingUtil.findBinding<ViewDataBinding>(it.getChildAt(0)) })
                .let { it as? FxActivityDriverLicenseBinding }
                .apply {
                    // The binding is looked for on the content view's first child, then one level
                    // deeper; if neither is an FxActivityDriverLicenseBinding, the view model is
                    // not attached.
                    this?.viewModel = this@FXDriverLicenseActivity.viewModel
                }
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.flexToolbar))
        findViewById<Toolbar>(R.id.flexToolbar)?.apply {
            title = resources.getText(R.string.license_toolBar_Title)
        }
        findViewById<Toolbar>(R.id.flexToolbar)
            ?.setNavigationOnClickListener {
                onBackPressed()
            }

        ViewClickBinder.bindClick(findViewById<TextInputEditText>(R.id.etLicenseBirth), this)
        ViewClickBinder.bindClick(findViewById<TextInputEditText>(R.id.etLicenseExpiration), this)
        ViewClickBinder.bindClick(findViewById<MaterialButton>(R.id.btSave), this)

        // The country spinner reuses StateArrayAdapter with the view model's country names.
        findViewById<AppCompatSpinner>(R.id.spinnerCountry)?.apply {
            adapter =
                StateArrayAdapter(this@FXDriverLicenseActivity, viewModel.getCountryNames())
        }

        // Both limiters are bound to the same layout and field with different arguments;
        // applyCountryRules decides which one is attached as a watcher.
        usPostalLimiter.bind(
            findViewById(R.id.layoutLicensePostal),
            findViewById(R.id.etLicensePostal),
            4
        )

        caPostalLimiter.bind(
            findViewById(R.id.layoutLicensePostal),
            findViewById(R.id.etLicensePostal),
            3
        )
    }

    /**
     * The scan group's enabled state is read from enableEdit when the menu is created.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_toolbar_scan, menu)
        // scan menu
        menu?.setGroupEnabled(R.id.groupScan, viewModel.getUiModel().enableEdit.get())
        return true
    }

    /**
     * Returns true for every item, so selections other than the scan are consumed without action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuScan -> {
                // The scan comes back under 2 with the licence read from the card
                startActivityForResult(Intent(this, FXScanDriverLicenseActivity::class.java), 2)
            }
        }
        return true
    }
}
