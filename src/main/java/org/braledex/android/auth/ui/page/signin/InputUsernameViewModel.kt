/*
 * Drives the username sign-in page by linking the UI state to the current node's callbacks.
 * parsingNode must run first: it connects name edits to the name callback and turns on social
 * buttons for the offered choices. Submitting picks either a social choice or the "Azure" choice,
 * then commits the node. The show methods only set lock and error state.
 */
package org.braledex.android.auth.ui.page.signin

import android.app.Application
import android.text.TextUtils
import androidx.databinding.Observable
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.NameCallback
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.indexOfIgnoreCase
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel
import java.util.regex.Pattern

class InputUsernameViewModel(application: Application) :
    FRBaseFragmentViewModel(application) {

    /**
     * One UI state lives as long as the view model, and every parsingNode call adds another
     * listener to its name field.
     */
    val ui = InputUsernameUI()
    

    private fun isEmail(email: String?): Boolean {
        val emailPattern =
            "^[0-9A-Z_a-z][-0-9A-Z_a-z]*(\\.[-0-9A-Z_a-z]+)*@([0-9A-Z_a-z][-0-9A-Z_a-z]*(\\.[-0-9A-Z_a-z]+)*\\.(AERO|ARPA|BIZ|COM|COOP|EDU|GOV|INFO|INT|LAW|MIL|MOBI|MUSEUM|NAME|NET|ORG|PRO|TRAVEL|aero|arpa|biz|com|coop|edu|gov|info|int|law|mil|mobi|museum|name|net|org|pro|travel|[A-Za-z][A-Za-z])|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?$"
        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Only 10 to 20 plain digits match, so "+15551234567" or "555-123-4567" is rejected.
     */
    private fun isPhone(phone: String?): Boolean {
        val phonePattern =
            "^[0-9]{10,20}$"
        val pattern = Pattern.compile(phonePattern)
        val matcher = pattern.matcher(phone)
        return matcher.matches()
    }

    override fun parsingNode(collector: NodeCollector?) {
        super.parsingNode(collector)

        // The hard cast throws when the node has no NameCallback, so this page needs one.
        val nameCallback: NameCallback = node?.callbacks?.find { it is NameCallback } as NameCallback

        ui.name.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Each edit enables the button only for non-empty text, clears any stale error and
                // pushes the trimmed text, so the callback always holds the latest input.
                ui.btnEnable.set(!TextUtils.isEmpty(ui.name.get()))
                ui.error.set("")
                nameCallback.setName(ui.name.get()?.trim()?.toString())
            }
        })

        // The choice callback is optional here, and with none no social button is shown.
        val choiceCallback: ChoiceCallback? = node?.callbacks?.find { it is ChoiceCallback } as? ChoiceCallback
        val choices = choiceCallback?.choices
        choices?.forEach {
            // Matching ignores case, so "GOOGLE" also shows the Google button. Any other choice
            // changes no flag.
            if ("Google".equals(it, true)) {
                ui.googleDisplay.set(true)
            } else if ("Facebook".equals(it, true)) {
                ui.facebookDisplay.set(true)
            } 
        }
        ui.timeoutMsg.set(getString(R.string.fr_login_label_authenticationincorrect))
    }

    fun setupSocial(name:String){
        // Unlike parsingNode, this method needs a ChoiceCallback and throws without one.
        val choiceCallback: ChoiceCallback = node?.callbacks?.find { it is ChoiceCallback } as ChoiceCallback
        val choices = choiceCallback.choices
        val selectedIndex = choices.indexOfIgnoreCase(name)
        choiceCallback.selectedIndex = selectedIndex
        val nameCallback: NameCallback = node?.callbacks?.find { it is NameCallback } as NameCallback
        // Empty or blank input is sent as a single space, so "  " becomes " " and the name
        // callback never gets empty text on a social submit.
        nameCallback.setName(if(ui.name.get()?.trim()?.toString()?.isNotEmpty() == true) ui.name.get()?.trim()?.toString() else " ")
        commit()
    }

    fun showLockedAccount() {
        ui.locked.set(true)
    }

    fun showNameError() {
        ui.error.set("")
        // A null name is interpolated as the text "null", which fails both checks and gives the
        // bad-format message.
        if (isEmail("${ui.name.get()}") || isPhone("${ui.name.get()}")) {
            ui.error.set(getString(R.string.fr_login_errorstring_unregistered))
        } else {
            ui.error.set(getString(R.string.fr_login_errorstring_badformat))
        }
    }

    fun submitUserName() {
        //By default azure is selected
        val choiceCallback: ChoiceCallback? = node?.callbacks?.find { it is ChoiceCallback } as? ChoiceCallback
        val choices = choiceCallback?.choices
        // Index 0 is used only when there are no choices. Otherwise whatever the lookup returns is
        // kept, and with no choice callback nothing is set.
        choiceCallback?.selectedIndex = choices?.indexOfIgnoreCase("Azure") ?: 0

        ui.error.set("")
        // The choice is already set before this check. Empty input fails both patterns and shows
        // the bad-format error without committing.
        if (TextUtils.isEmpty(ui.name.get())) {
            showNameError()
            return
        }
        commit()
    }
}
