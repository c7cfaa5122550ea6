/*
 * Backs the password step of a sign-in page by mirroring the current node's metadata into
 * InputPasswordUI and copying typed text into the node's password callback. parsingNode must run
 * first, because it fills the display name and attaches the password listener. After that,
 * submitPassword or resetPassword picks a choice index on the node and calls commit. Errors reach
 * the view both as text in ui.error and through the errorHappened LiveData.
 */
package org.braledex.android.auth.ui.page.signin

import android.app.Application
import android.text.TextUtils
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.regex.Pattern
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.MetadataCallback
import org.braledex.android.auth.callback.PasswordCallback
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.FRUtils
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel

class InputPasswordViewModel(application: Application) : FRBaseFragmentViewModel(application) {
    val ui = InputPasswordUI()

    /**
     * Set to true only when the metadata reports a password retry; nothing in this class sets it
     * back.
     */
    private val _errorHappened = MutableLiveData<Boolean>()
    val errorHappened: LiveData<Boolean> = _errorHappened

    /**
     * A name made only of 10 to 20 digits, such as "0123456789", goes through FRUtils.phoneFormat;
     * anything else, such as "ana@mail", comes back unchanged, and null stays null.
     */
    private fun calculateDisplayName(name: String?): String? {
        name?.let {
            val validate = Pattern.matches("^[0-9]{10,20}$", it)
            return if (validate) {
                FRUtils.phoneFormat(it)
            } else {
                it
            }
        }
        return name
    }

    private fun showPasswordEmptyError() {
        ui.error.set(getString(R.string.fr_login_errorstring_emptyfield))
    }

    private fun showPasswordError() {
        ui.error.set(getString(R.string.fr_login_errorstring_emailpassworderror))
    }

    fun isLockedAccount() {
        ui.locked.set(true)
    }

    override fun parsingNode(nodeCollector: NodeCollector?) {
        super.parsingNode(nodeCollector)
        val metadataCallback =
            node?.callbacks?.firstOrNull { it is MetadataCallback } as? MetadataCallback
        metadataCallback?.run {
            // On a retry the flag is raised at once, while the error text is set 200 ms later
            // inside viewModelScope.
            if (isPasswordretry) {
                _errorHappened.value = true
                viewModelScope.launch {
                    delay(200)
                    showPasswordError()
                }
            }
        }
        ui.name.set(calculateDisplayName(metadataCallback?.username))

        val passwordCallback =
            node?.callbacks?.firstOrNull { it is PasswordCallback } as PasswordCallback
        ui.password.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Because this starts as "", the first typed character, say "a", differs from it,
            // which clears the error and copies the text into the callback; if the field ever
            // reads null, later changes are skipped.
            var lastValue: String? = ""
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                lastValue?.run {
                    if (lastValue != ui.password.get()) {
                        ui.error.set("")
                        passwordCallback.setPassword(ui.password.get()?.toCharArray())
                    }
                }
                lastValue = ui.password.get()
            }

        })
        ui.timeoutMsg.set(getString(R.string.fr_login_label_authenticationincorrect))
    }

    fun resetPassword() {
        val passwordCallback =
            node?.callbacks?.firstOrNull { it is PasswordCallback } as PasswordCallback?
        val choiceCallback =
            node?.callbacks?.firstOrNull { it is ChoiceCallback } as ChoiceCallback?
        choiceCallback?.setSelectedIndex(1)
        // Selects choice 1, sets the fixed characters shown and commits without reading
        // ui.password.
        passwordCallback?.setPassword("pwd".toCharArray())
        commit()
    }

    fun submitPassword() {
        ui.error.set("")
        // TextUtils.isEmpty treats null and "" alike, so either case shows the empty-field error
        // and nothing is committed.
        if (TextUtils.isEmpty(ui.password.get())) {
            showPasswordEmptyError()
            return
        }
        // encrypt finishes before choice 0 is selected and commit is called, because all three
        // steps run in order inside the same coroutine.
        viewModelScope.launch {
            encrypt(ui.password.get()!!)

            val choiceCallback =
                node?.callbacks?.firstOrNull { it is ChoiceCallback } as ChoiceCallback?
            choiceCallback?.setSelectedIndex(0)
            commit()
        }
    }

    fun togglePasswordDisplay() {
        ui.activation.set(!ui.activation.get())
    }
}
