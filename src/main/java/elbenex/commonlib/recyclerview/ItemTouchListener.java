/*
 * Receives drag moves by adapter position; onItemMove's result accepts or refuses the move.
 */
package elbenex.commonlib.recyclerview;

public interface ItemTouchListener {

    boolean onItemMove(int fromPosition, int toPosition);

    boolean onItemDismiss(int position);
}
