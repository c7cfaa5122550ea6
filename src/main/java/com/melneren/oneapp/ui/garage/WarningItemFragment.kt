/*
 * Bottom sheet that shows one WarningLightsItem, read from the fragment arguments under
 * "warningItemKey". It shows one image, taken from the first non-null URL in the order inactive,
 * active, actual, rollover, and it renders the title and description from HTML. The close icon
 * dismisses the sheet.
 */
package com.melneren.oneapp.ui.garage

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melneren.oneapp.R
import com.melneren.oneapp.ViewIds
import com.melneren.oneapp.model.vehicle.WarningLightsItem
import com.melneren.oneapp.util.GlideUtil
import instrumentation.view.click.listener.ViewClickBinder
import dagger.android.support.AndroidSupportInjection

/**
 * Fragment for the warning item
 */
class WarningItemFragment : BottomSheetDialogFragment() {


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wish to have an options menu:
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before super.onAttach so that they are ready before the rest
        // of the lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the view itself.
        return inflater.inflate(R.layout.frament_warning_details, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the arguments are missing or have no item under the key, and then
        // nothing below fills the view except the close button.
        val warningItem: WarningLightsItem? = this.arguments?.getParcelable("warningItemKey")
        // Only the first non-null URL is loaded; if all four are null, the image view keeps its
        // layout default.
        if (warningItem?.inActiveImageURL != null) {
            GlideUtil.loadImage(activity,warningItem?.inActiveImageURL,requireView().findViewById(ViewIds.iv_warning_image));
        } else if(warningItem?.activeImageURL != null){
            GlideUtil.loadImage(activity,warningItem?.activeImageURL,requireView().findViewById(ViewIds.iv_warning_image));
        }else if(warningItem?.actualImageURL != null){
            GlideUtil.loadImage(activity,warningItem?.actualImageURL,requireView().findViewById(ViewIds.iv_warning_image));
        }else if(warningItem?.rollOverImageURL  != null){
            GlideUtil.loadImage(activity,warningItem?.rollOverImageURL,requireView().findViewById(ViewIds.iv_warning_image));
        }

        if (warningItem != null) {
            // A null title or description is shown as empty text rather than skipped.
            requireView().findViewById<TextView>(ViewIds.tv_warning_title).text=  Html.fromHtml(warningItem.dashboardLightTitle ?: "", 8192)
            requireView().findViewById<TextView>(ViewIds.tv_warning_description).text= Html.fromHtml(warningItem.dashboardLightDescription ?: "", 8192)

        }

        // The close icon works even when no warning item was passed.
        ViewClickBinder.bindClick(view.findViewById<ImageView>(ViewIds.iv_close)) {
            dismiss()
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
