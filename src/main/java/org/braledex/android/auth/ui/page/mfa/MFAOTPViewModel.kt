/*
 * Keeps the code-entry screen's state in an ActivationCodeUI and maps user actions onto the
 * current auth node's callbacks. parsingNode sets the title and the shown name and hint from the
 * MetadataCallback username. It also adds a listener that copies each edit of activationCode into
 * the NameCallback and recomputes validity. submitActivationCode and requestNewCode pick a
 * ChoiceCallback index and call commit to send the node. showActivationCodeError is used for empty
 * input and for OTP errors reported through the fragment.
 */
package org.braledex.android.auth.ui.page.mfa

import android.app.Application
import android.text.TextUtils
import androidx.databinding.Observable
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.MetadataCallback
import org.braledex.android.auth.callback.NameCallback
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.FRUtils
import org.braledex.android.auth.ui.extension.indexOfIgnoreCase
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel
import org.braledex.android.auth.ui.page.signin.ActivationCodeUI

class MFAOTPViewModel(application: Application): FRBaseFragmentViewModel(application) {

    val ui: ActivationCodeUI = ActivationCodeUI()

    /**
     * Non-numeric usernames are shown as typed with the email hint, and numeric ones are formatted
     * as phone numbers with the SMS-style hint.
     */
    private fun checkActivationMode(username: String) {
        if (!FRUtils.isNumeric(username)) {
            ui.name.set(username)
            ui.hintDetail.set(getString(R.string.fr_reset_label_emailtemporaryactivationcode))
        } else {
            ui.name.set(FRUtils.phoneFormat(username))
            ui.hintDetail.set(getString(R.string.fr_login_laebl_temporaryactivationcodetips))
        }
    }

    /**
     * Example: "1234567890" gives "(123) 456-7890". Input shorter than 6 characters makes
     * substring throw.
     */
    private fun phoneFormat(phone: String): String {
        return StringBuilder()
            .append("(").append(phone.substring(0 ,3))
            .append(") ").append(phone.substring(3, 6))
            .append("-").append(phone.substring(6))
            .toString()
    }

    override fun parsingNode(nodeCollector: NodeCollector?) {
        super.parsingNode(nodeCollector)
        val nameCallback = node?.callbacks?.firstOrNull { it is NameCallback } as NameCallback?
        val metadataCallback = node?.callbacks?.firstOrNull { it is MetadataCallback } as MetadataCallback?
        ui.title.set(getString(R.string.fr_verify_label_verifyyouraccount))
        // A missing metadata callback or username falls back to an empty string.
        checkActivationMode(metadataCallback?.username?:"")
        ui.isLexus.set("PremiumBrandApp".equals("standardBrandApp", true))
        ui.hasPasswordOption.set(false)
        // Runs on every change to the code field.
        ui.activationCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ui.error.set("")
                // Only exactly 6 characters counts as complete. A null value interpolates to
                // "null" (length 4), so it stays false.
                ui.correct.set("${ui.activationCode.get()}".length == 6)
                ui.buttonClickable.set("${ui.activationCode.get()}".length == 6)
                ui.visible.set(!TextUtils.isEmpty(ui.activationCode.get()))
                // The NameCallback always holds the latest text, so commit sends what the user
                // typed.
                nameCallback?.setName(ui.activationCode.get())
            }
        })
    }

    fun showActivationCodeError() {
        ui.error.set(getString(R.string.fr_login_errorstring_activatincodeerror))
        ui.visible.set(true)
        ui.correct.set(false)
    }

    fun submitActivationCode(isCheckRememberDevice: Boolean) {
        ui.error.set("")
        // Empty or null input shows the error and returns without committing.
        if (TextUtils.isEmpty(ui.activationCode.get())) {
            showActivationCodeError()
            return
        }
        val choiceCallback = node?.callbacks?.firstOrNull { it is ChoiceCallback } as ChoiceCallback?
        choiceCallback?.selectedIndex = if (isCheckRememberDevice) 0 else 1
        commit()
    }

    fun requestNewCode() {
        val nameCallback = node?.callbacks?.firstOrNull { it is NameCallback } as NameCallback?
        val choiceCallback = node?.callbacks?.firstOrNull { it is ChoiceCallback } as ChoiceCallback?
        nameCallback?.setName(" ")
        // Case-insensitive search for "resend" among the choices. A missing ChoiceCallback gives
        // 2, and a choice list without a match (-1) is also mapped to 2 below.
        var index = choiceCallback?.choices?.indexOfIgnoreCase("resend")?:2
        choiceCallback?.setSelectedIndex(if (index == -1) 2 else index)
        commit()
    }

    fun requestInputPassword() {

    }
}
