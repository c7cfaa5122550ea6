/*
 * Turns the shared card action sheet into its unhide variant for a hidden card. Once the base view
 * exists, it removes the move option and swaps the hide icon and texts for unhide ones.
 */
package com.melneren.oneapp.ui.newdashboard.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.ui.newdashboard.CardActionFragment

class HiddenCardActionFragment : CardActionFragment() {
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		(requireView().findViewById(ViewIds.cardaction_move_rl) as RelativeLayout).visibility = View.GONE
		(requireView().findViewById(ViewIds.cardaction_hide_img) as ImageView).setImageResource(R.drawable.cardaction_unhide)
		(requireView().findViewById(ViewIds.cardaction_hide_title) as TextView).setText(R.string.Dashboard_card_action_unhide)
		(requireView().findViewById(ViewIds.cardaction_txt1) as TextView).setText(R.string.Dashboard_card_action_unhide_description)
	}

	/**
	 * Here the hide action unhides the card: onReset is called before onDismiss, and nothing
	 * happens if no listener is set.
	 */
	override fun hideCard() {
		listener?.let {
			it.onReset()
			it.onDismiss()
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

}
