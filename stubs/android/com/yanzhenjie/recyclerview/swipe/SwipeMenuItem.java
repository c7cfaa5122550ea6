// Stand-in for the swipe-menu list library (served by no registry): one action of a row's menu,
// with the members the app calls (background colour, text, text size/appearance/colour, width,
// height).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

public class SwipeMenuItem {
    private final Context context;
    private int backgroundColorRes;
    private String text;
    private int textSize;
    private int textAppearance;
    private int textColorRes;
    private int width;
    private int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /** Background colour, as a colour resource. */
    public SwipeMenuItem l(int colorRes) {
        backgroundColorRes = colorRes;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    /** Text size in sp. */
    public SwipeMenuItem r(int sp) {
        textSize = sp;
        return this;
    }

    /** Text appearance, as a style resource. */
    public SwipeMenuItem o(int styleRes) {
        textAppearance = styleRes;
        return this;
    }

    /** Text colour, as a colour resource. */
    public SwipeMenuItem q(int colorRes) {
        textColorRes = colorRes;
        return this;
    }

    /** Width in pixels. */
    public SwipeMenuItem s(int px) {
        width = px;
        return this;
    }

    /** Height in pixels or a LayoutParams constant. */
    public SwipeMenuItem m(int px) {
        height = px;
        return this;
    }

    public String getText() {
        return text;
    }

    public Context getContext() {
        return context;
    }
}
