package com.melneren.oneapp.flex;

/**
 * Style ids of the flex screens: each field copies the R.style entry of the same name.
 */
public final class StyleIds {
    public static final int TextAppearance_OneUi_Body = R.style.TextAppearance_OneUi_Body;
    public static final int TextAppearance_OneUi_Callout = R.style.TextAppearance_OneUi_Callout;
}
