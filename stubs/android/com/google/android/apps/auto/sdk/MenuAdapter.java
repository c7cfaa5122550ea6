package com.google.android.apps.auto.sdk;

/**
 * Stand-in for the Android Auto SDK's menu adapter (see CarActivity): the items of a car menu and
 * the click on one.
 */
public abstract class MenuAdapter {
    /** The item at the position. */
    public abstract MenuItem d(int position);

    /** The number of items. */
    public abstract int e();

    /** Tells the menu that the items changed. */
    public void h() {
    }

    /** Called when the item at the position is clicked. */
    public void l(int position) {
    }
}
