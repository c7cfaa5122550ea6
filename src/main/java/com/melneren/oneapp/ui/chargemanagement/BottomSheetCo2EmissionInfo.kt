/*
 * Presents the CO2 emission info layout as a full-screen bottom sheet. Content is set while the
 * dialog is built. The library's sheet container is then sized to the screen height and expanded,
 * and the back icon closes the sheet.
 */
package com.melneren.oneapp.ui.chargemanagement

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import instrumentation.view.click.listener.ViewClickBinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.util.DimensionUtils

class BottomSheetCo2EmissionInfo : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialog
    }

    /**
     * Restricted Material API; the dialog's window and sheet container exist here, so they can be
     * resized.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        dialog.setContentView(
            View.inflate(
                context,
                R.layout.bottom_sheet_co2_emission_info, null
            )
        )

        // Looks up the Material library's sheet container that wraps the inflated layout.
        val layout = dialog.window?.findViewById<View>(
            R.id.design_bottom_sheet
        )
                as FrameLayout

        layout.let {
            val behavior = BottomSheetBehavior.from(it)
            val layoutParams = it.layoutParams
            // Screen height makes the sheet fill the display rather than wrap its content.
            layoutParams?.height = DimensionUtils.getScreenHeight(requireActivity())
            it.layoutParams = layoutParams
            // Opens fully instead of stopping at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        ViewClickBinder.setOnClickListener(
            dialog.findViewById<ImageView>(R.id.iv_back)
        ) {
            // Dismissal still works if the activity state was already saved.
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
