package com.google.android.gms.wearable;

/** Stand-in (see Wearable): the request that DataClient.putDataItem takes. */
public class PutDataRequest {
    final String path;
    final DataMap dataMap;

    PutDataRequest(String path, DataMap dataMap) {
        this.path = path;
        this.dataMap = dataMap;
    }

    /** Asks for the item to go to the watch at once, as every item here does. */
    public PutDataRequest setUrgent() {
        return this;
    }
}
