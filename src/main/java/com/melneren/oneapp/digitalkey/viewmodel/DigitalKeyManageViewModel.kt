package com.melneren.oneapp.digitalkey.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.digitalkey.ui.DigitalKeySetupActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The dashboard's digital key prompt, and the way to the key's setup screen. */
class DigitalKeyManageViewModel : ViewModel() {
    private val prompt = MutableStateFlow(false)
    val digitalKeyPromptState: StateFlow<Boolean> = prompt

    /** Opens the key setup and answers the prompt. */
    fun requestDigitalKey(activity: FragmentActivity) {
        prompt.value = false
        activity.startActivity(Intent(activity, DigitalKeySetupActivity::class.java).putExtra("IS_SETUP_FLOW", true))
    }
}
