/*
 * Pairs each text from one string-array resource with the code at the same index in another,
 * collecting spinner items that callers read after loading.
 */
package com.melneren.oneapp.ui.garage.subscriptionCancellation

import android.content.Context
import androidx.annotation.ArrayRes
import com.melneren.oneapp.util.dataBinding.BindableSpinnerAdapter

/**
 * Loads and manages a list of reasons for cancellation of subscription plans.
 */
class CancelReasonLoader(@ArrayRes private val textsArrayResId: Int,
                         @ArrayRes private val codesArrayResId: Int) {

    private val reasonList = ArrayList<BindableSpinnerAdapter.SpinnerItem>()


    /**
     * Returns the backing list itself, so it stays empty until loadReasons runs.
     */
    fun getReasons() : List<BindableSpinnerAdapter.SpinnerItem> {
        return reasonList
    }

    fun loadReasons(context: Context) {
        val texts = context.resources.getStringArray(textsArrayResId)
        val keys = context.resources.getStringArray(codesArrayResId)
        // The codes array needs at least as many entries as the texts array, or keys[index]
        // throws.
        texts.forEachIndexed { index, text ->
            reasonList.add(BindableSpinnerAdapter.SpinnerItem(text, keys[index]))
        }
    }
}
