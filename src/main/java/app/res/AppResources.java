package app.res;

/**
 * Style resource ids by name: each field copies the R.style entry of the same name.
 */
public final class AppResources {
    public static final int progress_dialog_theme = R.style.progress_dialog_theme;
}
