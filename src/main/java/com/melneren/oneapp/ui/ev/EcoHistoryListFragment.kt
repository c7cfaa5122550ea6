/*
 * Shows eco history from an EcoHistoryViewModel shared with the activity in a vertical
 * RecyclerView. It switches between a daily fuel-consumption list and a monthly ranking view. The
 * layout is data-bound to the view model. Two observers then rebuild the list: loadingFlag picks
 * the mode and fills the ranking header, while payload replaces the list with daily entries. Each
 * observer builds a new adapter, so the one that fires last decides what the list shows.
 */
package com.melneren.oneapp.ui.ev

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.adapter.EcoHistoryListAdapter
import com.melneren.oneapp.databinding.FragmentEcoListViewBinding
import dagger.android.support.AndroidSupportInjection

class EcoHistoryListFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity sees the same loadingFlag
     * and repository streams.
     */
    private val viewModel by activityViewModels<EcoHistoryViewModel>()
    private var adapter: EcoHistoryListAdapter? = null

    /**
     * Parses a numeric string. Values below 1000 show as a truncated integer, and larger ones as
     * thousands with a k suffix: "850.7" gives "850" and "2500" gives "2.5k". Null gives the N/A
     * string, and a non-numeric string throws NumberFormatException.
     */
    private fun formatValue(value: String?): String {
        return value?.toFloat()?.let {
            if (it < 1000f) "${it.toInt()}"
            else "${(it / 1000f)}k"
        } ?: getString(R.string.Common_N_A)
    }

    override fun onAttach(context: Context) {
        // Dagger injects dependencies before super.onAttach, so they are set before any fragment
        // restore in the base class.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewDataBinding = DataBindingUtil.inflate<FragmentEcoListViewBinding>(
            inflater, R.layout.fragment_eco_list_view, container, false).apply {
            // Giving the binding a lifecycle owner lets LiveData expressions in the layout update
            // on their own.
            lifecycleOwner = this@EcoHistoryListFragment
            this.viewModel = this@EcoHistoryListFragment.viewModel
        }

        with(viewDataBinding.root.findViewById<RecyclerView>(ViewIds.eco_data_recyclerview)) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // true shows the daily fuel consumption list, false the monthly ranking
        viewModel.loadingFlag.observe(viewLifecycleOwner, Observer {
            // The flag starts as true, so on first observation this branch runs and the daily list
            // is shown.
            if (it) {
                requireView().findViewById<LinearLayout>(ViewIds.user_ranking_layout).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.tv_ecolist_title).text = getString(R.string.fuel_consumption)
                requireView().findViewById<TextView>(ViewIds.tv_ecolist_date).visibility = View.VISIBLE
                // Reverses a copy, so the view model's list is left as it is; if there is no daily
                // data, the adapter gets null.
                adapter = EcoHistoryListAdapter(requireContext(), viewModel.dailyInformation.value?.toMutableList()?.asReversed(), null)
            } else {
                requireView().findViewById<LinearLayout>(ViewIds.user_ranking_layout).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tv_ecolist_title).text = getString(R.string.top_3)
                requireView().findViewById<TextView>(ViewIds.tv_ecolist_date).visibility = View.INVISIBLE

                // Only the first element of each list is used: a null LiveData value gives N/A,
                // while an empty list makes get(0) throw IndexOutOfBoundsException.
                requireView().findViewById<TextView>(ViewIds.tv_user_ranking_rating).text = formatValue(viewModel.monthlyRanking.value?.get(0)?.yourRanking)
                requireView().findViewById<TextView>(ViewIds.tv_user_ranking_name).text = viewModel.recentData.value?.nickname
                // Builds "efficiency/mileage" from the first monthly item; string templates render
                // any missing part as the text null.
                var valueMpg = "${viewModel.monthlyInformation.value?.get(0)?.fuelEfficiency?.value}" + "/" + "${viewModel.monthlyInformation.value?.get(0)?.oneMonthMileage?.value}"
                requireView().findViewById<TextView>(ViewIds.tv_user_ranking_mpg).text = valueMpg
                adapter = EcoHistoryListAdapter(requireContext(), null, viewModel.rankingDetails.value)
            }

            viewDataBinding.root.findViewById<RecyclerView>(ViewIds.eco_data_recyclerview).adapter = adapter

        })

        // A new payload always switches the list to daily data, whatever loadingFlag says, and
        // leaves the header views as they were last set.
        viewModel.payload.observe(viewLifecycleOwner, Observer {
            adapter = EcoHistoryListAdapter(requireContext(), it.dailyInformation?.asReversed(), null)
            viewDataBinding.root.findViewById<RecyclerView>(ViewIds.eco_data_recyclerview).adapter = adapter
        })

        return viewDataBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
