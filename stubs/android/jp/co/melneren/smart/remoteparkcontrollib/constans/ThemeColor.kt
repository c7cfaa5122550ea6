// Stand-in for the remote-park SDK's theme holder (the vendor's BLE SDK, jp.co.melneren.smart.
// remoteparkcontrollib, is served by no registry): the colour and stick image that the SDK's
// views draw with. No theme is set until a caller sets one; the views then draw their defaults.
package jp.co.melneren.smart.remoteparkcontrollib.constans

import kotlinx.coroutines.flow.MutableStateFlow

object ThemeColor {
    val currentTheme = MutableStateFlow<Theme?>(null)

    /** [color] tints the selected buttons and the touch trail; [stickImageRes] is the stick's ring. */
    data class Theme(val color: Int, val stickImageRes: Int)
}
