package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (see Wearable): the phone's side of the data layer. */
public class DataClient {
    private final List<DataItem> sent = new ArrayList<>();

    DataClient() {
    }

    /** Keeps the item for the paired watch; the task is done at once. */
    public Task<DataItem> putDataItem(PutDataRequest request) {
        DataItem item = new DataItem(request.path, request.dataMap);
        synchronized (sent) {
            sent.add(item);
        }
        return Tasks.forResult(item);
    }

    /** The items put so far, oldest first: what the paired watch has received. */
    public List<DataItem> itemsSent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
