/*
 * Turns the callbacks of the current authentication node into an ordered list of register field
 * items, validates what the user types, and writes accepted values back into the node's callbacks
 * before committing. parsingNode and clearField both run initData, which builds registerTypeList
 * and keeps the name, email, phone and password callbacks. They then run
 * initValuesChangedListeners to attach a listener to each item's value, and publish the list
 * through listDataSource. The listeners format input, set each item's error, correct and visible
 * flags, and recompute ui.btnEnable. submitToVerify commits a copied node to validate one field,
 * while submitInputRegister commits the node itself with "Submit"; validateItem records which ran
 * last, so showError knows whether to map all server errors or only those of the checked field.
 */
package org.braledex.android.auth.ui.page.register

import android.app.Application
import android.text.InputType
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.braledex.android.auth.Node
import org.braledex.android.auth.callback.ChoiceCallback
import org.braledex.android.auth.callback.HiddenValueCallback
import org.braledex.android.auth.callback.NameCallback
import org.braledex.android.auth.callback.PasswordCallback
import org.braledex.android.auth.ui.FRNative
import org.braledex.android.auth.ui.NodeCollector
import org.braledex.android.auth.ui.R
import org.braledex.android.auth.ui.extension.FRUtils
import org.braledex.android.auth.ui.extension.getString
import org.braledex.android.auth.ui.extension.getStringIdentifier
import org.braledex.android.auth.ui.extension.indexOfIgnoreCase
import org.braledex.android.auth.ui.page.FRBaseFragmentViewModel
import org.braledex.android.auth.ui.page.SpecialError

private const val PASSWORD_MAX_COUNT = 16
private const val PASSWORD_LESS_THAN = 8
private const val PHONE_LESS_THAN = 14
private const val PASSWORD_TYPE = "pwd"
private const val EMAIL_TYPE = "mail"
private const val PHONE_TYPE = "telephoneNumber"
private const val USER_NAME_TYPE = "userName"
private const val FIRST_NAME_TYPE = "givenName"
private const val LAST_NAME_TYPE = "sn"

class CreateAccountViewModel(application: Application) : FRBaseFragmentViewModel(application) {

    /**
     * Backing LiveData; the same registerTypeList object is posted each time, so observers must
     * treat each emission as a full refresh.
     */
    private val _listDataSource = MutableLiveData<ArrayList<RegisterBaseItem>>()

    val listDataSource : LiveData<ArrayList<RegisterBaseItem>>
        get() = _listDataSource

    /**
     * Callbacks found in the node for the fixed fields. The text listeners copy cleaned-up input
     * into them, and setupSocial overwrites them.
     */
    private var firstNameCallback : NameCallback? = null
    private var lastNameCallback : NameCallback? = null
    private var emailCallback : NameCallback? = null
    private var phoneCallback : NameCallback? = null
    internal var passwordCallback : PasswordCallback? = null
    /**
     * Last password typed, kept so submitInputRegister can pass it to encrypt; setupSocial sets it
     * to a single space.
     */
    internal var pwdString : String? = null
    private var registerTypeList = ArrayList<RegisterBaseItem>()
    /**
     * The field checked by the latest submitToVerify, or null after a full submit; showError
     * branches on it.
     */
    private var validateItem: RegisterCommonItem? = null
    /**
     * Only the most recently created common-item listener is held here.
     */
    private var commonTextChanged : Observable.OnPropertyChangedCallback? = null
    val ui = CreateAccountUI()

