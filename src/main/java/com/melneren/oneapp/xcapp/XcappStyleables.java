package com.melneren.oneapp.xcapp;

/**
 * Styleable array and attribute indices of the app suite's views, copied from R.styleable by name.
 */
public final class XcappStyleables {
    public static final int[] Xcapp = R.styleable.Xcapp;
    public static final int Xcapp_android_entries = R.styleable.Xcapp_android_entries;
    public static final int Xcapp_banner = R.styleable.Xcapp_banner;
    public static final int Xcapp_description = R.styleable.Xcapp_description;
    public static final int Xcapp_header = R.styleable.Xcapp_header;
    public static final int Xcapp_primaryButtonName = R.styleable.Xcapp_primaryButtonName;
    public static final int Xcapp_secondaryButtonName = R.styleable.Xcapp_secondaryButtonName;
    public static final int Xcapp_showUpNavigation = R.styleable.Xcapp_showUpNavigation;
    public static final int Xcapp_tertiaryButtonName = R.styleable.Xcapp_tertiaryButtonName;
    public static final int Xcapp_title = R.styleable.Xcapp_title;
}
