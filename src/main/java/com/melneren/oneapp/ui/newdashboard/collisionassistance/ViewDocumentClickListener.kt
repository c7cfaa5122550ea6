/*
 * Handles the view button by opening the fragment's screenDetails url with ACTION_VIEW in
 * whichever app the system resolves for that uri.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.content.Intent
import android.net.Uri
import android.view.View
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.CollisionDocumentReadyFragmentBinding

class ViewDocumentClickListener(private val viewModel: CollisionDocumentReadyViewModel,
                                private val fragment: CollisionDocumentReadyFragment,
                                binding: CollisionDocumentReadyFragmentBinding) :View.OnClickListener
 {
     override fun onClick(v: View?) {
         val uri = fragment.screenDetails?.url
         val intent = Intent(Intent.ACTION_VIEW) //Action view:时候指定该Action，系统回去查找该url类型的关联的Activity并跳转
         intent.data = Uri.parse(uri)
         // Nothing happens when the fragment is detached from its activity. If nothing resolves
         // the uri, the error string goes to viewModel.showError, because startActivity would
         // throw ActivityNotFoundException.
         if (intent.resolveActivity(fragment.activity?.packageManager ?: return) != null) {
             fragment.startActivity(intent)
         } else {
             viewModel.showError(fragment.getString(R.string.collision_assistance_error))
         }
     }
}
