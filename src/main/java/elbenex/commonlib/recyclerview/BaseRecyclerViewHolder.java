/*
 * Holds per-item state for a RecyclerView row: an HttpOperation listener plus draggable and active
 * flags, which ItemTouchHelperCallback reads to decide whether the row may be dragged and clears
 * when a drag ends.
 */
package elbenex.commonlib.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    private HttpOperation listener;
    /**
     * Starts true, so rows can be dragged unless a caller turns it off.
     */
    private boolean draggable = true;
    private boolean active;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public HttpOperation getListener() {
        return listener;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isActive() {
        return active;
    }

    public void setListener(HttpOperation listener) {
        this.listener = listener;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
