package com.google.android.gms.wearable;

/** Stand-in (see Wearable): an item of the data layer, its path and its data. */
public class DataItem {
    final String path;
    final DataMap dataMap;

    public DataItem(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }
}
