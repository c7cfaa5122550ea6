// Part of the head-unit link runtime stand-in (see VelnoLia): a micro-server module, which serves
// one request of the head unit.
package com.dalvavan.velnolia;

public interface MSModule {
    /** Serves the request: the module answers through its response calls. */
    byte[] start(HttpRequestInfo requestInfo, byte[] body);
}
