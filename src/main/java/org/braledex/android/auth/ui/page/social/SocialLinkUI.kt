/*
 * Holds the social link page's observable tip text and its Google and Facebook visibility flags,
 * with Google shown by default.
 */
package org.braledex.android.auth.ui.page.social

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class SocialLinkUI(
    val content: ObservableField<String> = ObservableField(""),
    val showGoogle: ObservableBoolean = ObservableBoolean(true),
    val showFacebook: ObservableBoolean = ObservableBoolean(false)
)
