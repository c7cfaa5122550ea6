/*
 * Builds the NavDirections that take the submit-feedback screen to the category picker or the type
 * picker. Callers get a NavDirections from one of the companion's two builders. Each builder wraps
 * a private data class. That class's actionId picks the navigation action, and its arguments
 * getter packs the option array and the current selection into a new Bundle each time it is read.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackCategory
import com.melneren.oneapp.model.account.helpandfeedback.FeedbackType
import java.io.Serializable

class SubmitFeedbackFragmentDirections private constructor() {
  private data class ActionSubmitFeedbackFragmentToSelectFeedbackCategoryFragment(
    private val categories: Array<FeedbackCategory>,
    private val currentSelectedCategory: FeedbackCategory?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_submitFeedbackFragment_to_selectFeedbackCategoryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("categories", this.categories)
      // The branch is chosen from the class, not the value, so a null selection is still stored
      // under the key as a null Parcelable or Serializable, and the picker reads it as nothing
      // selected.
      if (Parcelable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
        result.putParcelable("currentSelectedCategory", this.currentSelectedCategory as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FeedbackCategory::class.java)) {
        result.putSerializable("currentSelectedCategory", this.currentSelectedCategory as
            Serializable?)
      } else {
        // Reached only if FeedbackCategory is neither Parcelable nor Serializable; the exception
        // is thrown when arguments is read, not when the direction is built.
        throw UnsupportedOperationException(FeedbackCategory::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionSubmitFeedbackFragmentToSelectFeedbackTypeFragment(
    private val types: Array<FeedbackType>,
    private val currentSelectedType: FeedbackType?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_submitFeedbackFragment_to_selectFeedbackTypeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Same shape as the category action: the whole type list goes under "types", plus the
      // optional current type, so the type picker can read both back.
      result.putParcelableArray("types", this.types)
      if (Parcelable::class.java.isAssignableFrom(FeedbackType::class.java)) {
        result.putParcelable("currentSelectedType", this.currentSelectedType as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FeedbackType::class.java)) {
        result.putSerializable("currentSelectedType", this.currentSelectedType as Serializable?)
      } else {
        throw UnsupportedOperationException(FeedbackType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  public companion object ActionBuilder {
    public fun toCategorySelection(categories: Array<FeedbackCategory>, currentSelectedCategory:
        FeedbackCategory?): NavDirections =
        ActionSubmitFeedbackFragmentToSelectFeedbackCategoryFragment(categories, currentSelectedCategory)

    public fun toTypeSelection(types: Array<FeedbackType>, currentSelectedType: FeedbackType?):
        NavDirections = ActionSubmitFeedbackFragmentToSelectFeedbackTypeFragment(types, currentSelectedType)
  }
}
