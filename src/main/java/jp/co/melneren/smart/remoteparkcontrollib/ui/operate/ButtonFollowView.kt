/*
 * Draws a stick bitmap that follows touches and stays within a circle around an anchor point. The
 * anchor sits at the horizontal center and 57.5% of the view's height. handleTouch stores the
 * stick's offset from that anchor, and onDraw paints the bitmap at the anchor plus that offset. A
 * coroutine loop on the main dispatcher requests a redraw every 10 ms while its job is active.
 * ensureAnimating restarts the loop, and stopAnimation cancels it and returns the stick to the
 * anchor.
 */
package jp.co.melneren.smart.remoteparkcontrollib.ui.operate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.View
import jp.co.melneren.smart.remoteparkcontrollib.R
import jp.co.melneren.smart.remoteparkcontrollib.constans.ThemeColor
import kotlin.coroutines.CoroutineContext
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class ButtonFollowView(context: Context) : View(context), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main.plus(Job())

    private val paint = Paint()
    /**
     * Stays null until setCircleRadius is called, and handleTouch then uses a default based on
     * screen height.
     */
    private var circleRadius: Float? = null
    /**
     * Pixel offsets from the anchor. handleTouch writes them, resetOffset zeroes them, and both
     * drawRing and point read them.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Recomputed on every drawRing. It is used whole as the bitmap's width and height, and halved
     * to center the bitmap on the stick point.
     */
    private var ringRadius = 0f

    /**
     * The loop starts when the view is constructed, so redraws run before any touch arrives.
     */
    private var animationJob: Job = startRingAnimation()
    private val isAnimating: Boolean
        get() = animationJob.isActive

    private fun polarToPoint(radius: Float, angle: Float, defaultX: Float, defaultY: Float): PointF
    {
        // Converts degrees to radians. For example, angle 90 gives cos 0 and sin 1, so the point
        // is radius pixels below the center in screen coordinates.
        val radians = angle * 0.017453292519943295
        val x = (defaultX + cos(radians) * radius).toFloat()
        val y = (defaultY + sin(radians) * radius).toFloat()
        return PointF(x, y)
    }

    private fun drawRing(canvas: Canvas?) {
        // Uses the black stick drawable when no theme value is set.
        val ringId = ThemeColor.currentTheme.value?.stickImageRes ?: R.drawable.rpl_controlling_ring_control_stick_black
        val originalBitmap = BitmapFactory.decodeResource(resources, ringId)

        ringRadius = resources.displayMetrics.heightPixels * 0.16251639f
        val newDiameter = ringRadius.toInt()

        val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(
            originalBitmap,
            newDiameter,
            newDiameter,
            false
        )

        // This anchor must match the one in point and handleTouch, or the drawn stick and the
        // touch limit will disagree.
        val centerX: Int = (width / 2)
        val centerY: Float = (height * 0.575f)
        canvas?.drawBitmap(
            scaledBitmap,
            centerX - (ringRadius / 2) + offsetX,
            centerY - (ringRadius / 2) + offsetY,
            paint
        )
    }

    /**
     * Returns radians in (-π, π] from the positive x axis, with y growing downward as on screen.
     */
    private fun angleBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return atan2(
            (y2 - y1).toDouble(),
            (x2 - x1).toDouble()
        ).toFloat()
    }

    private fun resetOffset() {
        offsetX = 0f
        offsetY = 0f
    }

    /**
     * Runs until the job is cancelled, and each pass requests a redraw from the main thread.
     */
    private fun startRingAnimation(): Job = launch {
        while (true) {
            delay(10)
            postInvalidate()
        }
    }

    val point: PointF
        get() {
            val centerX = (width / 2).toFloat()
            val centerY = height * 0.575f
            return PointF(centerX + offsetX, centerY + offsetY)
        }

    fun handleTouch(x: Float, y: Float): Boolean {

        val centerX = (width / 2).toFloat()
        val centerY = height * 0.575f
        // Allowed radius is the base radius minus one height fraction plus another. With
        // heightPixels 1000 and no circleRadius: 206.42 - 55.05 + 5.24 = 156.61 px.
        val radius = (circleRadius ?: (resources.displayMetrics.heightPixels * 0.20642202f)) -
                (resources.displayMetrics.heightPixels * 0.055045873f) +
                (resources.displayMetrics.heightPixels * 0.005242464f)

        // Squared distance is compared against radius squared, so no square root is needed.
        val distance = (centerX - x) * (centerX - x) +
                (centerY - y) * (centerY - y)

        // Inside the circle, the stick sits exactly under the finger, and the loop is restarted if
        // it had stopped.
        if (distance <= radius * radius) {
            offsetX = x - centerX
            offsetY = y - centerY
            ensureAnimating()
            return true
        }

        // Outside the allowed circle: pin the stick to its edge in the touch direction
        val angleDeg = (angleBetween(centerX, centerY, x, y) * 180 / Math.PI).toFloat()
        // Example: center (500, 575), radius 100, touch (800, 575) gives angle 0, edge (600, 575)
        // and offset (100, 0). This branch returns false and does not restart the loop.
        val edgePoint = polarToPoint(radius, angleDeg, centerX, centerY)
        offsetX = edgePoint.x - centerX
        offsetY = edgePoint.y - centerY
        return false
    }

    fun ensureAnimating() {
        if (!isAnimating) {
            animationJob = startRingAnimation()
        }
    }

    /**
     * The offset is reset only when the loop was active. The final postInvalidate draws one frame
     * with the stick back at the anchor.
     */
    fun stopAnimation() {
        if (isAnimating) {
            animationJob.cancel()
            resetOffset()
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRing(canvas)
    }

    /**
     * Takes effect on the next handleTouch.
     */
    fun setCircleRadius(radius: Float) {
        circleRadius = radius
    }
}
