// Stand-in for the head-unit link runtime: listener of the SPP link (1 connected, 2 disconnected).
package com.dalvavan.velnolia;

public interface VelnoLiaSPPConnectionListener {
    void onConnectionEvent(int event);
}
