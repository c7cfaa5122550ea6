/*
 * Wraps a bottom-button click as a no-argument function object, so it can be passed anywhere a ()
 * -> Unit click handler is expected.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

class ChargeInfoScreenButtonAction(
    private val buttonInfo: electricstatus.ButtonInfo,
    private val viewModel: com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel,
    private val navHostController: androidx.navigation.NavHostController,
    private val context: android.content.Context
) : () -> Unit {
    override fun invoke() {
        performClick()
    }

    fun performClick() {
        // All four captured values go unchanged to the shared handler, which decides from
        // buttonInfo what the click does.
        com.melneren.oneapp.features.chargeinfo.presentation.handleBottomButtonClick(
            buttonInfo = buttonInfo,
            viewModel = viewModel,
            navHostController = navHostController,
            context = context
        )
    }
}
