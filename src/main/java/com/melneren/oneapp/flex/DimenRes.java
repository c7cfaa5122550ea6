package com.melneren.oneapp.flex;

/**
 * Dimension ids of the flex screens: each field copies the R.dimen entry of the same name.
 */
public final class DimenRes {
    public static final int flex_sp_16 = R.dimen.flex_sp_16;
    public static final int flex_sp_30 = R.dimen.flex_sp_30;
}
