/*
 * Holds a name paired with a list of error type strings.
 */
package org.braledex.android.auth.ui.page

data class SpecialError(val name: String, val errorTypes: List<String>) {

}
