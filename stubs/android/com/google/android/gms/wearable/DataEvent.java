package com.google.android.gms.wearable;

import com.google.android.gms.common.data.Freezable;

/** Stand-in (see Wearable): a change of a data item, as the host hands it to the listener. */
public class DataEvent implements Freezable<DataEvent> {
    public static final int TYPE_CHANGED = 1;
    public static final int TYPE_DELETED = 2;

    private final int type;
    private final DataItem dataItem;

    public DataEvent(int type, DataItem dataItem) {
        this.type = type;
        this.dataItem = dataItem;
    }

    public int getType() {
        return type;
    }

    public DataItem getDataItem() {
        return dataItem;
    }

    /** The event holds no buffer, so it is its own lasting copy. */
    @Override
    public DataEvent freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
