/*
 * Collects insurance card details in a data-bound form and returns them to the launching screen.
 * setupViews fetches the view model and observes insuranceRequestData; a non-null request is
 * stored in AccountInfoHolder together with the driver licence extra from the launching intent,
 * returned under InsuranceInfo with RESULT_OK, and the screen finishes. The save button runs
 * validateInsuranceInput, and the expiry field opens a date picker that writes into
 * insuranceCardUI.expiry. onCreate reads viewModel after super.onCreate, so setupViews must have
 * run by then.
 */
package com.melneren.oneapp.flex.ui.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.flex.R
import com.melneren.oneapp.flex.binding.printLogTrace
import com.melneren.oneapp.flex.app.AccountInfoHolder
import com.melneren.oneapp.flex.databinding.FxActivityInsuranceCardBinding
import com.melneren.oneapp.flex.repository.entity.flex.account.AccountInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.DriverLicenseInfoRequest
import com.melneren.oneapp.flex.repository.entity.flex.account.InsuranceRequest
import com.melneren.oneapp.flex.ui.FXBaseActivity
import com.melneren.oneapp.flex.ui.FXBaseViewModel
import elbenex.commonlib.pickerview.PickerDialogs
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FXInsuranceCardActivity : FXBaseActivity(R.layout.fx_activity_insurance_card), View.OnClickListener {
    private lateinit var viewModel: FXInsuranceCardViewModel

    /**
     * Seeds the picker from the expiry field's text and writes the chosen date as MM/dd/yyyy in
     * Locale.US, the same pattern parseDate reads, so the next picker opens on it.
     */
    private fun showExpirationDatePicker() {
        val title = getString(R.string.insurance_Expiration)
        val current = findViewById<TextInputEditText>(R.id.etInsuranceExp).text.toString()
        showDatePicker(this, title, current) { _, year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val date = format.format(calendar.time)
            viewModel.insuranceCardUI.expiry.set(date)
        }
    }

    /**
     * Returns null for null input or text the pattern rejects, logging the exception; a parse that
     * yields no date gives the current time.
     */
    private fun parseDate(str: String?, format: String): Calendar? {
        return try {
            str ?: return null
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
     * Preselects the parsed date when current parses, else opens the plain picker; the three
     * fields are null together only when parseDate returned null.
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
     * Sets viewModel before observing, and base observers run only for an FXBaseViewModel.
     */
    override fun setupViews() {
        val originViewModel = getViewModel(FXInsuranceCardViewModel::class.java)
        if (originViewModel is FXBaseViewModel) {
            observeViewModel(originViewModel)
        }
        viewModel = originViewModel
        // A non-null request ends the screen; a null one is ignored.
        viewModel.insuranceRequestData.observe(this, Observer<InsuranceRequest> { data ->
            if (data != null) {
                // store the combined account info
                AccountInfoHolder.getInstance()?.let {
                    // If AccountInfoHolder has no instance, storing is skipped but the result is
                    // still returned; intent here is still the launching one, since the local
                    // intent is declared after this block.
                    it.accountInfo = AccountInfoRequest(
                        intent.getParcelableExtra<DriverLicenseInfoRequest>("DriverLicenseUI"),
                        data
                    )
                }
                // return the result
                val intent = Intent()
                intent.putExtra("InsuranceInfo", data)
                // setResult comes before finish so the caller receives the extra with RESULT_OK.
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btInsuranceSave -> {
                // Save only validates here; the screen finishes solely through the
                // insuranceRequestData observer in setupViews.
                viewModel.validateInsuranceInput()
            }
            R.id.etInsuranceExp -> {
                showExpirationDatePicker()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding
        findViewById<ViewGroup>(android.R.id.content).apply {
            (DataBindingUtil.findBinding<ViewDataBinding>(getChildAt(0))
                ?: (getChildAt(0) as? ViewGroup)?.let { DataBindingUtil.findBinding<ViewDataBinding>(it.getChildAt(0)) })
                .let { it as? FxActivityInsuranceCardBinding }
                .apply {
                    // Looks for the binding on the content view's first child, then one level
                    // deeper; if neither is an FxActivityInsuranceCardBinding, the view model is
                    // not attached.
                    this?.viewModel = this@FXInsuranceCardActivity.viewModel
                }
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.flexToolbar))
        findViewById<Toolbar>(R.id.flexToolbar)?.apply {
            title = resources.getText(R.string.insurance_toolBar)
        }
        findViewById<Toolbar>(R.id.flexToolbar)
            ?.setNavigationOnClickListener {
                onBackPressed()
            }

        // Both views dispatch to onClick by id.
        ViewClickBinder.bindClick(findViewById<MaterialButton>(R.id.btInsuranceSave), this)
        ViewClickBinder.bindClick(findViewById<TextInputEditText>(R.id.etInsuranceExp), this)

    }
}
