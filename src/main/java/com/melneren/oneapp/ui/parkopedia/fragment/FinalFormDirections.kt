/*
 * Builds the one navigation action toward the help final form, carrying an optional topic and an
 * optional reservation. Callers go through helpFinalForm in the companion, which wraps both values
 * in a private NavDirections. The navigation library then reads actionId and arguments from that
 * object, and each read of arguments builds a new Bundle.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.ui.parkopedia.model.ReservationList
import java.io.Serializable

class FinalFormDirections private constructor() {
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
        // The test is on the declared class, not on the stored value, so the same branch runs
        // every time; a null reservation is still written under its key as null.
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

  companion object {
    fun helpFinalForm(topic: String?, reservation: ReservationList?): NavDirections =
        HelpFinalFormAction(topic, reservation)
  }
}
