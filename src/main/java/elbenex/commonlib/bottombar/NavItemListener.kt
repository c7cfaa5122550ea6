/*
 * Callback that receives the NavItemType of a bottom bar item the user taps.
 */
package elbenex.commonlib.bottombar

interface NavItemListener {
    fun onNavTypeSelected(type: NavItemType)
}
