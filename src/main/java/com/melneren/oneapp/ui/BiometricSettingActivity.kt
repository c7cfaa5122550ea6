/*
 * Screen that binds a BiometricSettingViewModel to its layout and closes with RESULT_OK once the
 * model reports the setting saved. Saving is triggered only by the back press. The model then
 * posts ReloadAccount, which this activity answers by setting the result and finishing.
 */
package com.melneren.oneapp.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.ActivityBiometricSettingBinding

class BiometricSettingActivity : BaseActivity() {

    /**
     * Created lazily through the injected factory, which BaseActivity.onCreate sets before the
     * first access here.
     */
    private val viewModel : BiometricSettingViewModel by viewModels { viewModelFactory }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.saveBiometricSetting()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityBiometricSettingBinding>(this, R.layout.activity_biometric_setting)
        // The lifecycle owner lets the binding observe lifecycle-aware values exposed by the view
        // model.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Only ReloadAccount is handled, and setResult precedes finish so the caller gets
        // RESULT_OK.
        viewModel.finishEvents.observe(this, Observer { event ->
            when (event) {
                is AccountEffect.ReloadAccount -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        })
    }
}
