package fonts;

import com.melneren.oneapp.R;

/**
 * Font resource ids by name: each field copies the R.font entry of the same name.
 */
public final class FontResourceIds {
    public static final int toyotatype_regular = R.font.toyotatype_regular;

    private FontResourceIds() {
    }
}
