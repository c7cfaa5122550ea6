// Stand-in for the swipe-menu list library (served by no registry): the chosen action as the
// click listener sees it: its side (1 left, -1 right), its index, and a way to close the menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private final int direction;
    private final int index;
    private final Runnable closer;

    SwipeMenuBridge(int direction, int index, Runnable closer) {
        this.direction = direction;
        this.index = index;
        this.closer = closer;
    }

    /** Closes the open menu. */
    public void a() {
        closer.run();
    }

    /** The side of the chosen action. */
    public int b() {
        return direction;
    }

    public int getPosition() {
        return index;
    }
}
