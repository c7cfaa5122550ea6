/*
 * Holds the optional collisonData navigation argument. fromBundle sets the bundle's class loader,
 * then reads the string only when the key is present, so a missing key gives null, the same as the
 * constructor default.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollisionDocumentReadyFragmentArgs(
    val collisonData: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):CollisionDocumentReadyFragmentArgs {
            bundle.classLoader = CollisionDocumentReadyFragmentArgs::class.java.classLoader
            val __collisonData : String?
            if (bundle.containsKey("collisonData")) {
                __collisonData = bundle.getString("collisonData")
            } else {
                __collisonData = null
            }
            return CollisionDocumentReadyFragmentArgs(__collisonData)
        }
    }
}
