/*
 * Supplies a single argument-free navigation action, so callers get a NavDirections without
 * building one by its id.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class EmptyCardDirections private constructor() {
  companion object {
    fun emptyCardList(): NavDirections = ActionOnlyNavDirections(R.id.action_emptyCardListFragment)
  }
}
