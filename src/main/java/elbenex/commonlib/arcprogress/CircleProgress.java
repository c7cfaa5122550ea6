/*
 * Draws a circular progress indicator as a full unfinished ring plus a finished arc, and runs four
 * display modes on the same fields: a continuous spin that rotates the whole view around a 61
 * percent gradient arc, a sweep that grows an extra arc to a full circle, a fade that lowers the
 * finished arc's alpha to zero, and an immediate finished state. The animating flag is set by the
 * sweep and the fade and cleared when they end, and while it is set stopSpin, showFinished and new
 * sweeps or fades return without doing anything. Every invalidate call rebuilds the Paint and
 * gradient colors before redrawing.
 */
package elbenex.commonlib.arcprogress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;

import app.res.Styleable;

public class CircleProgress extends View {

    private Paint paint;
    /**
     * Start angle in degrees of the progress arc in onDraw.
     */
    private float arcAngle;
    private float strokeWidth;
    private int max;
    private int finishedStrokeColor;
    private int unfinishedStrokeColor;

    private RectF arcBounds = new RectF();
    private int progress = 0;

    private final int defaultUnfinishedColor = Color.rgb(72, 106, 176);
    /**
     * dpToPx adds 0.5 before the int cast, so at density 2.0 the default size is 200.5 truncated
     * to 200 pixels.
     */
    private final int defaultSize = (int) dpToPx(getResources(), 100);
    private final float defaultStrokeWidth = dpToPx(getResources(), 4);

    private ValueAnimator spinAnimator;
    private boolean spinning;
    private ValueAnimator finishAnimator;
    /**
     * Degrees of the extra arc drawn after the progress arc; 0 hides it and 360 closes the circle.
     */
    private int sweepAngle;
    /**
     * True while a sweep or fade runs, and checked by the public methods so that overlapping
     * animations are refused.
     */
    private boolean animating;

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @ColorInt
    public static int withAlpha(@ColorInt int color, float alpha) {
        // Scales the color's existing alpha rather than replacing it: an opaque color (255) with
        // alpha 0.5 gets round(127.5) = 128, and alpha 0 gives a transparent color with the same
        // RGB.
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }


    public static float dpToPx(Resources res, float dp) {
        float px = dp * res.getDisplayMetrics().density + 0.5f;
        return px;
    }

    public int getFinishedStrokeColor() {
        return finishedStrokeColor;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return defaultSize;
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return defaultSize;
    }

    public int getUnfinishedStrokeColor() {
        return unfinishedStrokeColor;
    }

    /**
     * Defaults when an attribute is missing: start angle 90, white finished color, max 100 and
     * progress 0; setMax runs before setProgress so the wrap check compares against the configured
     * max.
     */
    protected void readAttributes(TypedArray attributes) {
        arcAngle = attributes.getFloat(Styleable.ArcProgress_arc_angle, 90);

        finishedStrokeColor = attributes.getColor(Styleable.ArcProgress_arc_finished_color, Color.WHITE);
        unfinishedStrokeColor = attributes.getColor(Styleable.ArcProgress_arc_unfinished_color, defaultUnfinishedColor);

        setMax(attributes.getInt(Styleable.ArcProgress_arc_max, 100));
        setProgress(attributes.getInt(Styleable.ArcProgress_arc_progress, 0));
        strokeWidth = attributes.getDimension(Styleable.ArcProgress_arc_stroke_width, defaultStrokeWidth);
    }


    @Override
    public void invalidate() {
        initPaint();
        super.invalidate();
    }

