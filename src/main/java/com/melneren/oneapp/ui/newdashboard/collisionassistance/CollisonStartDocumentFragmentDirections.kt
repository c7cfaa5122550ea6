/*
 * Builds the navigation action from the collision start-document screen to the progress screen,
 * packing optional deep link screen details into the argument bundle.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melneren.oneapp.R
import com.melneren.oneapp.model.collisionassistance.ScreenDetails
import java.io.Serializable

class CollisonStartDocumentFragmentDirections private constructor() {
    companion object {

        fun actionToCollisionDocumentProgress(deeplinkData: ScreenDetails?): NavDirections =
            ActionCollisonStartDocumentFragment4ToCollisionDocumentProgressFragment2(deeplinkData)
    }

    private data class ActionCollisonStartDocumentFragment4ToCollisionDocumentProgressFragment2(
        private val deeplinkData: ScreenDetails? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_collisonStartDocumentFragment4_to_collisionDocumentProgressFragment2
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs on the declared class, not on the value, so a null
                // deeplinkData is still stored under the key. If ScreenDetails is neither
                // Parcelable nor Serializable, the key is left out and the bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(ScreenDetails::class.java)) {
                    result.putParcelable("deeplinkData", this.deeplinkData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ScreenDetails::class.java)) {
                    result.putSerializable("deeplinkData", this.deeplinkData as Serializable?)
                }
                return result
            }
    }
}
