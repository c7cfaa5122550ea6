// Part of the head-unit link runtime stand-in (see VelnoLia): an HTTP header of the micro
// server's requests and responses.
package com.dalvavan.velnolia.http;

public interface Header {
    String getName();

    String getValue();
}
