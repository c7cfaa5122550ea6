/*
 * Drives a form that asks for a first name, email or mobile number that an authentication node
 * still needs. parsingNode fills the node's brand and locale hidden values and looks up a
 * NameCallback for each field; only the fields it finds are shown, get a change listener and are
 * named in the header text. Each listener cleans and validates its field into MissingInfoUI and
 * then recomputes the button state. Submit and validate copy the values into the callbacks, set
 * the actionType choice and commit the node, and server errors come back through showError onto
 * the matching field.
 */
package org.braledex.android.auth.ui.page.signin

import android.app.Application
import android.text.TextUtils
import androidx.databinding.Observable
import java.util.regex.Pattern
import org.braledex.android.auth.Node
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.HiddenValueCallback
import org.braledex.android.auth.callback.NameCallback
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.FRUtils
import org.braledex.android.auth.ui.extension.getString
import org.braledex.android.auth.ui.extension.getStringIdentifier
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel
import org.braledex.android.auth.ui.page.SpecialError

internal const val FIRST_NAME_TYPE = "givenName"
internal const val EMAIL_TYPE = "mail"
internal const val PHONE_TYPE = "telephoneNumber"

internal class MissingInfoViewModel : FRBaseFragmentViewModel {

    /**
     * Null when the node has no matching NameCallback; a null callback counts as satisfied in
     * changeBtnStatus and is skipped in collectContents.
     */
    private var firstNameCallback: NameCallback? = null
    private var emailCallback: NameCallback? = null
    private var phoneCallback: NameCallback? = null
    /**
     * Set from outside to the field being validated; null means a full submit, so showError maps
     * the error URL to a field and checkEnable returns false.
     */
    var selectItemType: String? = null

    val ui = MissingInfoUI()
    constructor(application: Application) : super(application)

    override fun parsingNode(collector: NodeCollector?) {
        super.parsingNode(collector)
        // Both hidden callbacks are optional; when the node lacks one, nothing is written for it.
        val brandHiddenCl = node?.callbacks?.firstOrNull {
            it is HiddenValueCallback && it.key == "brand"
        } as HiddenValueCallback?
        val i18nHiddenCl = node?.callbacks?.firstOrNull {
            it is HiddenValueCallback && it.key == "i18n"
        } as HiddenValueCallback?
        brandHiddenCl?.value = java.lang.Boolean.toString("BrandAlpha".equals("BrandBeta", true))
        i18nHiddenCl?.value = FRNative.nativeLocale.getString()

        // The phone prompt must match exactly, the first-name prompt is compared ignoring case,
        // and the email field accepts a prompt of either "email" or "mail".
        phoneCallback = node?.callbacks?.firstOrNull {
            it is NameCallback && it.prompt == "telephoneNumber"
        } as NameCallback?

        firstNameCallback = node?.callbacks?.firstOrNull {
            it is NameCallback && "givenName".equals(it.prompt , true)
        } as NameCallback?

        emailCallback = node?.callbacks?.firstOrNull {
            it is NameCallback && ("email".equals(it.prompt, true) ||
                    "mail".equals(it.prompt, true))
        } as NameCallback?

        initValuesChangedListeners(emailCallback != null,
            phoneCallback != null, firstNameCallback != null)
    }

    /**
     * Fields without a callback stay hidden and never get a listener, so they are never validated.
     */
    private fun initValuesChangedListeners(emailHasSet: Boolean, phoneHasSet: Boolean, firstNameHasSet: Boolean) {
        if (emailHasSet) {
            ui.emailVisible.set(true)
            emailListener()
        }

        if (phoneHasSet) {
            ui.mobileVisible.set(true)
            phoneListener()
        }

        if (firstNameHasSet) {
            ui.firstNameVisible.set(true)
            firstNameListener()
        }
        ui.hintDetail.set(calculateHeaderText(emailHasSet, phoneHasSet, firstNameHasSet))
    }

