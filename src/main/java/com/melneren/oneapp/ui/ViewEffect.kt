package com.melneren.oneapp.ui

import android.content.Intent

/**
 * Closed set of one-shot UI effects, so a `when` over it can be exhaustive without an else branch.
 */
sealed class ViewEffect {

    object ShowLoading : ViewEffect()

    object HideLoading : ViewEffect()

    object NavigateBack : ViewEffect()

    /**
     * data is nullable for results that carry no extras.
     */
    data class FinishActivity(
        val resultCode: Int,
        val data: Intent?
    ) : ViewEffect()

    data class ShowErrorMessage(val errorMessage: String) : ViewEffect()

    /**
     * errorMessage defaults to null, so the effect can be sent without any text.
     */
    data class ShowErrorToast(val errorMessage: String? = null) : ViewEffect()

    data class ShowSuccessToast(val message: String) : ViewEffect()

    data class ShowErrorMessageId(val errorMessageId: Int) : ViewEffect()

    data class ShowErrorToastId(val errorMessageId: Int) : ViewEffect()

    data class ShowSuccessToastId(val messageId: Int) : ViewEffect()

    data class ShowRegularToast(val messageId: Int) : ViewEffect()

    /** Message resource id with its format arguments. */
    class ShowFormattedMessage(
        val messageResId: Int = 0,
        val args: Array<Any> = emptyArray()
    ) : ViewEffect()

    /** Toast resource id with its format arguments. */
    class ShowFormattedToast(
        val messageResId: Int = 0,
        val args: Array<Any> = emptyArray()
    ) : ViewEffect()

    /** Message with explicit resource id and variadic args. */
    class ShowMessageWithArgs(
        val resId: Int,
        vararg val args: Any
    ) : ViewEffect()

    /**
     * Carries no data, so one shared instance serves every emission.
     */
    object Logout : ViewEffect()

    /** Open a web view with the provided url. */
    data class OpenWebView(val url: String) : ViewEffect()

    object Restart : ViewEffect()
}
