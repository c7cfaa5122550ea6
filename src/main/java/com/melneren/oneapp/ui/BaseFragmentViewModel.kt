package com.melneren.oneapp.ui

import androidx.lifecycle.ViewModel
import com.melneren.oneapp.R

/** The base of the Compose features' view models. */
open class BaseFragmentViewModel : ViewModel() {

    /** The text for a failed call's code, as ErrorMessageParserImpl words the same codes. */
    fun getNetworkErrorText(errorCode: String?): Int = when (errorCode) {
        "400" -> R.string.error_message_bad_request
        "404" -> R.string.error_message_data_not_found
        "500" -> R.string.error_message_server_error
        else -> R.string.generic_error
    }
}
