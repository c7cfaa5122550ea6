/*
 * The view fits the bitmap with FIT_CENTER and darkens everything outside a frame of focusWidth by
 * focusHeight pixels, centred in the view. saveBitmapToFile maps that same frame back through the
 * inverse of the image matrix into bitmap pixels. It draws that region into a new bitmap of the
 * asked size, writes it to disk and reports the result to the listener set beforehand. rotate is a
 * separate helper that returns a turned bitmap and does not change what the view shows.
 */
package elbenex.commonlib.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a picture fitted into the view with a focus frame (a rectangle or a circle) in its middle;
 * saveBitmapToFile cuts out the part of the picture under the frame, scales it to the asked size
 * and writes it as a PNG into the given folder, then tells the listener.
 */
public class CropImageView extends AppCompatImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }

    public interface OnBitmapSaveCompleteListener {
        void onCropComplete(File file);

        void onCropFailed(File file);
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Style focusStyle = Style.RECTANGLE;
    /**
     * The frame size is in view pixels, not dp, and is 250 by 250 until it is changed.
     */
    private int focusWidth = 250;
    private int focusHeight = 250;
    private OnBitmapSaveCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        // The colour is black at alpha 0xAA (170 of 255), so the picture stays faintly visible
        // under the mask.
        maskPaint.setColor(0xAA000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is 2 dp converted to pixels, for example 6 px on a screen of density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setFocusStyle(Style style) {
        focusStyle = style;
        invalidate();
    }

    public void setFocusWidth(int width) {
        focusWidth = width;
        invalidate();
    }

    public void setFocusHeight(int height) {
        focusHeight = height;
        invalidate();
    }

    public void setOnBitmapSaveCompleteListener(OnBitmapSaveCompleteListener listener) {
        this.listener = listener;
    }

    /** The picture turned clockwise by the given degrees (0 gives the picture itself). */
    public Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private RectF focusRect() {
        // Centres the frame in the view: in a 1080 by 1920 view, a 250 by 250 frame gets left 415
        // and top 835.
        float left = (getWidth() - focusWidth) / 2f;
        float top = (getHeight() - focusHeight) / 2f;
        return new RectF(left, top, left + focusWidth, top + focusHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF focus = focusRect();
        Path hole = new Path();
        if (focusStyle == Style.CIRCLE) {
            // The circle's diameter is the shorter side of the frame, so a 300 by 200 frame shows
            // a circle of radius 100 at the frame's centre.
            hole.addCircle(focus.centerX(), focus.centerY(), Math.min(focusWidth, focusHeight) / 2f, Path.Direction.CW);
        } else {
            hole.addRect(focus, Path.Direction.CW);
        }
        Path mask = new Path();
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // Subtracting the hole from a rectangle the size of the view leaves a shape with a
        // cut-out, so the dark paint covers only the outside of the frame.
        mask.op(hole, Path.Op.DIFFERENCE);
        canvas.drawPath(mask, maskPaint);
        canvas.drawPath(hole, borderPaint);
    }

    /** Cuts the framed part out, scaled to width x height; circular makes the outside transparent. */
    public void saveBitmapToFile(File folder, int width, int height, boolean circular) {
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        Drawable drawable = getDrawable();
        // If there is no BitmapDrawable, or the asked size is not positive, the listener gets
        // onCropFailed with the file name that would have been used, and nothing is written.
        if (!(drawable instanceof BitmapDrawable) || width <= 0 || height <= 0) {
            if (listener != null) {
                listener.onCropFailed(file);
            }
            return;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        RectF area = focusRect();
        Matrix toPicture = new Matrix();
        // The image matrix maps bitmap pixels to view pixels, so its inverse maps the frame into
        // bitmap pixels. For example, with a fit scale of 0.5, a frame 250 px wide covers 500
        // bitmap pixels.
        getImageMatrix().invert(toPicture);
        toPicture.mapRect(area);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (circular) {
            // For a circular crop the oval is painted first. SRC_IN then keeps picture pixels only
            // where the oval lies, so the corners of the ARGB_8888 output stay transparent.
            canvas.drawOval(new RectF(0, 0, width, height), paint);
            paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        }
        Matrix toOut = new Matrix();
        // FILL stretches the framed region to the output even when the aspect ratios differ: a 500
        // by 500 region going into 200 by 100 is scaled by 0.4 across and 0.2 down.
        toOut.setRectToRect(area, new RectF(0, 0, width, height), Matrix.ScaleToFit.FILL);
        canvas.drawBitmap(source, toOut, paint);
        // The result of mkdirs is not checked. A folder that still does not exist makes the stream
        // below throw an IOException, which is reported through onCropFailed.
        folder.mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            out.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            if (listener != null) {
                listener.onCropFailed(file);
            }
            return;
        }
        if (listener != null) {
            listener.onCropComplete(file);
        }
    }
}