    /**
     * Builds the listener for one common item. On each change it clears the error, applies the
     * formatting and check for the item's prompt, and copies the value into that field's callback.
     * It then sets correct and visible and recomputes the submit button. Prompts other than the
     * four fixed ones skip the middle step, so they only get the empty check.
     */
    private fun commonTextFieldChangedListener (item : RegisterCommonItem) : Observable.OnPropertyChangedCallback{
        return object : Observable.OnPropertyChangedCallback() {
            /**
             * The last phone string this listener formatted; a change that equals it is not
             * formatted again.
             */
            var compare: String? = null
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                item.error.set("")

                item.prompt?.let {
                    when (it){
                        "givenName" -> {
                            // ObservableField.set notifies only when the value differs, so an
                            // unchanged name causes no re-entry; when nameFormat clears the value,
                            // the listener runs once more on the empty string.
                            item.value.set( nameFormat(item.value.get()?:"") )
                            if (!isFirstName( item.value.get()?:"" ))
                                item.error.set( getString(R.string.fr_register_errorstring_firstname) )
                            firstNameCallback?.name = item.value.get()
                        }
                        "sn" -> {
                            item.value.set( nameFormat(item.value.get()?:"") )
                            if (!isLastName( item.value.get()?:"" ))
                                item.error.set( getString(R.string.fr_register_errorstring_lastname) )
                            lastNameCallback?.name = item.value.get()
                        }
                        "mail" -> {
                            // Both checks ignore case; a value containing either listed domain
                            // word gets the domain error, and the general format check is not
                            // tried.
                            if (item.value.get()?.contains("yopmail", true) == true ||
                                item.value.get()?.contains("mailinator", true) == true)
                                item.error.set( getString(R.string.fr_register_errorstring_invalid_emaildomain) )
                            else if (!isEmail( item.value.get()?:"" ))
                                item.error.set( getString(R.string.fr_register_errorstring_email) )
                            item.value.removeOnPropertyChangedCallback(this)
                            item.value.set( spaceFormat(item.value.get()?:"") )
                            item.value.addOnPropertyChangedCallback(this)
                            emailCallback?.name = item.value.get()
                        }
                        "telephoneNumber" -> {
                            // The listener stays detached while it writes the formatted number and
                            // moves the cursor to its end, and re-attaches at the end of this
                            // branch.
                            item.value.removeOnPropertyChangedCallback(this)
                            val original = item.value.get() ?: ""
                            // Formatting happens only when the text differs from what this
                            // listener last produced, so its own formatted text coming back is not
                            // reformatted.
                            if (original != compare) {
                                val formatString = FRUtils.phoneFormat(original)
                                compare = formatString
                                item.value.set(formatString)
                                item.cursor.set(formatString.length)
                            }
                            // isPhone needs the exact "(ddd) ddd-dddd" shape.
                            if (!isPhone( item.value.get()?:"" ))
                                item.error.set( getString(R.string.fr_register_errorstring_mobilenumber) )
                            // The callback gets the text as typed, before formatting, with
                            // brackets, hyphens and spaces removed: "(555) 123-4567" becomes
                            // "5551234567".
                            phoneCallback?.name = original.
                            replace("(","").replace(")","").replace("-","").replace(" ","").trim()
                            item.value.addOnPropertyChangedCallback(this)
                        }
                    }
                }

                // An empty field is never correct, but its state stays visible; otherwise it is
                // correct exactly when no error was set above.
                if (item.value.get().isNullOrEmpty()){
                    item.correct.set(false)
                    item.visible.set(true)
                } else {
                    item.correct.set(item.error.get().isNullOrEmpty())
                    item.visible.set(!item.value.get().isNullOrEmpty())
                }

                // Recomputed after every change in any common field.
                ui.btnEnable.set(enableClick())
            }
        }
    }

    /**
     * Checked before a per-field validation. It looks at the common items whose inputType equals
     * the argument and skips those already filled without an error. An empty or flagged email or
     * phone is re-checked locally and passes if it is now valid. Any other type, or a failed
     * re-check, gets the message from showExistError and stops with false. It returns true when no
     * matching item fails, including when none match.
     */
    private fun enableCheck (inputType : String?) : Boolean {
        for (type in registerTypeList) {
            if (type !is RegisterCommonItem
                || type.inputType != inputType
                || (type.error.get().isNullOrEmpty()
                        && !type.value.get().isNullOrEmpty())
            ) continue
            if (when (type.inputType) {
                    "mail" -> { isEmail(type.value.get() ?: "").also { valid -> if (!valid) type.error.set(getString(R.string.fr_register_errorstring_email)) } }
                    "telephoneNumber" -> { isPhone(type.value.get() ?: "").also { valid -> if (!valid) type.error.set(getString(R.string.fr_register_errorstring_mobilenumber)) } }
                    else -> { false }
                }
            ) continue
            else {
                showExistError(type.inputType)
                return false
            }
        }
        return true
    }

    /**
     * False as soon as any common item has an error or is empty, or any password item fails its
     * length, character or space check; an empty list gives true.
     */
    internal fun enableClick (): Boolean {
        var clickable = true
        for (item in registerTypeList) {
            if (item is RegisterCommonItem) {
                if (!item.error.get().isNullOrEmpty()) {
                    clickable = false
                    break
                } else if (item.value.get().isNullOrEmpty()) {
                    clickable = false
                    break
                }
            }
            if (item is RegisterPasswordItem) {
                if (!item.lengthCheck.get()) {
                    clickable = false
                    break
                }
                if (!item.fieldCheck.get() || !item.spaceCheck.get()) {
                    clickable = false
                    break
                }
            }
        }
        return clickable
    }

    /**
     * Rebuilds registerTypeList from the node's callbacks. The fixed fields get fixed ids: first
     * name 0, last name 1, email 2, phone 3 and password 4. Any other NameCallback gets its
     * callback position plus 5, so one at position 2 gets id 7.
     */
    private fun initData() {
        ui.btnEnable.set(false)
        registerTypeList.clear()

        // Two hidden values are filled before the fields are built: "brand" with a boolean written
        // as text and "i18n" with the native locale string; either is left alone if absent.
        val brand = node?.getCallbacks()?.firstOrNull { callback -> callback is HiddenValueCallback && callback.key == "brand" } as HiddenValueCallback?
        val lng = node?.getCallbacks()?.firstOrNull { callback -> callback is HiddenValueCallback && callback.key == "i18n" } as HiddenValueCallback?

        val isLexus = "LexusOne".equals("elbeNex", true)
        brand?.value = isLexus.toString()
        lng?.apply { this.value = FRNative.nativeLocale.getString() }

        node?.getCallbacks()?.forEachIndexed {
                callbackPosition, callBack ->
                var position = callbackPosition
            // Each recognised prompt adds its item, stores its callback for later writes, and
            // returns from this lambda to move on to the next callback.
            if(callBack is NameCallback) {

                when (callBack.prompt) {
                    "sn" -> {
                        position = 1
                        var titleString = getString(R.string.fr_register_textfield_lastname)
                        titleString = if (isLexus) titleString.uppercase() else titleString

                        registerTypeList.add(
                            RegisterCommonItem(
                                id = position,
                                hint = ObservableField(titleString),
                                prompt = callBack.prompt,
                                type = ObservableInt(InputType.TYPE_CLASS_TEXT),
                                digit = ObservableInt(40)
                            )
                        )
                        lastNameCallback = callBack
                        return@forEachIndexed
                    }
                    "givenName" -> {
                        position = 0
                        var titleString = getString(R.string.fr_register_textfield_firstname)
                        titleString = if (isLexus) titleString.uppercase() else titleString

                        registerTypeList.add(
                            RegisterCommonItem(
                                id = position,
                                hint = ObservableField(titleString),
                                prompt = callBack.prompt,
                                type = ObservableInt(InputType.TYPE_CLASS_TEXT),
                                digit = ObservableInt(40)
                            )
                        )
                        firstNameCallback = callBack
                        return@forEachIndexed
                    }
                    "telephoneNumber" -> {
                        // The phone item gets 14 as its digit value, the length of "(ddd)
                        // ddd-dddd"; the other fields get 40.
                        position = 3
                        var titleString = getString(R.string.fr_register_textfield_mobilenumber)
                        titleString = if (isLexus) titleString.uppercase() else titleString

                        registerTypeList.add(
                            RegisterCommonItem(
                                id = position,
                                hint = ObservableField(titleString),
                                prompt = callBack.prompt,
                                type = ObservableInt(InputType.TYPE_CLASS_DATETIME),
                                digit = ObservableInt(14)
                            )
                        )
                        phoneCallback = callBack
                        return@forEachIndexed
                    }
                    "mail" -> {
                        position = 2
                        var titleString = getString(R.string.fr_register_textfield_email)
                        titleString = if (isLexus) titleString.uppercase() else titleString

                        registerTypeList.add(
                            RegisterCommonItem(
                                id = position,
                                hint = ObservableField(titleString),
                                prompt = callBack.prompt,
                                type = ObservableInt(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
                                digit = ObservableInt(40)
                            )
                        )
                        emailCallback = callBack
                        return@forEachIndexed
                    }
                    else -> {

                        // The label comes from a string resource named "fr_" plus the prompt when
                        // one exists, else from the raw prompt; no callback reference is kept for
                        // these fields.
                        var promptString = getStringIdentifier("fr_${callBack.prompt}").let{ resId ->
                            if (resId == 0) {
                                callBack.prompt
                            } else {
                                getString(resId)
                            }
                        }
                        position += 5

                        promptString = if (isLexus) promptString!!.uppercase() else promptString

                        registerTypeList.add(
                            RegisterCommonItem(
                                id = position,
                                hint = ObservableField(promptString),
                                prompt = callBack.prompt,
                                type = ObservableInt(InputType.TYPE_CLASS_TEXT),
                                digit = ObservableInt(40)
                            )
                        )
                    }
                }
            } else if (callBack is PasswordCallback) {
                // The password item's prompt is always "pwd", whatever the callback's prompt is.
                position = 4
                var titleString = getString(R.string.fr_login_textfield_password)
                titleString = if (isLexus) titleString.uppercase() else titleString

                registerTypeList.add(
                    RegisterPasswordItem(
                        id = position,
                        hint = ObservableField(titleString),
                        prompt = "pwd"
                    )
                )
                passwordCallback = callBack
            }
        }
        // Sorted by each item's index before the listeners are attached and the list is published.
        registerTypeList.sortBy { it.index }

        // Social buttons are shown only for choices of the "Prompt" ChoiceCallback that match one
        // of two provider names, ignoring case; these flags are only ever set to true here.
        val choiceCallback = node?.getCallbacks()?.firstOrNull { callback -> callback is ChoiceCallback && callback.prompt == "Prompt"  } as ChoiceCallback?

        choiceCallback?.choices?.forEach {
            if ("Google".equals(it, true)){
                ui.googleDisplay.set(true)
            } else if ("Facebook".equals(it, true)) {
                ui.facebookDisplay.set(true)
            }
        }
    }

    /**
     * Attaches the value listeners to the freshly built items, so it must follow initData. Each
     * common item gets its own listener from commonTextFieldChangedListener.
     */
    private fun initValuesChangedListeners() {
        for (item in registerTypeList) {
            if (item is RegisterCommonItem) {
                commonTextChanged?.let {
                    item.value.removeOnPropertyChangedCallback(it)
                }
                commonTextChanged = commonTextFieldChangedListener(item)
                item.value.addOnPropertyChangedCallback(commonTextChanged!!)
            }

            if (item is RegisterPasswordItem) {
                item.value.addOnPropertyChangedCallback(object :
                    Observable.OnPropertyChangedCallback() {  // init password callback
                    // Starting at an empty string means the first notification is handled unless
                    // the value is still empty.
                    var lastValue: String? = ""

                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        val lastString = lastValue
                        if (lastString != null) {
                            // Rechecks only when the text actually changed since the last
                            // notification.
                            if (lastString != item.value.get()) {
                                // check input string
                                item.error.set("")
                                val length = (item.value.get() ?: "").length
                                val whiteSpaceCheck = item.value.get()?.contains(" ") == true
                                // Length must be 8 to 16 inclusive. "abc def1" has length 8 but
                                // contains a space, so spaceCheck fails and the error is shown.
                                item.lengthCheck.set(length in 8..16)
                                item.fieldCheck.set(FRUtils.passwordCheck(item.value.get() ?: ""))
                                item.spaceCheck.set(!whiteSpaceCheck)

                                if (!(item.lengthCheck.get() && item.fieldCheck.get()) || whiteSpaceCheck)
                                    item.error.set( getString(R.string.fr_register_errorstring_password) )

                                // The hint shows while the length or character rule fails,
                                // whatever the space rule says.
                                item.checkHint.set(!(item.lengthCheck.get() && item.fieldCheck.get()))

                                ui.btnEnable.set (enableClick())
                                pwdString = item.value.get()
                                // The password reaches the node's callback as a char array on
                                // every change; pwdString keeps the string for encryption at
                                // submit.
                                passwordCallback?.setPassword(item.value.get()?.toCharArray())
                            }
                        }
                        lastValue = item.value.get()
                    }
                })
            }
        }
    }

    private fun isEmail(str: String): Boolean {
        val regex = "^[0-9A-Z_a-z][-0-9A-Z_a-z]*(\\.[-0-9A-Z_a-z]+)*@([0-9A-Z_a-z][-0-9A-Z_a-z]*" +
                "(\\.[-0-9A-Z_a-z]+)*\\.(AERO|ARPA|BIZ|COM|COOP|EDU|GOV|INFO|INT|LAW|MIL|MOBI|MUSEUM|" +
                "NAME|NET|ORG|PRO|TRAVEL|aero|arpa|biz|com|coop|edu|gov|info|int|law|mil|mobi|museum|" +
                "name|net|org|pro|travel|[A-Za-z][A-Za-z])|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})?$"
        return java.util.regex.Pattern.matches(regex, str) && str.isNotEmpty()
    }

    private fun isFirstName(str: String): Boolean {
        return FRUtils.matchName(str) && str.isNotEmpty()
    }

    private fun isLastName(str: String): Boolean {
        return FRUtils.matchName(str) && str.isNotEmpty()
    }

    /**
     * Accepts only the formatted shape, for example "(555) 123-4567"; the bare digits "5551234567"
     * fail.
     */
    private fun isPhone(str: String): Boolean {
        return java.util.regex.Pattern.matches("\\([0-9]{3}\\) [0-9]{3}-[0-9]{4}$", str) && str.isNotEmpty()
    }

    /**
     * If FRUtils treats the first character as numeric or a symbol, or it is a space, the whole
     * value is dropped, not just that character: "1ab" becomes "" while "Ab1" stays.
     */
    private fun nameFormat(value: String): String {
        var compare:String
        if (value != "") {
            value.substring(0, 1).also { compare = it }.let {
                return if (FRUtils.isNumeric(compare) || FRUtils.isSymbol(compare) || compare == " ") "" else value
            }
        }
        return value
    }

    private fun showEmailExistError (errorType: String? = null) {
        showExistError("mail", errorType)
    }

    /**
     * With no validateItem, every error named givenName, mail or telephoneNumber is shown using
     * its first error type. After a per-field validation only the error whose name equals that
     * item's prompt is used, and "userName" marks both name fields.
     */
    fun showError (message: String?, errorType: String? = null, errors: List<SpecialError>?) {
        if (validateItem == null) {
            errors?.forEach {
                if (it.name == "givenName") {
                    showFirstNameError(it.errorTypes.getOrNull(0))
                }
                if (it.name == "mail") {
                    showEmailExistError(it.errorTypes.getOrNull(0))
                }
                if (it.name == "telephoneNumber") {
                    showPhoneExistError(it.errorTypes.getOrNull(0))
                }
            }
        } else {
            val e = errors?.firstOrNull { it.name == validateItem?.prompt }
            val firstErrorType = e?.errorTypes?.getOrNull(0)
            when(e?.name) {
                "userName" -> {
                    showFirstNameError(firstErrorType)
                    showLastNameError(firstErrorType)
                }
                "givenName" -> showFirstNameError(firstErrorType)
                "mail" -> showEmailExistError(firstErrorType)
                "telephoneNumber" -> showPhoneExistError(firstErrorType)
                else -> {}
            }
        }
    }

    /**
     * Sets an error on every common item whose prompt equals item, marks it incorrect but visible,
     * and then recomputes the submit button. For email and phone, an error type containing
     * "UNIQUE" in any case picks the already-registered message by resource name. If the looked-up
     * name is not found, the already-registered resource is used.
     */
    private fun showExistError (item: String?, errorType: String? = null) {
        for (type in registerTypeList) {
            if (type is RegisterCommonItem && type.prompt == item) {
                when (type.prompt) {
                    "mail" -> {
                        val stringIdFinder =
                            if (errorType != null && errorType.contains("UNIQUE", true)) "fr_register_errorstring_emailtoregister" else "fr_register_errorstring_email"
                        val dupEmailStringId = getStringIdentifier(stringIdFinder)
                        type.error.set(getString(if (dupEmailStringId == 0) R.string.fr_register_errorstring_emailtoregister else dupEmailStringId))
                    }

                    "telephoneNumber" -> {
                        val stringIdFinder =
                            if (errorType != null && errorType.contains("UNIQUE", true)) "fr_register_errorstring_mobiletoregister" else "fr_register_errorstring_mobilenumber"
                        val dupPhoneStringId = getStringIdentifier(stringIdFinder)
                        type.error.set(getString(if (dupPhoneStringId == 0) R.string.fr_register_errorstring_mobiletoregister else dupPhoneStringId))
                    }

                    "sn" -> {
                        type.error.set(getString(R.string.fr_register_errorstring_lastname))
                    }

                    "givenName" -> {
                        type.error.set(getString(R.string.fr_register_errorstring_firstname))
                    }

                    else -> {}
                }
                type.correct.set(false)
                type.visible.set(true)
            }

        }
        ui.btnEnable.set(enableClick())
    }

    private fun showFirstNameError (errorType: String? = null) {
        showExistError("givenName",errorType)
    }

    private fun showLastNameError (errorType: String? = null) {
        showExistError("sn",errorType)
    }

    private fun showPhoneExistError (errorType: String? = null) {
        showExistError("telephoneNumber",errorType)
    }

    /**
     * Removes every space, so " a b " becomes "ab".
     */
    private fun spaceFormat(value: String): String {
        return if (value.isNotEmpty()) value.replace(" ", "") else value
    }

    /**
     * Marks each common item that is filled and has an empty, non-null error as correct and
     * visible; it never clears either flag.
     */
    fun allValidateItemCorrect() {
        for (item in registerTypeList) {
            if (item is RegisterCommonItem &&
                item.error.get()?.isEmpty() == true &&
                item.value.get()?.isNotEmpty() == true) {
                item.correct.set(true)
                item.visible.set(true)
            }
        }
    }

    /**
     * Same steps and order as parsingNode without reading a collector, so it rebuilds from the
     * node already held.
     */
    fun clearField () {
        initData()
        initValuesChangedListeners()
        _listDataSource.value = registerTypeList
    }

    /**
     * super runs first so that initData reads the node as the base class leaves it.
     */
    override fun parsingNode(collector: NodeCollector?) {
        super.parsingNode(collector)
        initData()
        initValuesChangedListeners()
        _listDataSource.value = registerTypeList
    }

    /**
     * Requires a ChoiceCallback with prompt "Prompt" on the node, because the non-null cast throws
     * otherwise. The named provider is selected ignoring case, and every stored field callback and
     * the password get a single space before the commit.
     */
    fun setupSocial (name: String) {
        val choiceCallback = node?.getCallbacks()?.firstOrNull { callback -> callback is ChoiceCallback && callback.prompt == "Prompt" } as ChoiceCallback
        choiceCallback.setSelectedIndex(choiceCallback.getChoices().indexOfIgnoreCase(name))

        firstNameCallback?.name = " "
        lastNameCallback?.name = " "
        emailCallback?.name = " "
        phoneCallback?.name = " "
        passwordCallback?.setPassword(" ".toCharArray())
        pwdString = " "
        commit()
    }

    /**
     * Runs in viewModelScope and encrypts the stored password if there is one. It then clears
     * validateItem so server errors are mapped for all fields. In the "Prompt" choices it selects
     * an entry by a fixed name, or index 0 when there are no choices, selects "Submit" on
     * actionType and commits the node.
     */
    fun submitInputRegister () {
        viewModelScope.launch {
            pwdString?.let {
                encrypt(it)
            }
            validateItem = null
            val choice = node?.getCallbacks()?.firstOrNull { callback -> callback is ChoiceCallback && callback.prompt == "actionType" } as ChoiceCallback?
            val azure = node?.getCallbacks()?.firstOrNull { callback -> callback is ChoiceCallback && callback.prompt == "Prompt" } as ChoiceCallback?
            val feature = azure?.choices
            azure?.setSelectedIndex(if (feature != null) feature.indexOfIgnoreCase("Azure") else 0)
            choice?.setSelectedIndex("Submit")
            commit()
        }
    }

    /**
     * Commits a per-field check only when enableCheck passes for that type. The choices are
     * selected on the result of Node.copy, with "Validate" on actionType, and that object is
     * committed instead of this.node.
     */
    fun submitToVerify (inputType: String?) {
        if (enableCheck(inputType)) {
            allValidateItemCorrect()

            // Remembered so that showError maps only this field's server error.
            validateItem = registerTypeList.firstOrNull { (it is RegisterCommonItem && it.inputType == inputType) } as RegisterCommonItem?
            val node = Node.copy(this.node)

            val choice = node.getCallbacks()?.firstOrNull { callback -> callback is ChoiceCallback && callback.prompt == "actionType" } as ChoiceCallback?
            choice?.setSelectedIndex("Validate")

            val azure = node.getCallbacks()?.firstOrNull { callback -> callback is ChoiceCallback && callback.prompt == "Prompt" } as ChoiceCallback?
            val feature = azure?.choices
            azure?.setSelectedIndex(if (feature != null) feature.indexOfIgnoreCase("Azure") else 0)

            commit(node)
        }
    }
}
