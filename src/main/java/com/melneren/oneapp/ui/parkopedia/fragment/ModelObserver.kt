/*
 * Lets EmptyCardsListFragment turn every navigate-event emission, whatever its value, into a token
 * request on the view model.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import androidx.lifecycle.Observer
import com.melneren.oneapp.ui.parkopedia.viewmodel.EmptyCardListViewModel

/**
 * Used to get a new token.
 */
internal class ModelObserver(private val viewModel: EmptyCardListViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        viewModel.generateToken()
    }
}
