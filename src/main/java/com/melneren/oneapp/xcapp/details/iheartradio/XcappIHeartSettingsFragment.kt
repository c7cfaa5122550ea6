/*
 * Runs the iHeart preferences screen, which has an explicit-content switch, a genre picker and a
 * link to location settings. It observes the activity-scoped view model's detailsState and copies
 * the genre names, the selected genres and the explicit flags into its fields and views. User
 * changes go back through allowExplicitContent and selectGenres on the view model. The genre
 * dialog edits a copy of the selection and sends it only when OK is pressed and the contents
 * changed.
 */
package com.melneren.oneapp.xcapp.details.iheartradio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.dialog.DialogHelper
import instrumentation.view.click.listener.ViewClickBinder
import com.melneren.oneapp.xcapp.LayoutIds
import com.melneren.oneapp.xcapp.StringResourceIds
import com.melneren.oneapp.xcapp.XcappBaseFragment
import com.melneren.oneapp.xcapp.XcappIds
import com.melneren.oneapp.xcapp.details.viewmodel.IHeartDetailsViewModel

class XcappIHeartSettingsFragment : XcappBaseFragment() {
    // Set while the switch is updated from the view model, so the change is not sent back
    private var ignoreSwitch = false
    /**
     * Replaced on each state update and empty until the first one arrives, so a dialog opened
     * before then lists no genres.
     */
    private var genreNames = arrayOf<String>()
    /**
     * Mirrors the view model's current selection and is used to seed and compare the dialog's
     * working copy.
     */
    private val selectedGenres = mutableSetOf<String>()

    /**
     * Taken from the activity, so other fragments of the same activity share this instance.
     */
    val viewModel:IHeartDetailsViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds.xcapp_iheart_prefs_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val locationItem = view.findViewById<View>(XcappIds.location_item)
        val genreItem = view.findViewById<View>(XcappIds.genre_item)
        val explicitItem = view.findViewById<View>(XcappIds.explicit_item)
        val explicitInfo = view.findViewById<View>(XcappIds.explicit_info)
        val explicitSwitch = view.findViewById<SwitchCompat>(XcappIds.explicit_switch)

        // This fires for programmatic changes as well as taps, and handleExplicitChanged filters
        // out the programmatic ones.
        explicitSwitch.setOnCheckedChangeListener { _, isChecked -> handleExplicitChanged(isChecked) }
        ViewClickBinder.bindClick(explicitInfo) { showExplicitWarning() }
        ViewClickBinder.bindClick(locationItem) { openLocationSettings() }
        ViewClickBinder.bindClick(genreItem) { showGenreDialog() }

        viewModel.detailsState.observe(viewLifecycleOwner, Observer { data ->
            genreNames = data.genreList
            selectedGenres.clear()
            selectedGenres.addAll(data.selectedGenreList)
            // Without this flag, setting the switch here would echo the received value back to
            // allowExplicitContent and pop the warning.
            ignoreSwitch = true
            explicitSwitch.isChecked = data.allowExplicitContent
            ignoreSwitch = false
            // explicitEnabled decides whether the row appears at all, separately from whether the
            // switch is on.
            explicitItem.visibility = if (data.explicitEnabled) View.VISIBLE else View.GONE
        })
    }

    private fun handleExplicitChanged(isChecked:Boolean){
        if(ignoreSwitch){return}
        viewModel.allowExplicitContent(isChecked)
        // The warning appears only when explicit content is switched on, not off.
        if(isChecked){showExplicitWarning()}
    }

    private fun showGenreDialog(){
        // Working copy, so pressing Cancel leaves selectedGenres untouched; LinkedHashSet keeps
        // insertion order, which toList passes on.
        val selectableGenres = LinkedHashSet<String>().apply{addAll(selectedGenres)}
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(StringResourceIds.xcapp_settings_iheart_select_genre_label)
            .setNegativeButton(StringResourceIds.cancel_label,null)
            .setPositiveButton(StringResourceIds.xcapp_general_ok){ _, _ ->
                if(selectableGenres != selectedGenres){
                    // Set equality ignores order, so starting from {Rock} and ticking then
                    // unticking Pop leaves {Rock} and nothing is sent.
                    viewModel.selectGenres(selectableGenres.toList())
                }
            }
        // Pre-checks the names already in the working set, e.g. names [Rock, Pop, Jazz] with {Pop}
        // give [false, true, false].
        val optionSelections = BooleanArray(genreNames.size){index -> selectableGenres.contains(genreNames[index])}
        builder.setMultiChoiceItems(genreNames, optionSelections){_, index, isChecked ->
            if(isChecked) {
                selectableGenres.add(genreNames[index])
            }else{
                selectableGenres.remove(genreNames[index])
            }
        }
        builder.show()
    }

    private fun showExplicitWarning(){
        DialogHelper.showSimpleAlertDialog(requireActivity(),
            getString(StringResourceIds.xcapp_settings_iheart_explicit_warning_title),
            getString(StringResourceIds.xcapp_settings_iheart_explicit_warning_body),
            getString(StringResourceIds.xcapp_general_close))
    }

    private fun openLocationSettings(){
        val activity = requireActivity()
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(XcappIds.xcapp_fragment_container, XcappIHeartLocSettingsFragment())
        // The null back-stack name lets Back return to this screen.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
