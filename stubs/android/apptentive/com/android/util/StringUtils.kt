/*
 * Stand-in for the one string helper of the feedback SDK's util package that the digital-key view
 * model calls (the SDK's kit line is not served here).
 */
package apptentive.com.android.util

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
