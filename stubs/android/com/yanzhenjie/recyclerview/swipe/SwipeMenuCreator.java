// Stand-in for the swipe-menu list library (served by no registry): fills a row's left and right
// menus when the row's menu is opened.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
