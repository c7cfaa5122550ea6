/*
 * Five font IDs rise by one from 2131296256; toyotatype_bold, assigned in the static block, is not
 * a compile-time constant.
 */
package com.melneren.oneapp.flex;

public final class FlexFontIds {
    public static final int nobel_bold = 2131296256;
    public static final int nobel_regular = 2131296257;
    public static final int robotomedium = 2131296258;
    public static final int toyotatype_bold;
    public static final int toyotatype_regular = 2131296260;

    static {
        toyotatype_bold = 2131296259;
    }
}
