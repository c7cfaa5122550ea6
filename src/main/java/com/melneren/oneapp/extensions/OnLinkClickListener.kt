/*
 * Callback that receives a string when a link in consent text is tapped. setTextViewHTML passes it
 * the formatted dialog body rather than the URL.
 */
package com.melneren.oneapp.extensions

interface OnLinkClickListener {
    fun onLinkClicked(url: String)
}
