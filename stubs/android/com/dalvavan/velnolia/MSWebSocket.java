// Part of the head-unit link runtime stand-in (see VelnoLia): the module side of a web socket that
// the head unit opens to the micro server.
package com.dalvavan.velnolia;

public interface MSWebSocket {
    /** The open socket, through which the module sends to the head unit. */
    interface Connection {
        void sendMessage(String message);
    }

    void onOpen(Connection connection);

    void onMessage(String message);

    void onMessage(byte[] message);

    void onClose(int closeCode, String reason);

    String getSubProtocol();
}
