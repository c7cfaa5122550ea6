/*
 * Unpacks the category picker's navigation arguments from a Bundle into a typed holder. fromBundle
 * requires both keys to be present. categories must be a non-null Parcelable array whose elements
 * are all FeedbackCategory. currentSelectedCategory may hold null, but its key must not be absent.
 * Every failure is thrown as an exception instead of falling back to a default, so the navigation
 * action must supply both arguments.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory
import java.io.Serializable

internal data class SelectFeedbackCategoryFragmentArgs(
        val categories: Array<FeedbackCategory>,
        val currentSelectedCategory: FeedbackCategory?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectFeedbackCategoryFragmentArgs {
            // Setting the class loader lets Parcelable FeedbackCategory values be unmarshalled
            // from the bundle.
            bundle.classLoader = SelectFeedbackCategoryFragmentArgs::class.java.classLoader
            val __categories : Array<FeedbackCategory>?
            if (bundle.containsKey("categories")) {
                val __categoriesArr = bundle.getParcelableArray("categories")
                __categories = if(__categoriesArr != null) {
                    // Each element is cast separately, so any element that is not a
                    // FeedbackCategory throws ClassCastException.
                    __categoriesArr.map { it as FeedbackCategory }.toTypedArray() } else { null }
                if (__categories == null) {
                    throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
            }
            val __currentSelectedCategory : FeedbackCategory?
            if (bundle.containsKey("currentSelectedCategory")) {
                // Checks at runtime that the type can be stored in a Bundle; a type failing this
                // check is rejected with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(FeedbackCategory::class.java)
                        || Serializable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
                    // A present key with a null value gives a null selection, which the fragment
                    // passes to the adapter unchanged.
                    __currentSelectedCategory   = bundle.get("currentSelectedCategory") as
                            FeedbackCategory?
                } else {
                    throw UnsupportedOperationException(FeedbackCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentSelectedCategory\" " +
                        "is missing and does not have an android:defaultValue")
            }
            return SelectFeedbackCategoryFragmentArgs(__categories,
                    __currentSelectedCategory)
        }
    }
}
