/*
 * Prepares an activation-code sign-in step from an authentication node and keeps its state in
 * ActivationCodeUI for the layout to observe. parsingNode must run first, since it reads the
 * node's name, metadata and choice callbacks, fills the title, name and hint, and starts watching
 * the typed code. Each edit is copied into the name callback, and the request and submit methods
 * pick an index on the choice callback before calling commit.
 */
package org.braledex.android.auth.ui.page.signin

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

class ActivationCodeViewModel(application: Application) : FRBaseFragmentViewModel(application) {

    val ui = ActivationCodeUI()

    override fun parsingNode(nodeCollector: NodeCollector?) {
        super.parsingNode(nodeCollector)

        val nameCallback: NameCallback? =
            node?.callbacks?.firstOrNull { it is NameCallback } as? NameCallback
        val metadataCallback: MetadataCallback? =
            node?.callbacks?.firstOrNull { it is MetadataCallback } as? MetadataCallback
        // A missing metadata callback gives a null stage, and so the default title, and an empty
        // user name.
        showDiffTitle(metadataCallback?.stage)
        val userName = metadataCallback?.username ?: ""
        checkActivationMode(userName)
        ui.isLexus.set("LexusOne".equals("elbeNex", ignoreCase = true))

        ui.hasMFAOption.set(hasMFAOption())
        ui.hasPasswordOption.set(hasPWDOption())

        // On each edit the error is cleared and the code counts as complete only at exactly six
        // characters; for example "12345" leaves correct and the button off but still makes
        // visible true.
        ui.activationCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                ui.error.set("")
                ui.correct.set(ui.activationCode.get()?.length == 6)
                ui.buttonClickable.set(ui.activationCode.get()?.length == 6)
                ui.visible.set(!TextUtils.isEmpty(ui.activationCode.get()))
                // Keeps the name callback in step with the field, so a later commit carries the
                // last typed code.
                nameCallback?.setName(ui.activationCode.get())
            }
        })
    }

    /**
     * A non-numeric user name is shown as is with the e-mail hint; a numeric one is shown as a phone number.
     */
    private fun checkActivationMode(userName: String) {
        if (!FRUtils.isNumeric(userName)) {
            ui.name.set(userName)
            ui.hintDetail.set(getString(R.string.fr_reset_label_emailtemporaryactivationcode))
        } else {
            ui.name.set(FRUtils.phoneFormat(userName))
            ui.hintDetail.set(getString(R.string.fr_login_laebl_temporaryactivationcodetips))
        }
    }

    /**
     * "VerifyAccount" and "ResetGetCode" get their own titles; null or any other stage falls back
     * to the access title.
     */
    private fun showDiffTitle(stage: String?) {
        when (stage) {
            "VerifyAccount" -> ui.title.set(getString(R.string.fr_verify_label_verifyyouraccount))
            "ResetGetCode" -> ui.title.set(getString(R.string.fr_reset_label_reset))
            else -> ui.title.set(getString(R.string.fr_login_label_access))
        }
    }

    private fun hasPWDOption(): Boolean {
        val choiceCallback: ChoiceCallback? =
            node?.callbacks?.firstOrNull { it is ChoiceCallback } as? ChoiceCallback

        var flag = false
        // Matches "changetopass" ignoring case, so "ChangeToPass" counts; return@forEach only ends
        // the current step, but flag stays true once set, and a missing choice callback gives
        // false.
        choiceCallback?.choices?.forEach {
            if (it.equals("changetopass", ignoreCase = true)) {
                flag = true
                return@forEach
            }
        }
        return flag
    }

    fun hasMFAOption(): Boolean {
        return false
    }

    private fun phoneFormat(userName: String): String {
        return "(" + userName.substring(0, 3) + ") " + userName.substring(3, 6) + "-" + userName.substring(6)
    }

    fun requestInputPassword() {
        val nameCallback: NameCallback? =
            node?.callbacks?.firstOrNull { it is NameCallback } as? NameCallback
        val choiceCallback: ChoiceCallback? =
            node?.callbacks?.firstOrNull { it is ChoiceCallback } as? ChoiceCallback
        // The typed code is replaced by a single space before the choice is committed.
        nameCallback?.setName(" ")
        // Takes the position of "changetopass" among the choices; a missing callback or choice
        // list yields 2, and a not-found result of -1 also becomes 2.
        var option: Int = choiceCallback?.choices?.let {
            it.indexOfIgnoreCase("changetopass")
        } ?: 2
        if (option == -1) {
            option = 2
        }

        choiceCallback?.setSelectedIndex(option)
        commit()
    }

    fun requestNewCode() {
        val nameCallback: NameCallback? =
            node?.callbacks?.firstOrNull { it is NameCallback } as? NameCallback
        val choiceCallback: ChoiceCallback? =
            node?.callbacks?.firstOrNull { it is ChoiceCallback } as? ChoiceCallback
        nameCallback?.setName(" ")
        // Same selection as requestInputPassword but for "resendcode", with 1 as the fallback for
        // a missing list or a -1 result.
        var option: Int = choiceCallback?.choices?.let {
            it.indexOfIgnoreCase("resendcode")
        } ?: 1
        if (option == -1) {
            option = 1
        }
        choiceCallback?.setSelectedIndex(option)
        commit()
    }

    fun showActivationCodeError() {
        ui.error.set(getString(R.string.fr_login_errorstring_activatincodeerror))
        ui.visible.set(true)
        ui.correct.set(false)
    }


    fun submitActivationCode(isNumberMode: Boolean) {
        ui.error.set("")
        // Null or empty input shows the error and returns without committing.
        if (TextUtils.isEmpty(ui.activationCode.get())) {
            showActivationCodeError()
            return
        }
        val choiceCallback: ChoiceCallback? =
            node?.callbacks?.firstOrNull { it is ChoiceCallback } as? ChoiceCallback
        // hasMFAOption returns false, so index 0 is selected; the other branch would pick 2
        // outside number mode and 0 in it.
        if (hasMFAOption()) {
            val index = if (isNumberMode.not()) 2 else 0
            choiceCallback?.setSelectedIndex(index)
        } else {
            choiceCallback?.setSelectedIndex(0)
        }
        commit()
    }

}
