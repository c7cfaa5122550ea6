/*
 * Row types for the FAQ list: a section header holding a string resource id, or one FAQ.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.model

import androidx.annotation.StringRes
import com.melneren.oneapp.model.account.helpandfeedback.Faq

sealed class AppFaqItem {
    data class Header(
        @StringRes val title: Int
    ) : AppFaqItem()

    data class Item(val faq: Faq) : AppFaqItem()
}
