/*
 * Holds the optional duration navigation argument and rebuilds it from a Bundle. If the "duration"
 * key is absent, the value is null, the same as the constructor default.
 */
package com.melneren.oneapp.ui.parkopedia.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchParkingLocationFragmentArgs(
  val duration: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchParkingLocationFragmentArgs {
      bundle.classLoader = SearchParkingLocationFragmentArgs::class.java.classLoader
      val __duration : String?
      if (bundle.containsKey("duration")) {
        __duration = bundle.getString("duration")
      } else {
        __duration = null
      }
      return SearchParkingLocationFragmentArgs(__duration)
    }
  }
}
