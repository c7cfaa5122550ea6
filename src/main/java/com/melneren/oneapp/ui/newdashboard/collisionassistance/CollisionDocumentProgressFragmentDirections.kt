/*
 * Builds the navigation action from the collision document progress screen to the document-ready
 * screen, carrying an optional collision data string as its only argument.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melneren.oneapp.R

class CollisionDocumentProgressFragmentDirections private constructor() {
    companion object {

        /**
         * A null value is still put in the bundle under the "collisonData" key, so the destination
         * receives the key either way.
         */
        fun actionToCollisionDocumentReady(collisonData: String?): NavDirections =
            ActionCollisionDocumentProgressFragment2ToCollisionDocumentReadyFragment(collisonData)
    }

    private data class ActionCollisionDocumentProgressFragment2ToCollisionDocumentReadyFragment(
        private val collisonData: String? = null
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_collisionDocumentProgressFragment2_to_collisionDocumentReadyFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("collisonData", collisonData)
                return result
            }
    }
}
