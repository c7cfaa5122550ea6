/*
 * Holds helpers for a sign-in screen: name and password checks, phone-number display formatting,
 * optional encryption of a string, and a Material alert dialog. The three name patterns are built
 * once in the init block, and matchName runs several checks on top of NAME_REGX. encrypt takes an
 * uppercase MD5 digest of secret plus uuid, uses its first 16 characters as the IV and the next 16
 * as the key, and passes both to AESUtil.encrypt. passwordCheck classifies each character through
 * isNumeric, isLetter, isCapital and isSymbol.
 */
package org.braledex.android.auth.ui.extension

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

object FRUtils {
    private var MATCH_REGX = ""
    private var INVALIDE_REGX = ""
    private var NAME_REGX = ""

    init {
        // Matches a whole string that has "and" with whitespace on both sides; matchName compiles
        // it case-insensitively, so "Tom AND Jerry" is rejected.
        INVALIDE_REGX = ".*[\\s]" + "and" + "[\\s].*"
        // Allows only ASCII letters and spaces, so in matchName it rejects apostrophes, hyphens
        // and the extra letters that NAME_REGX would accept.
        MATCH_REGX = "[A-Z a-z]+"

        // Basic Latin
        val BL: String = ("A-Za-z")

        // Accented Latin
        val AL =
            "\\u00c0-\\u00c2\\u00c4\\u00c6-\\u00cb\\u00cd-\\u00cf\\u00d1\\u00d3-\\u00d4\\u00d9-\\u00dc\\u00e0-\\u00e2\\u00e4\\u00e6-\\u00eb\\u00ed-\\u00ef\\u00f1\\u00f3-\\u00f4\\u00f9-\\u00fc\\u00ff\\u0152-\\u0153\\u0178"

        // Other marks
        val OM =
            "'\\u2018\\u2019"

        // One word, then up to two more words, each preceded by any number of spaces; a word may
        // start with one mark or hyphen, then needs at least one letter, then any mix of marks,
        // hyphens and letters. "Mary-Jane O'Neil" fits this pattern.
        NAME_REGX =
            "^((([" + OM + "-]?[" + BL + AL + "]+(([" + OM + "\\-" + BL + AL + "])*)){1})([ ]*([" + OM + "-]?[" + BL + AL + "]+(([" + OM + "\\-" + BL + AL + "])*))){0,2})$"
    }

    private val UTF8 = "UTF-8"

    /**
     * Returns null unless the secret has at least 32 characters.
     */
    private fun createIV(secret: String?): String? {
        return if (secret != null && secret.length >= 32) {
            secret.substring(0..15)
        } else {
            null
        }
    }

    /**
     * The inclusive range 16..31 takes the second block of 16 characters, so it never overlaps the
     * IV.
     */
    private fun createKey(secret: String?): String? {
        return if (secret != null && secret.length >= 32) {
            secret.substring(16..31)
        } else {
            null
        }
    }

    private fun createSecret(
        uuid: String?,
        secret: String?
    ): String? {
        val md5Encode = MD5Util.md5Encode(secret + uuid, UTF8)
        // Locale.US keeps the hex letters stable under locale-specific case rules.
        return md5Encode?.uppercase(Locale.US)
    }

    fun encrypt(
        content: String,
        secret: String?,
        uuid: String?
    ): String {
        var result = content
        // With a missing secret or uuid the plaintext comes back unchanged, so callers cannot tell
        // from the result whether encryption happened.
        if(TextUtils.isEmpty(secret) || TextUtils.isEmpty(uuid)) {
            return result
        }
        val secretStr = createSecret(uuid, secret)
        val iv = createIV(secretStr)
        val key = createKey(secretStr)
        val encrypt = AESUtil.encrypt(result, key, iv)
        if (encrypt != null) {
            // The uuid is appended in clear after a comma; if AESUtil returns null the plaintext
            // is returned.
            result = "$encrypt,$uuid"
        }
        return result
    }

    fun isCapital(char: String): Boolean {
        // The star also matches an empty string; passwordCheck only ever passes single characters.
        return Pattern.matches("[A-Z]*", char)
    }

    fun isLetter(char: String): Boolean {
        return Pattern.matches("[a-z]*", char)
    }

