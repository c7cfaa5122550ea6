/*
 * Gives a ViewPager2 one MyGarageContentFragment per vehicle, passing the vehicle in the
 * fragment's arguments under "VehicleInfo" and the warning-lights listener through setListener.
 */
package com.melneren.oneapp.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.garage.MyGarageContentFragment
import com.melneren.oneapp.ui.garage.WarningLightsView

class GarageFragmentAdapter(
    fa: FragmentActivity,
    private val vehicles: List<VehicleInfo>,
    private val garageListener: WarningLightsView?
) : FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
        val content = MyGarageContentFragment().apply { setListener(garageListener) }
        val args = Bundle()
        // getOrNull stores null for a position outside the list instead of throwing.
        args.putParcelable("VehicleInfo", vehicles.getOrNull(position))
        content.arguments = args
        return content
    }

    override fun getItemCount(): Int = vehicles.size
}
