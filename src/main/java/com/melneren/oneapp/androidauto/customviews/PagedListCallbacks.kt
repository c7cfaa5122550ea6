/*
 * Contract for a paged list host: load, select by index, clear, dismiss, plus observable message
 * and scroll state.
 */
package com.melneren.oneapp.androidauto.customviews

import androidx.lifecycle.MutableLiveData

interface PagedListCallbacks {
    fun load()
    fun select(selected: Int)
    val message: MutableLiveData<String>
    val isScrollEnabled: MutableLiveData<Boolean>
    fun clear()
    fun dismiss()
}
