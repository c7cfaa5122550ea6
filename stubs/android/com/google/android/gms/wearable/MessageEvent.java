package com.google.android.gms.wearable;

/** Stand-in (see Wearable): a message from the watch, by its path. */
public interface MessageEvent {
    String getPath();
}
