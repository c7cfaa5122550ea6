package app.res;

/**
 * Resource ids
 */
public final class StyleIds {

    // Assigned in the static initializer, so this is not a compile-time constant
    public static final int map_night_mode;

    static {
        // This is a blank final, so it cannot be a switch case label.
        map_night_mode = 2131886083;
    }
}
