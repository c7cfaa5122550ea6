/*
 * Shows the user's first name, last name, email and phone for editing. Values come from the
 * AccountInfoSubscriber in the host activity's intent, with the view model's stored names as a
 * fallback. onBindingReady stores the binding, then setupObservers wires the fields and subscribes
 * to the view model's events. Every text change re-evaluates whether Save is enabled, while
 * touching the email or phone field opens UpdateEmailPhoneActivity. Saving validates both name
 * fields before handing the names to the view model, and a successful update finishes the activity
 * with RESULT_OK.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.databinding.FragmentPersonalDetailsBinding
import com.melneren.oneapp.model.subscription.AccountInfoSubscriber
import com.melneren.oneapp.ui.accountsettings.UpdateEmailPhoneActivity
import com.melneren.oneapp.ui.baseClasses.BaseDataBindingFragment
import com.melneren.oneapp.ui.widget.validation.TextFieldValidator
import instrumentation.view.click.listener.ViewClickBinder
import javax.inject.Inject

class PersonalDetailsFragment : BaseDataBindingFragment<FragmentPersonalDetailsBinding>() {
    private val viewModel by viewModels<PersonalDetailsViewModel> { viewModelFactory }
    private lateinit var firstNameValidator: TextFieldValidator
    private lateinit var lastNameValidator: TextFieldValidator
    /**
     * Set from the intent extra in setupFieldListeners; it is forwarded to
     * UpdateEmailPhoneActivity and is the baseline that updateSaveButtonState compares the fields
     * against.
     */
    private var accountInfo: AccountInfoSubscriber? = null

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Only ACTION_DOWN acts, so one touch starts one activity rather than one per motion event;
     * returning false leaves the event unconsumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { v, event ->

        if (event.action != MotionEvent.ACTION_DOWN)
            return@OnTouchListener false

        when (v.id) {
            R.id.et_email_address -> {
                analyticsLogger.logEvent(AnalyticsEvent.PROFILE_UPDATE_EMAIL)
                // The "type" extra is 1 for the email field and 0 for the phone field below.
                startActivity(
                    Intent(requireContext(), UpdateEmailPhoneActivity::class.java)
                        .putExtra("type", 1)
                        .putExtra("AccountInfo", accountInfo)
                )
            }
            R.id.et_phone_number -> {
                analyticsLogger.logEvent(AnalyticsEvent.PROFILE_UPDATE_PHONE)
                startActivity(
                    Intent(requireContext(), UpdateEmailPhoneActivity::class.java)
                        .putExtra("type", 0)
                        .putExtra("AccountInfo", accountInfo)
                )
            }
        }
        return@OnTouchListener false
    }

    /**
     * Each value is written only when non-null, so a null leaves the field's current text; each
     * setText also fires textWatcher, since it is attached before this runs.
     */
    private fun fillFields(
        firstName: String?,
        lastName: String?,
        customerEmail: String?,
        customerPhone: String?,
        binding: FragmentPersonalDetailsBinding
    ) {
        firstName?.let {
            binding.etFirstName.setText(firstName)
        }
        lastName?.let {
            binding.etLastName.setText(lastName)
        }
        customerEmail?.let {
            binding.etEmailAddress.setText(customerEmail)
        }
        customerPhone?.let {
            binding.etPhoneNumber.setText(customerPhone)
        }
    }


    private fun setupFieldListeners(binding: FragmentPersonalDetailsBinding) {
        binding.tilPhoneNumber.setOnKeyListener(null)
        binding.etPhoneNumber.setOnTouchListener(touchListener)

        binding.tilEmailAddress.setOnKeyListener(null)
        binding.etEmailAddress.setOnTouchListener(touchListener)

        binding.etFirstName.addTextChangedListener(textWatcher)
        binding.etLastName.addTextChangedListener(textWatcher)
        binding.etEmailAddress.addTextChangedListener(textWatcher)
        binding.etPhoneNumber.addTextChangedListener(textWatcher)

        // Without the AccountInfo extra the host activity is finished and the rest of setup,
        // including both validators, is skipped.
        val accountInfo1 = requireActivity().intent.getParcelableExtra<AccountInfoSubscriber>("AccountInfo")
        accountInfo1?.let {
            this.accountInfo = accountInfo1
        }?: run{
            requireActivity().finish()
            return
        }

        // Account values win, and the view model's names are used only when the account has none.
        // Email takes the first customerEmails entry and phone the first customerPhoneNumbers
        // entry.
        val _firstName = accountInfo1.firstName ?: viewModel.getFirstName()
        val _lastName = accountInfo?.lastName ?: viewModel.getLastName()
        val _email = accountInfo?.customerEmails?.get(0)?.emailAddress
        val _phone = accountInfo?.customerPhoneNumbers?.firstOrNull()?.phoneNumber
        fillFields(_firstName, _lastName, _email, _phone, binding)

        firstNameValidator = TextFieldValidator(
            binding.tilFirstName, binding.etFirstName,
            R.string.AccountSettings_name_cant_be_blank
        )
        // Each validator both listens to its field's text and is registered with ViewClickBinder,
        // and both use the same blank-name message.
        binding.etFirstName.addTextChangedListener(firstNameValidator)
        ViewClickBinder.bindValidator(binding.etFirstName, firstNameValidator)
        lastNameValidator = TextFieldValidator(
            binding.tilLastName, binding.etLastName,
            R.string.AccountSettings_name_cant_be_blank
        )
        val lastNameView = requireView().findViewById<TextInputEditText>(ViewIds.et_last_name)
        lastNameView.addTextChangedListener(lastNameValidator)
        ViewClickBinder.bindValidator(lastNameView, lastNameValidator)
    }

    private fun setupObservers(binding: FragmentPersonalDetailsBinding) {
        // Fields are set up before subscribing, so the validators exist by the time a save event
        // is observed.
        setupFieldListeners(binding)

        viewModel.run {
            // Any emitted value closes the screen with RESULT_OK.
            getUpdateSuccess().observe(viewLifecycleOwner) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            getBackEvent().observe(viewLifecycleOwner) {
                requireActivity().onBackPressed()
            }
            getSaveEvent().observe(viewLifecycleOwner) {
                analyticsLogger.logEvent(AnalyticsEvent.PROFILE_INFO_SAVE)
                // Both validators run so that each field shows its own error
                if (firstNameValidator.validate(true) and lastNameValidator.validate(true)) {
                    // The raw field text is sent, because trimming happens in the view model's
                    // updateName.
                    val firstName = requireView().findViewById<TextInputEditText>(ViewIds.et_first_name).text.toString()
                    val lastName = requireView().findViewById<TextInputEditText>(ViewIds.et_last_name).text.toString()
                    updateName(firstName, lastName)
                }
            }
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            updateSaveButtonState()
        }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun afterTextChanged(editable: Editable?) { }
    }
    override val layoutId: Int get() = R.layout.fragment_personal_details
    override fun onBindingReady(binding: FragmentPersonalDetailsBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Must be assigned before setupObservers, because the setText calls in fillFields fire
        // textWatcher, and updateSaveButtonState reads this lateinit field.
        mBinding = binding
        setupObservers(binding)
    }

    private lateinit var mBinding: FragmentPersonalDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.observeViewModel(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Save is enabled only when all four fields are non-empty and at least one differs from
     * accountInfo. Example: with stored names Ann and Lee, editing the last name to Li enables it,
     * and changing it back to Lee or clearing any field disables it. When accountInfo is null,
     * every non-empty field counts as changed.
     */
    fun updateSaveButtonState() {
        with(mBinding) {
            val firstName = etFirstName.text.toString()
            val lastName = etLastName.text.toString()
            val email = etEmailAddress.text.toString()
            val phone = etPhoneNumber.text.toString()

            personalDetailSaveBtn.isEnabled = ((firstName.isNotEmpty() && lastName.isNotEmpty()
                    && email.isNotEmpty() && phone.isNotEmpty() && (
                    (firstName != accountInfo?.firstName) || (lastName != accountInfo?.lastName)
                            || (email != accountInfo?.customerEmails?.get(0)?.emailAddress) || (phone != accountInfo?.customerPhoneNumbers?.firstOrNull()?.phoneNumber))))
        }
    }
}
