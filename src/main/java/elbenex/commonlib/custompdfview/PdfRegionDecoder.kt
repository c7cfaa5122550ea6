/*
 * Renders regions of a PDF for the tiling image view by treating all pages as one vertical strip,
 * each page sized like the first page times scale.
 */
package elbenex.commonlib.custompdfview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.annotation.ColorInt
import java.io.File
import kotlin.math.ceil
import kotlin.math.floor
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder as RegionDecoder

internal class PdfRegionDecoder(
    private val view: PDFView,
    private val file: File,
    private val scale: Float,
    @param:ColorInt private val background: Int = Color.WHITE
) : RegionDecoder {
    private lateinit var renderer: PdfRenderer
    private lateinit var descriptor: ParcelFileDescriptor
    private var pageWidth: Int = 0
    private var pageHeight: Int = 0

    /**
     * Example: a 612 by 792 first page at scale 8 gives pages of 4896 by 6336, and three pages
     * report 4896 by 19008.
     */
    override fun init(context: Context, uri: Uri): Point {
        descriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        renderer = PdfRenderer(descriptor)

        val open = renderer.openPage(0)
        pageWidth = (open.width * scale).toInt()
        pageHeight = (open.height * scale).toInt()

        // Documents over 15 pages ask for no base layer; single-page ones get a different minimum
        // scale type.
        if (renderer.pageCount > 15) {
            view.setHasBaseLayerTiles(false)
        } else if (renderer.pageCount == 1) {
            view.setMinimumScaleType(1)
        }

        open.close()

        return Point(pageWidth, pageHeight * renderer.pageCount)
    }

    override fun recycle() {
        renderer.close()
        descriptor.close()
        pageWidth = 0
        pageHeight = 0
    }

    override fun decodeRegion(rect: Rect, sampleSize: Int): Bitmap {
        // Example: with pageHeight 6336, a rect from 5000 to 8000 spans page 0 (floor of 0.79) to
        // page 1 (ceil of 1.26 minus 1).
        val startPage: Int = floor(rect.top.toDouble() / pageHeight).toInt()
        val endPage: Int = ceil(rect.bottom.toDouble() / pageHeight).toInt() - 1

        val bounds =
            Bitmap.createBitmap((rect.width() / sampleSize), rect.height() / sampleSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bounds)
        canvas.drawColor(background)
        canvas.drawBitmap(bounds, 0f, 0f, null)

        var renderIdx = 0
        for (pageIdx in startPage..endPage) {
            // PdfRenderer allows only one open page at a time, so tile decodes from several
            // threads take turns on it.
            synchronized(renderer) {
                val page = renderer.openPage(pageIdx)
                val matrix = Matrix()
                matrix.setScale(scale / sampleSize, scale / sampleSize)
                // Shifts each page up by the rect's offset into the first page and down by one
                // sampled page height per page already drawn; with sampleSize 2 and top 5000, page
                // 0 moves by -2500 and page 1 by 668.
                matrix.postTranslate(
                    (-rect.left / sampleSize).toFloat(),
                    -((rect.top - (pageHeight * startPage)) / sampleSize).toFloat() + ((pageHeight / sampleSize.toFloat()) * renderIdx)
                )
                page.render(bounds, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                page.close()
            }
            ++renderIdx
        }

        return bounds
    }

    /**
     * False before init and after recycle, which zeroes both sizes.
     */
    override fun isReady() = pageWidth > 0 && pageHeight > 0
}
