package dimensions

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The Compose screens' spacings, in dp. */
object Dimens {
    fun spacing(size: Int): Dp = size.dp
}
