/*
 * Callbacks for clicks, long clicks and binding of a row, each carrying an HttpOperation.
 */
package elbenex.commonlib.recyclerview;

public interface RecyclerItemCallback {

    void onItemClick(int position, HttpOperation operation);

    void onItemBind(BaseRecyclerViewHolder holder, HttpOperation operation);

    void onItemLongClick(int position, HttpOperation operation);
}
