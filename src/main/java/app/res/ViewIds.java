package app.res;

/**
 * View ids by name: each field copies the R.id entry of the same name.
 */
public final class ViewIds {
    public static final int pop_cancel = R.id.pop_cancel;
    public static final int pop_done = R.id.pop_done;
    public static final int pop_mock_view = R.id.pop_mock_view;
    public static final int wheelView = R.id.wheelView;
}
