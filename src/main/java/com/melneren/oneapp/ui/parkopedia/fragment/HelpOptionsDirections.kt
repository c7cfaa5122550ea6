/*
 * Provides three navigation actions from the help options screen. One goes to the reservations
 * list with a flag and a topic, one goes to select help options with an optional reservation list
 * and a flag, and one carries no arguments. Each action with arguments is a private data class
 * whose arguments getter builds a new Bundle on every read. Its values are fixed at construction,
 * and equality compares them field by field.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import java.io.Serializable

class HelpOptionsDirections private constructor() {
  private data class HelpReservationsListAction(
    private val isReservationNotSelected: Boolean,
    private val topic: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_helpReservationsListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are non-null, so the Bundle always holds both keys; topic is a non-null
        // String here, unlike the nullable topic in the final form actions.
        result.putBoolean("isReservationNotSelected", this.isReservationNotSelected)
        result.putString("topic", this.topic)
        return result
      }

    override fun toString(): String =
        "ActionHelpReservationsListFragment(isReservationNotSelected=" + isReservationNotSelected +
            ", topic=" + topic + ")"
  }

  private data class SelectHelpOptionsAction(
    private val reservationList: ReservationList?,
    private val isTopicNotSelected: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectHelpOptionsFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        // The branch is chosen by ReservationList's declared type, so a null reservationList still
        // lands in the Bundle under its key. The flag is added after either branch.
        if (Parcelable::class.java.isAssignableFrom(ReservationList::class.java)) {
          result.putParcelable("reservationList", this.reservationList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReservationList::class.java)) {
          result.putSerializable("reservationList", this.reservationList as Serializable?)
        } else {
          throw UnsupportedOperationException(ReservationList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isTopicNotSelected", this.isTopicNotSelected)
        return result
      }

    override fun toString(): String =
        "ActionSelectHelpOptionsFragment(reservationList=" + reservationList +
            ", isTopicNotSelected=" + isTopicNotSelected + ")"
  }

  companion object {
    fun helpReservationsList(isReservationNotSelected: Boolean, topic: String): NavDirections =
        HelpReservationsListAction(isReservationNotSelected, topic)

    fun selectHelpOptions(reservationList: ReservationList?, isTopicNotSelected: Boolean):
        NavDirections = SelectHelpOptionsAction(reservationList, isTopicNotSelected)

    fun navigateToHelpOnTheWay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_helpFinalFormFragment_to_helpOnTheWayFragment)
  }
}