    /**
     * Lists the missing fields in first name, email, phone order, with each piece preceded by a
     * space and joined by the "and" label. For example, first name plus phone gives " <first name>
     * <and> <mobile phone number>", and all three give " <first name> <and> <email address> <and>
     * <mobile phone number>". The same text is passed twice as the format arguments.
     */
    private fun calculateHeaderText(emailHasSet: Boolean, phoneHasSet: Boolean, firstNameHasSet: Boolean) : String {

        val headingText = StringBuilder()
        val nameArray = linkedMapOf<Int,Boolean>(Pair(0, firstNameHasSet), Pair(1, emailHasSet), Pair(2,phoneHasSet))
        if (firstNameHasSet) {
            headingText.append(" " + getString(R.string.fr_miss_label_firstname))
        }
        if (emailHasSet) {
            if (nameArray[0] == true) {
                headingText.append(" " + getString(R.string.fr_miss_label_and))
            }
            else if (nameArray[0] == true && nameArray[1] == true && nameArray[2] == true) {
                headingText.append(",")
            }
            headingText.append(" " + getString(R.string.fr_miss_label_emailaddress))
        }

        if (phoneHasSet) {
            if (nameArray[0] == true || nameArray[1] == true) {
                headingText.append(" " + getString(R.string.fr_miss_label_and))
            }
            headingText.append(" " + getString(R.string.fr_miss_label_mobilephonenumber))
        }

        return String.format(getString(R.string.fr_miss_label_miss_tipsone), headingText.toString(), headingText.toString())
    }

    private fun changeBtnStatus() {
        var firstNameOK = firstNameCallback == null || (TextUtils.isEmpty(ui.firstNameError.get()) && !TextUtils.isEmpty(ui.firstName.get()))
        val emailOK = emailCallback == null || (TextUtils.isEmpty(ui.emailError.get()) && !TextUtils.isEmpty(ui.email.get()))
        val phoneOK = phoneCallback == null || (TextUtils.isEmpty(ui.mobileError.get()) && !TextUtils.isEmpty(ui.mobileNO.get()))
        ui.btnEnable.set(firstNameOK && emailOK && phoneOK)
    }

