// Part of the head-unit link runtime stand-in (see VelnoLia): makes the socket handler of a
// web-socket resource.
package com.dalvavan.velnolia;

public interface MSWebSocketFactory {
    MSWebSocket create(String resource);
}
