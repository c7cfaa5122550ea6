/*
 * Paints a view background as a filled rounded rectangle or circle with a soft drop shadow. The
 * Builder gathers the shape, fill color, corner radius and shadow settings, and build hands them
 * to the private constructor, which sets up one paint carrying the shadow layer and another for
 * the fill. setBounds shrinks and shifts the drawing rectangle to leave room for the shadow, and
 * draw paints the shadow shape first and the fill over it. The two static helpers build a
 * drawable, switch the view to a software layer and install the drawable as its background.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {
    /**
     * Shape code: 1 draws a rounded rectangle, any other value draws a circle.
     */
    private int shape;
    private int cornerRadius;
    private Paint shadowPaint;
    private Paint fillPaint;
    /**
     * Inset rectangle computed in setBounds; draw reads it, so it is null until bounds are set.
     */
    private RectF bounds;
    /**
     * One entry gives a solid fill; more entries give a left-to-right linear gradient.
     */
    private int[] colors;
    private int shadowDx;
    private int shadowDy;
    private int shadowRadius;

    public static void applyShadow(
            View view,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int shadowDx,
            int shadowDy) {
        ShadowDrawable.Builder builder = new ShadowDrawable.Builder();
        builder.setCornerRadius(cornerRadius);
        builder.setShadowColor(shadowColor);
        builder.setShadowRadius(shadowRadius);
        builder.setShadowDx(shadowDx);
        builder.setShadowDy(shadowDy);
        ShadowDrawable drawable = builder.build();
        // The view is moved to a software layer so the paint's shadow layer is rendered.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Same as applyShadow, but it also sets the shape and the fill color.
     */
    public static void applyGradientShadow(
            View view,
            int shape,
            int color,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int dx,
            int dy) {
        ShadowDrawable.Builder builder = new ShadowDrawable.Builder();
        builder.setShape(shape);
        builder.setColor(color);
        builder.setCornerRadius(cornerRadius);
        builder.setShadowColor(shadowColor);
        builder.setShadowRadius(shadowRadius);
        builder.setShadowDx(dx);
        builder.setShadowDy(dy);
        ShadowDrawable drawable = builder.build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    public static class Builder {
        private int[] colors;
        private int shadowDx = 0;
        private int shadowDy = 0;
        /**
         * Defaults give a rounded rectangle with radius 12, shadow blur 18 and no offset.
         */
        private int shape = 1;
        private int cornerRadius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;

        public Builder() {
            // The single transparent entry means that, without setColor, only the shadow is
            // visible.
            colors = new int[]{Color.TRANSPARENT};
        }

        public ShadowDrawable.Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public ShadowDrawable.Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public ShadowDrawable.Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public ShadowDrawable.Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public ShadowDrawable.Builder setShadowDx(int shadowDx) {
            this.shadowDx = shadowDx;
            return this;
        }

        public ShadowDrawable.Builder setShadowDy(int shadowDy) {
            this.shadowDy = shadowDy;
            return this;
        }

        public ShadowDrawable.Builder setColor(int color) {
            // The array goes to build without a copy, so calling setColor after build also changes
            // drawables already built from this builder.
            colors[0] = color;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(
                    shape,
                    colors,
                    cornerRadius,
                    shadowColor,
                    shadowRadius,
                    shadowDx,
                    shadowDy);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (colors != null) {
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                // A new horizontal gradient shader spanning the inset bounds is created on every
                // draw.
                Shader shader = new LinearGradient(
                        bounds.left,
                        bounds.height() / 2,
                        bounds.right,
                        bounds.height() / 2,
                        colors,
                        null,
                        Shader.TileMode.CLAMP);
                fillPaint.setShader(shader);
            }
        }
        // The shadow paint draws first, so its shadow layer lies under the fill painted next.
        if (shape == 1) {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shadowPaint);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
        } else {
            // The radius is half the smaller side: inset bounds of 100×60 give a circle of radius
            // 30 at the centre.
            canvas.drawCircle(
                    bounds.centerX(),
                    bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2,
                    shadowPaint);
            canvas.drawCircle(
                    bounds.centerX(),
                    bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2,
                    fillPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shadow paint's alpha changes; the fill keeps its own color.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // The rectangle is inset by the blur radius and moved against the offset. With bounds
        // 0,0,200,100, radius 18, dx 4 and dy 6 it becomes 14,12,178,76, so the shifted shadow
        // still fits inside.
        bounds = new RectF(
                left + shadowRadius - shadowDx,
                top + shadowRadius - shadowDy,
                right - shadowRadius - shadowDx,
                bottom - shadowRadius - shadowDy);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the shadow and the default fill are partly or fully transparent.
        return PixelFormat.TRANSLUCENT;
    }

    private ShadowDrawable(
            int shape,
            int[] colors,
            int cornerRadius,
            int shadowColor,
            int shadowRadius,
            int shadowDx,
            int shadowDy) {
        this.shape = shape;
        this.colors = colors;
        this.cornerRadius = cornerRadius;
        // The shadow color is not kept as a field; it lives only in the shadow paint's shadow
        // layer.
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;

        shadowPaint = new Paint();
        // Color 0 is fully transparent, so this paint adds only its shadow layer.
        shadowPaint.setColor(0);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        // DST_ATOP sets how the shadow paint's output combines with pixels already on the canvas.
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }
}
