package elbenex.commonlib.recyclerview;

/**
 * Base of a sortable, hideable list item (dashboard cards, offers): the id it is given, its position
 * in the list, its position among the hidden items and whether it is hidden.
 */
public class HttpOperation {
    private String id;
    private int index;
    private int deleteIndex;
    private boolean deleted;

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDeleteIndex() {
        return deleteIndex;
    }

    public void setDeleteIndex(int deleteIndex) {
        this.deleteIndex = deleteIndex;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
