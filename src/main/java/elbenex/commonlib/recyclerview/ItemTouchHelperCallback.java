/*
 * Drives long-press drag reordering for a RecyclerView through ItemTouchHelper, with swiping
 * turned off. A row may move only if its holder is a BaseRecyclerViewHolder flagged draggable, and
 * a drop onto a holder that is not draggable is refused. Otherwise the move goes to the
 * ItemTouchListener, whose result is returned to ItemTouchHelper. When a drag starts the row is
 * raised to a higher elevation. When the interaction ends, clearView restores elevation, rotation,
 * alpha and scale and marks the holder inactive.
 */
package elbenex.commonlib.recyclerview;

import android.graphics.Canvas;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.res.DimenResources;
import app.sdk.logging.AppLogger;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    ItemTouchListener listener;

    public ItemTouchHelperCallback(ItemTouchListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * The card is either the view itself or a descendant tagged "CardView"; the outer view's
     * elevation is set too, so rows without a card are still reset.
     */
    public void resetViewState(View view) {
        CardView cardView = null;
        if (view instanceof CardView) {
            cardView = (CardView) view;
        } else {
            cardView = view.findViewWithTag("CardView");
        }
        if (cardView != null) {
            cardView.setCardElevation(view.getContext().getResources().getDimensionPixelSize(DimenResources.standard_line_spacing));
        }
        ViewCompat.setElevation(view, view.getContext().getResources().getDimensionPixelSize(DimenResources.standard_line_spacing));
        view.setRotation(0f);
        view.setAlpha(1f);
        view.setScaleY(1f);
    }

    /**
     * Same lookup as resetViewState but with the larger margin_24_dp dimension, so the dragged row
     * casts a deeper shadow.
     */
    public void elevateView(View view) {
        CardView cardView = null;
        if (view instanceof CardView) {
            cardView = (CardView) view;
        } else {
            cardView = view.findViewWithTag("CardView");
        }
        if (cardView != null) {
            cardView.setCardElevation(view.getContext().getResources().getDimensionPixelSize(DimenResources.margin_24_dp));
        }
        ViewCompat.setElevation(view, view.getContext().getResources().getDimensionPixelSize(DimenResources.margin_24_dp));
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        AppLogger.e("ItemTouchHelperCallback", "------ItemTouchHelperCallback clearView------");
        // Undoes elevateView once the drag is released or cancelled.
        resetViewState(viewHolder.itemView);
        //-- holder is no longer active
        if (viewHolder instanceof BaseRecyclerViewHolder) {
            ((BaseRecyclerViewHolder) viewHolder).setActive(false);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        // drag in all four directions, no swipe
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Holders of other types, and non-draggable ones, get no flags and cannot be picked up.
        if (holder instanceof BaseRecyclerViewHolder && ((BaseRecyclerViewHolder) holder).isDraggable()) {
            return makeMovementFlags(dragFlags, 0);
        } else {
            return 0;
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setScaleY(alpha);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Only the target's flag is checked here; the source was already gated by
        // getMovementFlags.
        if (target instanceof BaseRecyclerViewHolder && !((BaseRecyclerViewHolder) target).isDraggable()) {
            return false;
        }
        // Adapter positions of source and target are passed; returning true tells ItemTouchHelper
        // the move happened.
        return listener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Excluding IDLE also avoids touching viewHolder, which ItemTouchHelper passes as null
        // when the selection ends.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            elevateView(viewHolder.itemView);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        listener.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