    fun isNumeric(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * Only exact matches count, including the full-width exclamation and question marks;
     * characters such as '+', '-' or a space are not in the list.
     */
    fun isSymbol(char: String): Boolean {
        val symbols = arrayOf(
            "\"",
            "'",
            ":",
            "~",
            "`",
            "!",
            "！",
            "@",
            "#",
            "$",
            "%",
            "^",
            "&",
            "*",
            "(",
            ")",
            "{",
            "}",
            "[",
            "]",
            "<",
            ">",
            "=",
            "?",
            "？",
            ";",
            "\\",
            "|",
            "/",
            ".",
            ",",
            "_"
        )
        for (symbol in symbols) {
            if (char == symbol) {
                return true
            }
        }
        return false
    }

    fun matchName(nickName: String?): Boolean {
        if (nickName.isNullOrEmpty() || nickName.length > 40 || !Pattern.matches(
                NAME_REGX,
                nickName
            )
        ) {
            return false
        }
        // Runs of spaces give empty pieces when split on one space, so these are dropped before
        // counting words.
        val temp = nickName.split(" ")
        val tempList: ArrayList<String> = ArrayList()
        for (s: String in temp) {
            if (s.isNotEmpty()) {
                tempList.add(s)
            }
        }
        if (tempList.size > 3) {
            return false
        }
        // invalid
        return !(nickName.contains("  ") || nickName.first() == ' ' || nickName.first() == '\'' || nickName.first() == '-'
                || !Pattern.matches(MATCH_REGX, nickName)
                || Pattern.compile(INVALIDE_REGX, Pattern.CASE_INSENSITIVE).matcher(nickName)
            .matches() || nickName.last() == ' ')
    }

    /**
     * Counts distinct character classes and needs at least three: "abcD12" has lower, upper and
     * digit, so it passes; "abcdef12" has two and fails, and an empty password fails.
     */
    fun passwordCheck(password: String): Boolean {
        var classCount = 0
        var digital = false
        var letter = false
        var capital = false
        var symbol = false
        for (i in 0 until password.length) {
            val char = password[i]
            if (isNumeric(char.toString())) {
                if (!digital) {
                    classCount += 1
                    digital = true
                }
            } else if (isLetter(char.toString())) {
                if (!letter) {
                    classCount += 1
                    letter = true
                }
            } else if (isCapital(char.toString())) {
                if (!capital) {
                    classCount += 1
                    capital = true
                }
            } else if (isSymbol(char.toString())) {
                if (!symbol) {
                    classCount += 1
                    symbol = true
                }
            }
        }
        return classCount > 2
    }

    fun phoneFormat(marker: String): String {
        // Only parentheses, spaces and hyphens are removed; any other character stays and counts
        // toward the length.
        val cleanPhone = marker.replace("(", "").replace(")", "").replace(" ", "").replace("-", "")
        // "12345" becomes "(123) 4-5", "1234567" becomes "(123) 456-7", "1234567890" becomes
        // "(123) 456-7890", and under three characters the stripped text is returned as is.
        return when (cleanPhone.length) {
            in 3..5 -> "(${cleanPhone.substring(0, cleanPhone.length - 2)}) " +
                    "${cleanPhone.substring(cleanPhone.length - 2, cleanPhone.length - 1)}" +
                    "-${cleanPhone.substring(cleanPhone.length - 1, cleanPhone.length)}"
            in 6..7 -> "(${cleanPhone.substring(0, 3)}) " +
                    "${cleanPhone.substring(3, cleanPhone.length - 1)}" +
                    "-${cleanPhone.substring(cleanPhone.length - 1, cleanPhone.length)}"
            else -> if (cleanPhone.length > 7) {
                "(${cleanPhone.substring(0, 3)}) " +
                        "${cleanPhone.substring(3, 6)}" +
                        "-${cleanPhone.substring(6)}"
            } else {
                cleanPhone
            }
        }
    }

    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        okButton: String? = null,
        cancelButton: String? = null,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        cancelable: Boolean? = null
    ): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        if (title != null) {
            val spanTitle = SpannableString(title)
            spanTitle.setSpan(StyleSpan(Typeface.BOLD), 0, spanTitle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setTitle(spanTitle)
        }
        // The builder is made non-cancelable here, but the created dialog's cancelable flag is set
        // again below.
        builder.setCancelable(false)
        builder.setMessage(message)
        // A button is added only when its label is given, so a callback passed without a label
        // never runs.
        if (okButton != null) {
            builder.setPositiveButton(okButton) { _, _ ->
                onConfirm?.invoke()
            }
        }
        if (cancelButton != null) {
            builder.setNegativeButton(cancelButton) { _, _ ->
                onCancel?.invoke()
            }
        }
        return builder.create().also {
            // A null or false cancelable leaves the dialog non-cancelable; only true allows
            // back-press or outside-touch dismissal.
            it.setCancelable(cancelable == true)
            it.show()
        }
    }
}
