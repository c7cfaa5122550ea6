/*
 * Supplies, as a function, the view model store of the CarActivity hosting the fragment. It throws
 * if the fragment is detached or its host is not a CarActivity.
 */
package com.melneren.oneapp.androidauto

import androidx.lifecycle.ViewModelStore
import com.google.android.apps.auto.sdk.CarActivity

class ActivityViewModelStoreProvider(private val fragment: AABaseFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (fragment.requireContext() as CarActivity).viewModelStore
}
