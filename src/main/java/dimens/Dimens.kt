package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the Compose sheets as the design gives them (sc: the size on the design, in dp). */
object Dimens {
    fun width(sc: Int): Dp = sc.dp

    fun height(sc: Int): Dp = sc.dp

    fun scaledWidth(sc: Int): Dp = sc.dp

    fun scaledHeight(sc: Int): Dp = sc.dp
}

fun scaledWidth(sc: Int): Dp = sc.dp

fun scaledHeight(sc: Int): Dp = sc.dp

val Int.width: Dp get() = dp

val Int.height: Dp get() = dp