    private fun emailListener() {
        ui.email.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ui.emailError.set("")
                // The listener detaches itself while it writes the space-stripped value, so that
                // set call does not re-enter this callback, and then reattaches.
                ui.email.removeOnPropertyChangedCallback(this)
                ui.email.set(spaceFormat(ui.email.get() ?: ""))
                ui.email.addOnPropertyChangedCallback(this)
                if (ui.email.get()?.contains("yopmail", true) == true ||
                        ui.email.get()?.contains("mailinator", true) == true) {
                    ui.emailError.set(getString(R.string.fr_register_errorstring_invalid_emaildomain))
                }
                else if (!isEmail(ui.email.get() ?: "")) {
                    ui.emailError.set(getString(R.string.fr_register_errorstring_email))
                }
                ui.emailCorrect.set(TextUtils.isEmpty(ui.emailError.get()))
                ui.emailCorrectVisible.set(!TextUtils.isEmpty(ui.email.get()))
                changeBtnStatus()
            }
        })
    }

    private fun spaceFormat(str: String) : String {
        return if (str.isNotEmpty()) str.replace(" ", "") else str
    }

    private fun isEmail(email: String?): Boolean {
        val parrent1One = "^[0-9A-Z_a-z][-0-9A-Z_a-z]*(\\.[-0-9A-Z_a-z]+)*@"
        val parrent1Two = "([0-9A-Z_a-z][-0-9A-Z_a-z]*(\\.[-0-9A-Z_a-z]+)*\\."
        val parrent1Three = "(AERO|ARPA|BIZ|COM|COOP|EDU|GOV|INFO|INT|LAW|MIL|MOBI|MUSEUM|NAME|NET|ORG|PRO|TRAVEL" +
                "|aero|arpa|biz|com|coop|edu|gov|info|int|law|mil|mobi|museum|name|net|org|pro|travel" +
                "|[A-Za-z][A-Za-z])|"
        val parrent1Four = "([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?$"
        return Pattern.matches((parrent1One + parrent1Two + parrent1Three + parrent1Four), email)
    }

    private fun firstNameListener() {
        ui.firstName.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                ui.firstNameError.set("")
                if (!isFirstName(ui.firstName.get() ?: "")) {
                    ui.firstNameError.set(getString(R.string.fr_register_errorstring_firstname))
                }
                ui.firstNameCorrect.set(TextUtils.isEmpty(ui.firstNameError.get()))
                ui.firstNameCorrectVisible.set(!TextUtils.isEmpty(ui.firstName.get()))
                changeBtnStatus()
            }
        })
    }

    private fun isFirstName(name: String) : Boolean {
        // Empty text fails as well as anything FRUtils.matchName rejects, so clearing the field
        // shows the first-name error.
        return FRUtils.matchName(name) && name.isNotEmpty()
    }

    private fun phoneListener() {
        ui.mobileNO.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback() {
            // Holds the last value this listener wrote; when the incoming text equals it, the text
            // is not reformatted again.
            var compare: String? = null
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The listener stays detached for the formatted write and the caret move and is
                // reattached only at the end, so its own set calls do not re-enter it.
                ui.mobileNO.removeOnPropertyChangedCallback(this)
                ui.mobileError.set("")
                var temp = ui.mobileNO.get() ?: ""
                if (temp != compare) {
                    temp = FRUtils.phoneFormat(temp)
                    compare = temp
                    ui.mobileNO.set(temp)
                    ui.cursor.set(temp.length)
                }
                if (!isPhone(ui.mobileNO.get() ?: "")) {
                    ui.mobileError.set(getString(R.string.fr_register_errorstring_mobilenumber))
                }
                ui.mobileCorrect.set(TextUtils.isEmpty(ui.mobileError.get()))
                ui.mobileCorrectVisible.set(!TextUtils.isEmpty(ui.mobileNO.get()))
                changeBtnStatus()
                ui.mobileNO.addOnPropertyChangedCallback(this)
            }
        })
    }

    private fun isPhone(phone: String): Boolean {
        // Requires the formatted shape "(555) 123-4567": three digits in parentheses, a space,
        // three digits, a hyphen and four digits.
        val parrent1 = "\\([0-9]{3}\\) [0-9]{3}-[0-9]{4}$"
        return Pattern.matches(parrent1, phone)
    }

    private fun collectContents() {
        firstNameCallback?.name = ui.firstName.get()
        emailCallback?.name = ui.email.get()
        // Strips the display formatting, so "(555) 123-4567" is sent as "5551234567".
        phoneCallback?.name = ui.mobileNO.get()?.replace("(", "")
            ?.replace(")","")?.replace("-", "")?.replace(" ", "")
    }

    /**
     * True only when selectItemType names one of the three fields and that field's error is empty.
     */
    private fun checkEnable() : Boolean {
        return (TextUtils.isEmpty(ui.emailError.get()) && selectItemType == "mail")
                        || (TextUtils.isEmpty(ui.mobileError.get()) && selectItemType == "telephoneNumber")
                        || (TextUtils.isEmpty(ui.firstNameError.get()) && selectItemType == "givenName")
    }

    /**
     * For mail or phone, server error text containing "UNIQUE" (ignoring case) selects the
     * "toregister" resource name; otherwise the field's plain validation message is used. When
     * getStringIdentifier returns 0, mail and phone fall back to their "toregister" strings, and
     * givenName always uses the first-name string. A null name sets no error but still refreshes
     * the button.
     */
    private fun showExistError(name: String?, errorText: String? = null) {
        var str = ""
        if (!TextUtils.isEmpty(errorText) && errorText!!.contains("UNIQUE", true)) {
            str = when(name) {
                "mail" -> "fr_register_errorstring_emailtoregister"
                "telephoneNumber" -> "fr_register_errorstring_mobiletoregister"
                else -> ""
            }
        }
        if (TextUtils.isEmpty(str)) {
            str = when(name) {
                "mail" -> "fr_register_errorstring_email"
                "telephoneNumber" -> "fr_register_errorstring_mobilenumber"
                "givenName" -> "fr_register_errorstring_firstname"
                else -> ""
            }
        }
        val errorStringId = getStringIdentifier(str)
        name?.let {
            when(name) {
                "mail" -> {
                    ui.emailError.set(getString(if (errorStringId == 0) {
                        R.string.fr_register_errorstring_emailtoregister
                    } else errorStringId))
                    ui.emailCorrect.set(TextUtils.isEmpty(ui.emailError.get()))
                    ui.emailCorrectVisible.set(!TextUtils.isEmpty(ui.email.get()))
                }
                "telephoneNumber" -> {
                    ui.mobileError.set(getString(if (errorStringId == 0) {
                        R.string.fr_register_errorstring_mobiletoregister
                    } else errorStringId))
                    ui.mobileCorrect.set(TextUtils.isEmpty(ui.mobileError.get()))
                    ui.mobileCorrectVisible.set(!TextUtils.isEmpty(ui.mobileNO.get()))
                }
                "givenName" -> {
                    ui.firstNameError.set(getString(R.string.fr_register_errorstring_firstname))
                    ui.firstNameCorrect.set(TextUtils.isEmpty(ui.firstNameError.get()))
                    ui.firstNameCorrectVisible.set(!TextUtils.isEmpty(ui.firstName.get()))
                }
            }
        }
        // Runs last, so a field that now carries error text disables the button.
        changeBtnStatus()
    }

    /**
     * After a full submit the error URL picks the field: emailUnique gives mail, firstNameRequire
     * gives givenName and phoneUnique gives telephoneNumber. Otherwise the field under validation
     * is used. Only the first errorTypes entry is passed on, and an unknown URL or missing entry
     * leaves the name null.
     */
    fun showError(error: String?, errorDetail: String? = null, specialErrorList: List<SpecialError>?) {
        var errName: SpecialError? = null
        if (selectItemType == null) {
            if (error == "error://emailUnique" && specialErrorList != null) {
                errName = specialErrorList.firstOrNull { it.name == "mail" }
            }
            else if (error == "error://firstNameRequire" && specialErrorList != null) {
                errName = specialErrorList.firstOrNull { it.name == "givenName" }
            }
            else if (error ==  "error://phoneUnique" && specialErrorList != null) {
                errName = specialErrorList.firstOrNull { it.name == "telephoneNumber" }
            }
        } else {
            errName = specialErrorList?.firstOrNull { it.name == selectItemType }
        }
        val errText = errName?.errorTypes?.getOrNull(0)
        showExistError(errName?.name, errText)
    }

    fun submitMissingInfo() {
        // Cleared before committing so that an error coming back is routed by its URL in
        // showError.
        selectItemType = null
        collectContents()
        val ca = node?.callbacks?.firstOrNull { it is ChoiceCallback && it.prompt == "actionType" }
                        as ChoiceCallback?
        ca?.setSelectedIndex("Submit")
        this.commit()
    }

    /**
     * Does nothing unless checkEnable passes, so selectItemType must name a field with no current
     * error; the values are then sent with the Validate action rather than Submit.
     */
    fun verifyMissingInfo() {
        if (checkEnable()) {
            collectContents()
            val ca = node?.callbacks?.firstOrNull { it is ChoiceCallback && it.prompt == "actionType" }
                as ChoiceCallback?
            ca?.setSelectedIndex("Validate")
            this.commit()
        }
    }
}
