package elbenex.commonlib.customtextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows its text cut to a number of lines followed by a "show more" label, and
 * the whole text followed by a "show less" label once tapped; a tap on either label switches.
 * Text that fits in the given lines is shown as it is.
 */
class ShowMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var fullText: CharSequence = ""
    private var showingLine = Int.MAX_VALUE
    private var showMoreText = ""
    private var showLessText = ""
    private var showMoreColor = Color.BLUE
    private var showLessColor = Color.BLUE
    private var expanded = false
    private var updating = false

    init {
        setOnClickListener {
            expanded = !expanded
            refresh()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!updating) {
            fullText = text ?: ""
            expanded = false
            post { refresh() }
        }
    }

    fun setShowingLine(lines: Int) {
        showingLine = lines
        refresh()
    }

    fun setShowMoreText(text: String) {
        showMoreText = text
        refresh()
    }

    fun setShowLessText(text: String) {
        showLessText = text
        refresh()
    }

    fun setShowMoreColor(color: Int) {
        showMoreColor = color
        refresh()
    }

    fun setShowLessTextColor(color: Int) {
        showLessColor = color
        refresh()
    }

    private fun refresh() {
        val width = width - paddingLeft - paddingRight
        if (width <= 0) {
            return
        }
        val full = StaticLayout.Builder.obtain(fullText, 0, fullText.length, paint, width).build()
        val shown = SpannableStringBuilder()
        if (full.lineCount <= showingLine) {
            shown.append(fullText)
        } else if (expanded) {
            shown.append(fullText).append(' ')
            appendLabel(shown, showLessText, showLessColor)
        } else {
            // Room for the label is made by dropping as many characters from the last shown line.
            val end = full.getLineEnd(showingLine - 1) - showMoreText.length - 2
            shown.append(fullText.subSequence(0, end.coerceAtLeast(0)).trimEnd()).append("… ")
            appendLabel(shown, showMoreText, showMoreColor)
        }
        updating = true
        super.setText(shown, BufferType.SPANNABLE)
        updating = false
    }

    private fun appendLabel(builder: SpannableStringBuilder, label: String, color: Int) {
        val start = builder.length
        builder.append(label)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
