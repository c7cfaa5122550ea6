// Stand-in for the head-unit link runtime: observer of the micro server's link to the head unit
// (status 1 connected, 2 disconnected).
package com.dalvavan.velnolia;

public interface IMSSConnectionObserver {
    void onConnectionEvent(int status);

    abstract class Stub implements IMSSConnectionObserver {
    }
}
