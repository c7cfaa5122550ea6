/*
 * Handles the share button by sending the fragment's screenDetails url as plain text through an
 * ACTION_SEND intent.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance

import android.content.Intent
import android.view.View
import com.melneren.oneapp.R
import com.melneren.oneapp.databinding.CollisionDocumentReadyFragmentBinding

class ShareDocumentClickListener(
    private val viewModel: CollisionDocumentReadyViewModel,
    private val fragment: CollisionDocumentReadyFragment,
    binding: CollisionDocumentReadyFragmentBinding
):View.OnClickListener {
    override fun onClick(v: View?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, fragment.screenDetails?.url)
            type = "text/plain"
        }
        // The click is ignored when the fragment has no activity. If no installed app accepts the
        // intent, the error string goes to viewModel.showError, because starting it would throw
        // ActivityNotFoundException.
        if (sendIntent.resolveActivity(fragment.activity?.packageManager ?: return) != null) {
            fragment.startActivity(sendIntent)
        } else {
            viewModel.showError(fragment.getString(R.string.collision_assistance_error))
        }
    }
}
