// Stand-in for the string helper of the Apptentive SDK's util package (served by no registry
// here), under the short name the sources call: only the member they call, written from its
// callers ("b() is only reached with a non-empty zip").
package apptentive.com.android.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True for a text that is neither null nor empty. */
fun String?.b(): Boolean = !isNullOrEmpty()

/** True for a text that is neither null nor empty, as the digital-key view model calls it. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** The same check in the call form that the cabin-alert sheet uses; a true answer means [text] is set. */
@OptIn(ExperimentalContracts::class)
@JvmName("isSet")
fun b(text: String?): Boolean {
    contract { returns(true) implies (text != null) }
    return !text.isNullOrEmpty()
}
