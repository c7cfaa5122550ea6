/*
 * Builds a signed-in hint from the current node's metadata username and handles the password step:
 * it mirrors typed text into the node's PasswordCallback and moves on through the node's
 * ChoiceCallback. parsingNode has to run first, because it sets the hint and registers the
 * password listener that keeps the callback and the sign-in button state in step with the field.
 * submitPassword encrypts the text and then selects choice 0, while resetPassword selects choice
 * 1; both end with commit().
 */
package org.braledex.android.auth.ui.page.signin

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.MetadataCallback
import org.braledex.android.auth.callback.PasswordCallback
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.CustomTypefaceSpan
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel

class ExistingAccountViewModel(application: Application) : FRBaseFragmentViewModel(application) {

    val ui = ExistingAccountUI()

    private fun hintDetail(email: String): SpannableString {
        val signinTipsValue =
            (if (("BrandNorth".equals("brandSouth", true))) {
                getString(R.string.fr_exising_label_accountsignintips).uppercase()
            } else {
                getString(R.string.fr_exising_label_accountsignintips)
            })

        val nameValue =
            (if (("BrandNorth".equals("brandSouth", true))) {
                (" $email. ").uppercase()
            } else {
                " $email. "
            })

        val signinEntryValue =
            (if (("BrandNorth".equals("brandSouth", true))) {
                getString(R.string.fr_exising_label_signintips).uppercase()
            } else {
                getString(R.string.fr_exising_label_signintips)
            })
        val tf = ResourcesCompat.getFont(
            context,
            if (("BrandNorth".equals("brandSouth", true))) {
                R.font.nobel_bold
            } else {
                R.font.toyotatype_bold
            }
        )

        val ssb =
            SpannableString(
                signinTipsValue + nameValue + signinEntryValue,
            )
        // When the font resource cannot be loaded, the hint is shown as plain text with no bold
        // part.
        if (tf != null)
            ssb.setSpan(
                CustomTypefaceSpan(typeface = tf),
                signinTipsValue.length, signinTipsValue.length + nameValue.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            );
        return ssb
    }

    fun isLockedAccount() {
        ui.locked.set(true)
    }

    override fun parsingNode(collector: NodeCollector?) {
        super.parsingNode(collector)
        // Only the first MetadataCallback in the node is used; if there is none, the email falls
        // back to "" and the hint shows " . " in its place.
        val metadataCallback = node?.callbacks?.firstOrNull { it is MetadataCallback }
                as? MetadataCallback
        val passwordCallback = node?.callbacks?.firstOrNull { it is PasswordCallback }
                as? PasswordCallback
        val email = metadataCallback?.username ?: ""
        ui.name.set(hintDetail(email))

        // The listener acts only when the value differs from the last one it saw. For example,
        // going from "" to "a" clears the error, enables the button and passes ['a'] to the
        // callback. If the last value was null, that one change is skipped and only recorded.
        ui.password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            var lastValue: String? = ""
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (lastValue != null) {
                    if (lastValue != ui.password.get()) {
                        ui.error.set("")
                        ui.btEnable.set(!TextUtils.isEmpty(ui.password.get()))
                        // A null password hands null to the callback rather than an empty array.
                        passwordCallback?.setPassword(ui.password.get()?.toCharArray())
                    }
                }
                lastValue = ui.password.get()
            }

        })

        ui.timeoutMsg.set(
            getString(R.string.fr_login_label_authenticationincorrect)
        )
    }

    /**
     * Pressed reset password button
     */
    fun resetPassword() {
        // Reset the password to continue the step
        val passwordCallback = node?.callbacks?.firstOrNull { it is PasswordCallback }
                as? PasswordCallback
        // Sets a fixed password and choice index 1 before commit, so the node moves on without the
        // user's text.
        val choiceCallback = node?.callbacks?.firstOrNull { it is ChoiceCallback } as? ChoiceCallback
        passwordCallback?.setPassword("pwd".toCharArray())
        choiceCallback?.setSelectedIndex(1)
        commit()
    }

    fun showPasswordError() {
        ui.error.set(getString(R.string.fr_login_errorstring_emailpassworderror))
    }

    /**
     * Encrypts the entered password, then selects choice 0 to continue the sign in.
     */
    fun submitPassword() {
        // An earlier error is cleared first; an empty field then shows the email/password error
        // and sends nothing.
        ui.error.set("")
        if (TextUtils.isEmpty(ui.password.get())) {
            showPasswordError()
            return
        }
        // The choice is selected and committed only after encrypt returns inside the coroutine, so
        // the node never goes out with choice 0 before the password has been encrypted.
        viewModelScope.launch {
            encrypt(ui.password.get()!!)
            val choiceCallback = node?.callbacks?.firstOrNull { it is ChoiceCallback }
                    as? ChoiceCallback
            choiceCallback?.setSelectedIndex(0)
            commit()
        }
    }

    fun togglePasswordDisplay() {
        // Flips the activation flag that the ivActivation icon toggles.
        ui.activation.set(!ui.activation.get())
    }

}
