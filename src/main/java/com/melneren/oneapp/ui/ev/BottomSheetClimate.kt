/*
 * Shows a bottom sheet whose only content is the inflated climate layout; it sets no listeners or
 * state, and onDestroyView just calls the base class.
 */
package com.melneren.oneapp.ui.ev

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melneren.oneapp.R

class BottomSheetClimate : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.bottom_sheet_climate, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
