/*
 * A dialog fragment that shows the fragment_progress_dialog layout under the progress_dialog_theme
 * style and cannot be cancelled by the user.
 */
package com.melneren.oneapp.util

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melneren.oneapp.R

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set while the dialog is created so that back presses and outside touches cannot dismiss
        // it; callers must dismiss the fragment themselves.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_progress_dialog, container, false)
    }

    override fun getTheme(): Int {
        return R.style.progress_dialog_theme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
