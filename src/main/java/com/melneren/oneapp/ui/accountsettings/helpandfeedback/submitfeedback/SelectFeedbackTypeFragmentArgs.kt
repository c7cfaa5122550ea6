/*
 * Turns the type picker's navigation arguments from a Bundle into a typed holder. fromBundle
 * requires both keys. types must be a non-null Parcelable array made up only of FeedbackType
 * elements. currentSelectedType may be null, but its key must be present. Every problem raises an
 * exception instead of using a default, so the navigation action has to pass both values.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType
import java.io.Serializable

internal data class SelectFeedbackTypeFragmentArgs(
        val types: Array<FeedbackType>,
        val currentSelectedType: FeedbackType?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectFeedbackTypeFragmentArgs {
            // Setting the class loader lets Parcelable FeedbackType values be read back from the
            // bundle.
            bundle.classLoader = SelectFeedbackTypeFragmentArgs::class.java.classLoader
            val __types : Array<FeedbackType>?
            if (bundle.containsKey("types")) {
                val __typesArr = bundle.getParcelableArray("types")
                __types = if(__typesArr != null) {
                    // Each element is cast on its own; one that is not a FeedbackType throws
                    // ClassCastException.
                    __typesArr.map { it as FeedbackType }.toTypedArray() } else { null }
                if (__types == null) {
                    throw IllegalArgumentException("Argument \"types\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"types\" is missing and does not have an android:defaultValue")
            }
            val __currentSelectedType : FeedbackType?
            if (bundle.containsKey("currentSelectedType")) {
                // Verifies at runtime that FeedbackType can live in a Bundle; otherwise
                // UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(FeedbackType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeedbackType::class.java)) {
                    // A stored null is accepted and becomes the fragment's null selection.
                    __currentSelectedType = bundle.get("currentSelectedType") as FeedbackType?
                } else {
                    throw UnsupportedOperationException(FeedbackType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentSelectedType\" " +
                        "is missing and does not have an android:defaultValue")
            }
            return SelectFeedbackTypeFragmentArgs(__types, __currentSelectedType)
        }
    }
}
