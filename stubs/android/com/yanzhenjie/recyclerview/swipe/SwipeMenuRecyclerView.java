// Stand-in for the swipe-menu list library (served by no registry): a RecyclerView whose rows
// offer the actions of their menus. A long press on a row opens its menu (both sides' actions,
// built by the SwipeMenuCreator for that row) as a pop-up; choosing an action tells the
// SwipeMenuItemClickListener. The library's swipe gesture itself is not reproduced.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {
    private SwipeMenuCreator creator;
    private SwipeMenuItemClickListener clickListener;

    public SwipeMenuRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                View row = findChildViewUnder(e.getX(), e.getY());
                if (row != null) {
                    openMenu(row, getChildAdapterPosition(row));
                }
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                detector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.clickListener = listener;
    }

    private void openMenu(View row, final int position) {
        if (creator == null || position == NO_POSITION) {
            return;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, position);
        final PopupMenu popup = new PopupMenu(getContext(), row);
        addItems(popup, left, SwipeMenuBridge.LEFT_DIRECTION, 0);
        addItems(popup, right, SwipeMenuBridge.RIGHT_DIRECTION, left.getItems().size());
        final int leftCount = left.getItems().size();
        popup.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            int direction = id < leftCount ? SwipeMenuBridge.LEFT_DIRECTION : SwipeMenuBridge.RIGHT_DIRECTION;
            int index = id < leftCount ? id : id - leftCount;
            if (clickListener != null) {
                clickListener.onItemClick(new SwipeMenuBridge(direction, index, popup::dismiss), position);
            }
            return true;
        });
        popup.show();
    }

    /**
     * Only each action's text reaches the pop-up, in order, with an empty title for null text. The
     * background, text size, appearance, colour, width and height set on a SwipeMenuItem are
     * dropped, whereas the library draws each action with them.
     */
    private static void addItems(PopupMenu popup, SwipeMenu menu, int direction, int firstId) {
        for (int i = 0; i < menu.getItems().size(); i++) {
            String text = menu.getItems().get(i).getText();
            popup.getMenu().add(0, firstId + i, firstId + i, text == null ? "" : text);
        }
    }
}
