package com.melneren.oneapp.xcapp

import androidx.lifecycle.Observer
import com.melneren.oneapp.xcapp.ui.XcappTermsView

/**
 * An [Observer] that hands the updated terms url to the [XcappTermsView] to be rendered onscreen.
 */
internal class UrlObserver(private val view: XcappTermsView?) : Observer<String> {

    override fun onChanged(url: String) {
        // The view must be non-null; a null view throws NullPointerException on the first url.
        view!!.url = url
    }
}
