/*
 * Drives an update-password screen. parsingNode reads the node's first PasswordCallback and picks
 * the title and button labels from its prompt. It then adds a listener that revalidates each new
 * password and copies it into that callback. The observable fields in ui carry state to the bound
 * view, and btnEnable gates submitUpdatedPassword, which schedules encrypt and then commit on
 * viewModelScope.
 */
package org.braledex.android.auth.ui.page.signin

import android.app.Application
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.braledex.android.auth.callback.PasswordCallback
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.FRUtils
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel

class UpdatePasswordViewModel(application: Application) :
    FRBaseFragmentViewModel(application) {

    val ui = UpdatePasswordUI()

    private fun showPasswordEmptyError() {
        ui.error.set(getString(R.string.fr_login_errorstring_emptyfield))
    }

    override fun parsingNode(collector: NodeCollector?) {
        super.parsingNode(collector)
        // Only the first PasswordCallback is used. Without one, the labels fall back to the reset
        // text, and typed passwords are still checked but stored nowhere.
        val passwordCallback =
            this.node?.callbacks?.firstOrNull { it is PasswordCallback } as? PasswordCallback

        //Setup the UI based on the node contents
        if (passwordCallback != null && passwordCallback.prompt != null
            && passwordCallback.prompt.startsWith(
                "CreatePassword", ignoreCase = true
            )
        ) {
            ui.title.set(getString(R.string.fr_login_label_access))
            ui.buttonText.set(getString(R.string.fr_login_button_verifyaccount))
        } else {
            ui.title.set(getString(R.string.fr_reset_label_reset))
            ui.buttonText.set(getString(R.string.fr_update_button_updatepassword))
        }

        ui.password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Starting from an empty string makes the first non-empty entry count as a change.
            // Once the field holds null, the next change only records the new value and skips
            // validation.
            var lastValue: String? = ""
            override fun onPropertyChanged(observable: Observable, i: Int) {
                if (lastValue != null && lastValue != ui.password.get()) {
                    ui.error.set("")
                    // For "abc de12", hasSpace is true, so btnEnable ends up false and the
                    // register error text shows, even though the length of 8 passes lengthCheck.
                    val hasSpace = ui.password.get()?.contains(" ") == true
                    ui.spaceCheck.set(!hasSpace)
                    ui.lengthCheck.set((ui.password.get() ?: "").length in 8..16)
                    ui.fieldCheck.set(FRUtils.passwordCheck(ui.password.get() ?: ""))
                    ui.btnEnable.set(ui.lengthCheck.get() && ui.fieldCheck.get() && !hasSpace)
                    if (!ui.btnEnable.get()) {
                        ui.error.set(getString(R.string.fr_register_errorstring_password))
                    }
                    if (ui.lengthCheck.get() && ui.fieldCheck.get()) {
                        ui.showVerificationField.set(false)
                    } else {
                        // For "short", lengthCheck fails, so btnEnable is false and the error was
                        // set just above. That makes showVerificationField true.
                        ui.showVerificationField.set(!TextUtils.isEmpty(ui.error.get()))
                    }

                    //Update model
                    passwordCallback?.password =
                        ui.password.get()?.toCharArray()
                }
                lastValue = ui.password.get()
            }
        })
    }

    fun showPasswordInvalidError() {
        ui.error.set(getString(R.string.fr_register_errorstring_password))
    }

    fun showSamePasswordError() {
        ui.showVerificationField.set(false)
        ui.error.set(getString(R.string.fr_update_errorstring_passwordsamerecently))
    }

    fun submitUpdatedPassword(): Boolean {
        // Returns false without setting any message when the last validation left the button
        // disabled.
        if (!ui.btnEnable.get()) {
            return false
        }

        if (TextUtils.isEmpty(ui.password.get())) {
            showPasswordEmptyError()
            return false
        }

        // A true result means the work was scheduled, not that commit finished. Inside the one
        // coroutine, encrypt runs before commit.
        viewModelScope.launch {
            encrypt(ui.password.get()!!)
            commit()
        }
        return true
    }

    fun togglePasswordDisplay() {
        ui.visible.set(!ui.visible.get())
    }
}
