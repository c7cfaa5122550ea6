// Stand-in for the head-unit link runtime: observer of the micro server's errors.
package com.dalvavan.velnolia;

public interface IMSSErrorObserver {
    void error(int code, String msg);

    abstract class Stub implements IMSSErrorObserver {
    }
}