    protected void initPaint() {
        paint = new Paint();
        paint.setColor(defaultUnfinishedColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Four gradient stops: transparent at the first two and the full finished color at the
        // last two, consumed by the SweepGradient in onDraw.
        gradientColors = new int[4];
        gradientColors[0] = withAlpha(finishedStrokeColor, 0);
        gradientColors[1] = withAlpha(finishedStrokeColor, 0);
        gradientColors[2] = finishedStrokeColor;
        gradientColors[3] = finishedStrokeColor;
    }

    public boolean isSpinning() {
        return spinning;
    }

    public void startSpin() {
        // Returns early while the spinner runs, so repeated calls neither restart the rotation nor
        // reset the progress.
        if (spinAnimator != null && spinAnimator.isRunning()) {
            return;
        }

        // Cancelling a started finish or fade animator runs its end listener, which sets
        // sweepAngle to 360 or the progress to 0, so the resets and setProgress(61) below must
        // come after these cancels.
        if (finishAnimator != null) {
            finishAnimator.cancel();
        }

        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        sweepAngle = 0;
        alpha = 1.0f;

        // With the default max of 100, 61 gives a 219.6 degree gradient arc that the rotation
        // carries around.
        setProgress(61);
        setProgressGradient(true);

        if (spinAnimator == null) {
            spinAnimator = ValueAnimator.ofInt(0, 360);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.setDuration(1500);
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
            spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator animation) {
                    // Rotation follows the fraction of the current 1500 ms cycle: fraction 0.5
                    // gives 180 degrees, and the modulo maps a fraction of 1 back to 0.
                    int value = (int) (animation.getAnimatedFraction() * 360);
                    value = value % 360;
                    setRotation(value);
                }
            });
        }
        spinAnimator.start();
        spinning = true;
    }

    public void stopSpin() {
        // Refuses while a sweep or fade runs, so those keep going until their end listeners clear
        // the flag.
        if (animating) {
            return;
        }
        spinning = false;
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }

        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }

        if (finishAnimator != null) {
            finishAnimator.cancel();
        }

        // Clears the extra arc and the progress arc and undoes the spin rotation, leaving only the
        // unfinished ring.
        sweepAngle = 0;
        setProgress(0);
        setRotation(0);
        animating = false;
    }

    public void startSweepAnimation() {
        if (animating) {
            return;
        }
        spinning = false;
        animating = true;
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }

        sweepAngle = 0;
        if (finishAnimator != null) {
            finishAnimator.cancel();
        }

        // The animator and its listeners are built once and reused, so later calls only restart
        // it.
        if (finishAnimator == null) {
            finishAnimator = ValueAnimator.ofInt(0, 100);
            finishAnimator.setInterpolator(new LinearInterpolator());
            finishAnimator.setDuration(2500);
            finishAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Maps the 2500 ms run onto 0 to 360 degrees; a zero angle becomes 1 so the
                    // extra arc shows from the first frame, and a frame that yields the same angle
                    // as the last one still grows the arc by one degree.
                    int finalAngle = (int) (animation.getAnimatedFraction() * 360);
                    if (finalAngle == 0) {
                        finalAngle = 1;
                    }
                    if (sweepAngle == finalAngle) {
                        sweepAngle++;
                    } else {
                        sweepAngle = finalAngle;
                    }
                    invalidate();
                }
            });

            finishAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Ends on a full extra arc with the rotation reset, then clears animating so
                    // other calls are accepted again.
                    sweepAngle = 360;
                    setRotation(0);
                    invalidate();
                    animating = false;
                }
            });
        }

        finishAnimator.start();
    }

    public void showFinished() {
        if (animating) {
            return;
        }
        spinning = false;
        if (spinAnimator != null) {
            spinAnimator.cancel();
        }

        sweepAngle = 0;
        if (finishAnimator != null) {
            finishAnimator.cancel();
        }
        // Shows the complete circle at once; with the default max, progress 100 makes the progress
        // arc cover 360 degrees as well.
        sweepAngle = 360;
        alpha = 1.0f;
        setRotation(0);
        setProgress(100);
        invalidate();
        animating = false;
    }

    private int[] gradientColors;
    private SweepGradient sweepGradient;

    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.save();
        final int w = getMeasuredWidth();
        final int xCenter = getMeasuredWidth() / 2;
        // Both centre coordinates come from the measured width, so the gradient centre matches the
        // ring's centre when the view is square.
        final int yCenter = w / 2;

        // The shader is built on the first draw and reused afterward, so it keeps the gradient
        // colors present at that time.
        if (sweepGradient == null) {
            sweepGradient = new SweepGradient(xCenter, yCenter, gradientColors, new float[]{0, 0.25f, 0.68f, 1.0f});
        }
        // draw progress arc
        float finalSweepAngle = ((float) progress / (float) getMax()) * 360f;
        // The progress arc starts at arcAngle, except with zero progress, where it starts at 0.01
        // degrees.
        float spinningDistance = arcAngle;
        if (progress == 0) {
            spinningDistance = 0.01f;
        }

        paint.setColor(unfinishedStrokeColor);
        paint.setShader(null);
        // The unfinished ring is drawn first, without a shader, so the finished arcs paint over
        // it.
        canvas.drawArc(arcBounds, 0, 360, false, paint);
        // The fade's alpha scales the finished color, and the sweep gradient applies only while
        // gradientEnabled is set.
        paint.setColor(withAlpha(finishedStrokeColor, alpha));
        paint.setShader(gradientEnabled ? sweepGradient : null);
        canvas.drawArc(arcBounds, spinningDistance, finalSweepAngle, false, paint);

        if (sweepAngle > 0) {
            paint.setShader(null);
            // The extra sweep arc starts where the progress arc ends and is drawn without the
            // gradient.
            canvas.drawArc(arcBounds, spinningDistance + finalSweepAngle, sweepAngle, false, paint);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        int width = View.MeasureSpec.getSize(widthMeasureSpec);

        int height = View.MeasureSpec.getSize(heightMeasureSpec);

        int finalWidth = width;
        int finalHeight = height;
        // Insets the bounds by half the stroke so the stroke stays inside the view: a 200 by 200
        // view with an 8 pixel stroke gets bounds from 4 to 196.
        arcBounds.set(
                strokeWidth / 2f,
                strokeWidth / 2f,
                finalWidth - strokeWidth / 2f ,
                finalHeight - strokeWidth / 2f);
    }


    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // Restores stroke width, max and both colors, then initPaint rebuilds the paint with the
        // restored stroke width before the parent's own state is handed back from the nested
        // entry.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            strokeWidth = bundle.getFloat("stroke_width");
            this.setMax(bundle.getInt("max"));
            finishedStrokeColor = bundle.getInt("finished_stroke_color");
            unfinishedStrokeColor = bundle.getInt("unfinished_stroke_color");
            initPaint();
            super.onRestoreInstanceState(bundle.getParcelable("saved_instance"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        // The parent's state is nested under its own key so onRestoreInstanceState can pass it
        // back to the superclass.
        bundle.putParcelable("saved_instance", super.onSaveInstanceState());
        bundle.putFloat("stroke_width", this.getStrokeWidth());
        bundle.putInt("max", this.getMax());
        bundle.putInt("finished_stroke_color", this.getFinishedStrokeColor());
        bundle.putInt("unfinished_stroke_color", this.getUnfinishedStrokeColor());
        return bundle;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setFinishedStrokeColor(int finishedStrokeColor) {
        this.finishedStrokeColor = finishedStrokeColor;
        invalidate();
    }

    public void setMax(int max) {
        // Non-positive values are ignored, which keeps max above zero for the division in onDraw
        // and the modulo in setProgress.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Values above max wrap around: with max 100, 161 becomes 61, while exactly 100 is kept as
        // a full circle.
        if (this.progress > getMax()) {
            this.progress %= getMax();
        }
        invalidate();
    }

    private boolean gradientEnabled;

    public void setProgressGradient(boolean enabled) {
        gradientEnabled = enabled;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int unfinishedStrokeColor) {
        this.unfinishedStrokeColor = unfinishedStrokeColor;
        invalidate();
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Load attributes
        final TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, Styleable.ArcProgress, defStyleAttr, 0);
        readAttributes(attributes);
        attributes.recycle();
        // Runs after the attributes are read so the paint uses the configured stroke width and
        // finished color.
        initPaint();
    }

    /**
     * Multiplier for the finished arc's alpha, lowered by the fade and reset to 1 by startSpin and
     * showFinished.
     */
    private float alpha = 1f;

    public void startFadeAnimation() {
        if (animating) {
            return;
        }
        spinning = false;
        animating = true;
        // The fade does not cancel the spinner, so the view keeps rotating while the arc fades,
        // and the end listener stops it.
        sweepAngle = 0;
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofInt(0, 100);
            fadeAnimator.setInterpolator(new LinearInterpolator());
            fadeAnimator.setDuration(2500);
            fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Alpha falls linearly from 1 to 0 over 2500 ms; halfway through it is 0.5.
                    alpha = 1f - animation.getAnimatedFraction();
                    invalidate();
                }
            });

            fadeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    if (spinAnimator != null) {
                        spinAnimator.cancel();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (spinAnimator != null) {
                        spinAnimator.cancel();
                    }
                    // Runs both on a normal end and after a cancel, so the spinner stops either
                    // way and the view is left unrotated with no progress arc and animating
                    // cleared.
                    setRotation(0);

                    setProgress(0);
                    animating = false;
                }
            });
        }

        fadeAnimator.start();

    }

    private ValueAnimator fadeAnimator;
}
