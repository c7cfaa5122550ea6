/*
 * Shows a PDF file as one tall zoomable image: setFile stores the file, loadPdf gives the view a
 * PdfRegionDecoder that renders tiles from it, and detaching from the window recycles the view.
 */
package elbenex.commonlib.custompdfview

import android.content.Context
import android.util.AttributeSet
import java.io.File
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView as ScalableImageView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder as RegionDecoder

@Suppress("unused")
class PDFView(context: Context, attrs: AttributeSet?) : ScalableImageView(context, attrs) {

    /**
     * Multiplier from PDF page size to image pixels, passed to the decoder.
     */
    private var scale: Float = 8f
    private var file: File? = null

    fun setFile(file: File): PDFView {
        this.file = file
        return this
    }

    /**
     * The decoder asks for no low-resolution base layer on long documents. The served image view
     * always builds one, so the request changes nothing.
     */
    fun setHasBaseLayerTiles(hasBaseLayerTiles: Boolean) {
    }

    /**
     * Requires setFile first; the decoder opens the stored file itself, and the uri only starts
     * the load.
     */
    fun loadPdf() {
        val uri = ImageSource.uri(file!!.path)
        setRegionDecoderFactory(DecoderFactory<RegionDecoder> { PdfRegionDecoder(this, file!!, scale) })
        setImage(uri)
    }

    init {
        setMinimumTileDpi(120)
        setMinimumScaleType(4)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.recycle()
    }
}
