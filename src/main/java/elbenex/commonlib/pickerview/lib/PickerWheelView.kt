/*
 * currentItem is the settled index, and offset is the drag since it was set. onDraw derives each
 * row from both of these: the index moves by whole item heights and the rows move by the remaining
 * pixels. On release, settle rounds the offset to the nearest item and sets currentItem, which
 * clears the offset, then passes the new index to the listener. Setting a new adapter resets the
 * wheel to index 0.
 */
package elbenex.commonlib.pickerview.lib

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

/**
 * A wheel of text items: the current item sits in the middle (with the label after it), its
 * neighbours above and below. Dragging turns the wheel; on release it settles on the nearest item
 * and tells the listener. A cyclic wheel runs on past its ends.
 */
class PickerWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var listener: OnItemSelectedListener? = null
    private var lastY = 0f
    /** Drag distance in pixels since the current item was set, positive downwards. */
    private var offset = 0f
    private var options = false

    var typeface: Typeface?
        get() = paint.typeface
        set(value) {
            paint.typeface = value
            invalidate()
        }
    var gravity: Int = Gravity.CENTER
    var isCyclic: Boolean = true
    var label: String? = null
    var adapter: WheelAdapter<*>? = null
        set(value) {
            field = value
            currentItem = 0
        }
    var currentItem: Int = 0
        set(value) {
            field = value
            offset = 0f
            invalidate()
        }

    init {
        setTextSize(16f)
    }

    fun setTextSize(sp: Float) {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
        requestLayout()
    }

    /** In options mode the label is drawn once, beside the middle item, rather than after it. */
    fun setIsOptions(isOptions: Boolean) {
        options = isOptions
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    /**
     * Each row is twice the text size high. A 16 sp text at density 3 is 48 px, which gives 96 px
     * rows and a wheel 480 px tall.
     */
    private val itemHeight get() = paint.textSize * 2f
    private val count get() = adapter?.getItemCount() ?: 0

    private fun indexAt(position: Int): Int? = when {
        count == 0 -> null
        // Wraps any position into 0 until count, negative ones too: with 7 items, -1 gives 6 and 9
        // gives 2.
        isCyclic -> ((position % count) + count) % count
        // A wheel that is not cyclic has no item beyond its ends, so those rows are left blank.
        position in 0 until count -> position
        else -> null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for a height of five rows; resolveSize lets an exact parent size, or a smaller
        // maximum, take precedence.
        val height = (itemHeight * VISIBLE_ITEMS).roundToInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val middle = height / 2f
        // The number of whole items dragged past, truncated towards zero. With 96 px rows, an
        // offset of 150 gives shift 1 and moves the rows 54 px further down; an offset of -150
        // gives shift -1 and -54 px.
        val shift = (offset / itemHeight).toInt()
        // Draws one extra row beyond each visible edge (rows -3 to 3), so that items sliding in
        // during a drag are already drawn.
        for (row in -VISIBLE_ITEMS / 2 - 1..VISIBLE_ITEMS / 2 + 1) {
            val index = indexAt(currentItem - shift + row) ?: continue
            val y = middle + row * itemHeight + (offset - shift * itemHeight)
            // Only the middle row of a wheel that is not being dragged counts as chosen. It alone
            // is drawn black and carries the label.
            val centred = row == 0 && offset - shift * itemHeight == 0f
            paint.color = if (centred) Color.BLACK else Color.GRAY
            var text = adapter?.getItem(index).toString()
            if (centred && !label.isNullOrEmpty() && !options) text = "$text $label"
            // Subtracting half of descent plus ascent centres the glyphs vertically on y.
            canvas.drawText(text, width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
        if (options && !label.isNullOrEmpty()) {
            paint.color = Color.BLACK
            // The options label is drawn at 80% of the width, level with the middle row.
            canvas.drawText(label!!, width * 0.8f, middle - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                // Dragging down increases offset, which brings earlier items towards the middle.
                offset += event.y - lastY
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
        }
        // Every event is consumed, including the first down, so the move and up events keep
        // arriving.
        return true
    }

    private fun settle() {
        if (count == 0) return
        // Rounds to the nearest item. An offset of 150 with 96 px rows is 1.56 items, which rounds
        // to 2, so the item two before currentItem becomes the target.
        var target = currentItem - (offset / itemHeight).roundToInt()
        // A cyclic wheel wraps the target, and a plain one stops it at the first or last item. The
        // !! holds because count is not zero here.
        target = if (isCyclic) indexAt(target)!! else target.coerceIn(0, count - 1)
        currentItem = target
        // The listener is told the final index even when it equals the previous one.
        listener?.onItemSelected(target)
    }

    companion object {
        private const val VISIBLE_ITEMS = 5
    }
}
