/*
 * Reads the provider list from the node's first ChoiceCallback and fills SocialLinkUI with a tip
 * text and one provider flag. setupSocial later selects that provider and commits.
 */
package org.braledex.android.auth.ui.page.social

import android.app.Application
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.indexOfIgnoreCase
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel

class SocialLinkViewModel(application: Application) : FRBaseFragmentViewModel(application) {

    override fun parsingNode(collector: NodeCollector?) {
        super.parsingNode(collector)
        val choiceCallback =
            node?.callbacks?.firstOrNull { it is ChoiceCallback } as? ChoiceCallback

        // The first choice, trimmed, names the provider, and Google is used when there is no
        // callback or no choices; for example [" Facebook ", "Google"] gives Facebook.
        val defaultProvider = choiceCallback?.choices?.getOrNull(0)?.trim() ?: "Google"

        ui.content
            .set(String.format(getString(R.string.fr_social_link_label_tips), defaultProvider))

        // At most one flag ends up true; any provider other than Google or Facebook clears both.
        ui.showGoogle.set("Google".equals(defaultProvider, ignoreCase = true))
        ui.showFacebook.set("Facebook".equals(defaultProvider, ignoreCase = true))
    }

    val ui: SocialLinkUI = SocialLinkUI()

    fun setupSocial() {
        val choiceCallback =
            node?.callbacks?.firstOrNull { it is ChoiceCallback } as? ChoiceCallback

        val choices = choiceCallback?.choices

        val defaultProvider = choices?.getOrNull(0)?.trim() ?: "Google"
        choiceCallback?.selectedIndex = choices?.indexOfIgnoreCase(defaultProvider) ?: 0

        commit()
    }
}
