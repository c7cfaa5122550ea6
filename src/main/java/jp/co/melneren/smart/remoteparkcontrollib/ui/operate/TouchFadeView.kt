/*
 * Draws a trail of blurred dots at touch positions, each fading out over successive frames.
 * addFadeDot appends a dot at alpha 125. Each onDraw paints every dot in the theme color at its
 * current alpha, lowers the alpha by 5, and drops dots that reach 0, so a dot lasts 25 frames. A
 * coroutine loop requests a redraw every DELAY ms. Callers use showFade to start or keep the loop
 * running, and beginFade to let it stop once every dot has faded.
 */
package jp.co.melneren.smart.remoteparkcontrollib.ui.operate

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import jp.co.melneren.smart.remoteparkcontrollib.constans.ThemeColor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class TouchFadeView(context: Context) : View(context), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(Job())

    private val paint = Paint()
    private val fadeDots = mutableListOf<FadeData>()
    /**
     * When true, onDraw cancels the loop as soon as the dot list becomes empty.
     */
    private var fading = false
    /**
     * The loop starts on construction, before showFade is ever called.
     */
    private var animationJob: Job = startAnimation()

    private val isAnimating: Boolean
        get() = animationJob.isActive

    private fun startAnimation() = launch {
        while (true) {
            delay(DELAY)
            postInvalidate()
        }
    }

    private fun stopAnimation() {
        if (isAnimating) {
            animationJob.cancel()
            postInvalidate()
        }
    }

    fun showFade() {
        if (!isAnimating) {
            animationJob = startAnimation()
        }
        // Clearing the flag keeps an empty list from stopping the loop while touches continue.
        fading = false
    }

    fun beginFade() {
        fading = true
    }

    fun addFadeDot(x: Float, y: Float) {
        // Starting at 125 and losing 5 per frame, a dot is drawn 25 times before it is removed.
        fadeDots.add(FadeData(x, y, 125))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val blurRadius = resources.displayMetrics.heightPixels * 0.019003931f
        // The blur radius and dot radius scale with screen height and are rebuilt on every draw.
        paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)

        val radius = resources.displayMetrics.heightPixels * 0.0163827f

        for (dot in fadeDots) {
            val argbColor = ThemeColor.currentTheme.value?.run {
                // Keeps the theme color's RGB and replaces its alpha. For example, color
                // 0xFF3366CC with dot alpha 125 becomes argb(125, 0x33, 0x66, 0xCC).
                Color.argb(dot.alpha, (color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
            } ?: Color.argb(dot.alpha, 80, 80, 80)

            paint.color = argbColor
            canvas?.drawCircle(dot.x, dot.y, radius, paint)
            dot.alpha -= 5
        }

        // A dot drawn at alpha 5 drops to 0 here and is removed after that final draw.
        fadeDots.removeAll { it.alpha <= 0 }

        // Without beginFade, the loop keeps redrawing even when no dots remain.
        if (fadeDots.size == 0 && fading) {
            stopAnimation()
        }
    }

    private data class FadeData(val x: Float, val y: Float, var alpha: Int)

    companion object {
        private const val DELAY = 20L
    }
}
