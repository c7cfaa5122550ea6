/*
 * R.styleable.ArcProgress is the attribute array that obtainStyledAttributes takes, and each
 * ArcProgress_* constant is the index of one attribute's value in the TypedArray it returns.
 */
package app.res;

/**
 * Styleable arrays and attribute indices, copied from R.styleable by name.
 */
public final class Styleable {
    /**
     * The constants are only meaningful together with this array, since each index points into it.
     */
    public static final int[] ArcProgress = R.styleable.ArcProgress;
    public static final int ArcProgress_arc_angle = R.styleable.ArcProgress_arc_angle;
    public static final int ArcProgress_arc_finished_color = R.styleable.ArcProgress_arc_finished_color;
    public static final int ArcProgress_arc_max = R.styleable.ArcProgress_arc_max;
    public static final int ArcProgress_arc_progress = R.styleable.ArcProgress_arc_progress;
    public static final int ArcProgress_arc_stroke_width = R.styleable.ArcProgress_arc_stroke_width;
    public static final int ArcProgress_arc_unfinished_color = R.styleable.ArcProgress_arc_unfinished_color;
}
