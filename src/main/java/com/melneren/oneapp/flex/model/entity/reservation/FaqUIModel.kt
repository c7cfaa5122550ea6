/*
 * Models FAQ screen rows: a header from a string resource, or a question item.
 */
package com.melneren.oneapp.flex.model.entity.reservation

import androidx.annotation.StringRes

sealed class FaqUIModel{
    data class Header(@StringRes val title: Int) : FaqUIModel()
    data class Item(val faq: Faq) : FaqUIModel()
}
