/*
 * Creates the navigation request toward the help reservations list, packing a
 * reservation-selection flag and a topic string into the destination's arguments.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class HelpReservationsListDirections private constructor() {
  private data class ActionHelpReservationsListFragment(
    val isReservationNotSelected: Boolean,
    val topic: String
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_helpReservationsListFragment

    /**
     * A fresh Bundle is built on every read, and the destination finds the values only under the
     * keys isReservationNotSelected and topic.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("isReservationNotSelected", this.isReservationNotSelected)
      result.putString("topic", this.topic)
      return result
    }
  }

  public companion object {
    public fun toHelpReservationsList(isReservationNotSelected: Boolean, topic: String):
        NavDirections = ActionHelpReservationsListFragment(isReservationNotSelected, topic)
  }
}
