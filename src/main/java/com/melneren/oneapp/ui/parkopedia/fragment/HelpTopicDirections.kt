/*
 * Offers two navigation actions from the help topic screen. One goes to the help final form with
 * an optional topic and reservation, the other to select help options with an optional reservation
 * list and a flag. The companion factories are the only way to create them, since the outer class
 * has a private constructor and both action classes are private. Callers see only NavDirections,
 * and each read of arguments builds a fresh Bundle from the stored fields.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import java.io.Serializable

class HelpTopicDirections private constructor() {
  private data class HelpFinalFormAction(
    private val topic: String?,
    private val reservation: ReservationList?
  ) : NavDirections {
    override val actionId: Int = R.id.action_helpFinalFormFragment

    override val arguments: Bundle
      @Suppress("UNCHECKED_CAST")
      get() {
        val result = Bundle()
        result.putString("topic", this.topic)
        // Because this branches on ReservationList's class rather than the stored value, a given
        // build always takes the same path. The third branch throws only if that class is neither
        // Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ReservationList::class.java)) {
          result.putParcelable("reservation", this.reservation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReservationList::class.java)) {
          result.putSerializable("reservation", this.reservation as Serializable?)
        } else {
          throw UnsupportedOperationException(ReservationList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
        "ActionHelpFinalFormFragment(topic=" + topic + ", reservation=" + reservation + ")"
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
    fun helpFinalForm(topic: String?, reservation: ReservationList?): NavDirections =
        HelpFinalFormAction(topic, reservation)

    /**
     * isTopicNotSelected defaults to false here, so selectHelpOptions(list) builds an action whose
     * Bundle holds isTopicNotSelected=false alongside the list.
     */
    fun selectHelpOptions(reservationList: ReservationList?,
        isTopicNotSelected: Boolean = false): NavDirections =
        SelectHelpOptionsAction(reservationList, isTopicNotSelected)
  }
}
