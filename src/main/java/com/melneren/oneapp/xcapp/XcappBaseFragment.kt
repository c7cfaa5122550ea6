/*
 * Shared base for xcapp fragments, giving each a ViewModelFactory built in onAttach and a progress
 * dialog built in onViewCreated. showDialog and dismissDialog act on that dialog and silently do
 * nothing before the view exists.
 */
package com.melneren.oneapp.xcapp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.dialog.DialogHelper
import com.melneren.oneapp.xcapp.manager.XcappManagerProvider
import com.melneren.oneapp.xcapp.viewmodel.ViewModelFactory

open class XcappBaseFragment : Fragment() {

    fun dismissDialog() {
        dialog?.dismiss()
    }

    fun showDialog() {
        dialog?.show()
    }

    private var dialog: Dialog? = null

    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set in onAttach so the factory is ready before any onViewCreated observers resolve view
        // models.
        viewModelFactory = ViewModelFactory(context, XcappManagerProvider.getXcappManager())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog = DialogHelper.createProgressDialog(activity)
    }
}
