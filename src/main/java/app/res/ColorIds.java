package app.res;

/**
 * Colour resource ids by name: each field copies the R.color entry of the same name.
 */
public final class ColorIds {
    public static final int oneUiColorPrimaryBase = R.color.oneUiColorPrimaryBase;
    public static final int oneUiColorPrimaryContent = R.color.oneUiColorPrimaryContent;
}
