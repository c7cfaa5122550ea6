package app.res.message

import android.app.Activity
import androidx.fragment.app.Fragment
import app.res.toast.ToastHelper

/** Shows a view model's message as a plain toast, from an activity or from a fragment. */
object MessageToaster {

    @JvmStatic
    fun toast(activity: Activity, message: String?) = ToastHelper.show(activity, message, 0)

    @JvmStatic
    fun toastFromFragment(fragment: Fragment, message: String?) =
        ToastHelper.show(fragment.requireContext(), message, 0)
}
