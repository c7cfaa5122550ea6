/*
 * Shows the bottom_sheet_charge layout as a bottom sheet dialog, inflating it in onCreateView with
 * no further setup or state.
 */
package com.melneren.oneapp.ui.chargemanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melneren.oneapp.R

class BottomSheetCharge () : BottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // attachToRoot is false because the dialog adds the returned view to its own container.
       val view = inflater.inflate(R.layout.bottom_sheet_charge, container,false )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
