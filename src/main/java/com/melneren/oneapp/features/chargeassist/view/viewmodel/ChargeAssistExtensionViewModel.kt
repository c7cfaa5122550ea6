package com.melneren.oneapp.features.chargeassist.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.features.chargeassist.application.ChargeAssistService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The charge-assist switch as the programme keeps it: a change ("toggle_on" or "toggle_off") is
 * sent, and the state that the programme answers (the earlier one when the change fails) is shown.
 */
class ChargeAssistExtensionViewModel(private val chargeAssistUseCase: ChargeAssistService) : ViewModel() {
    private val toggleChecked = MutableStateFlow(false)
    val isToggleChecked: StateFlow<Boolean> = toggleChecked.asStateFlow()

    fun updateToggleAction(action: String) {
        viewModelScope.launch {
            chargeAssistUseCase.setToggleStatus(action).collect { toggleChecked.value = it == "toggle_on" }
        }
    }
}
