package com.dalvavan.velnolia.modules.location.websocket;

import com.dalvavan.velnolia.MSWebSocket;
import com.dalvavan.velnolia.MSWebSocketFactory;

public class LocationWebSocketFactory implements MSWebSocketFactory {
    @Override
    public MSWebSocket create(String resource) {
        return new LocationWebSocketHandler();
    }
}
