// Stand-in for the swipe-menu list library (served by no registry): told which action of which
// row was chosen.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}
