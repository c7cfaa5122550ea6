package com.melneren.oneapp;

/**
 * Styleable arrays that IndicatorView and AddressView read by index, copied from R.styleable by name.
 */
public final class IndicatorStyleables {
    public static final int[] AddressView = R.styleable.AddressView;
    public static final int[] AnyViewIndicator = R.styleable.AnyViewIndicator;
}
