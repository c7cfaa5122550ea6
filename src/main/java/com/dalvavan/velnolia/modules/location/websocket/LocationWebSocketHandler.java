package com.dalvavan.velnolia.modules.location.websocket;

import android.content.Context;
import android.location.Location;

import com.dalvavan.velnolia.MSWebSocket;
import com.dalvavan.velnolia.VelnoLia;
import com.dalvavan.velnolia.logging.MSLog;
import com.dalvavan.velnolia.modules.location.common.LocationEngine;
import com.dalvavan.velnolia.modules.location.common.LocationEngine.IObserver;
import com.dalvavan.velnolia.modules.location.common.LocationModuleUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

class LocationWebSocketHandler implements MSWebSocket {

    static int DEFAULT_TIMEOUT = 10000;
    private static final String TAG = "LocationWebSocket";
    private MSWebSocket.Connection connection;
    private LocationEngine locationEngine;

    @Override
    public void onClose(int closeCode, String reason) {
        MSLog.d(TAG, "onClose, " + closeCode + ", " + reason);
    }

    @Override
    public void onMessage(String message) {
        MSLog.d(TAG, "onMessage: " + message);

        JSONObject responseJSON = null;
        try {
            JSONObject requestJSON = new JSONObject(message);
            final String cmd = requestJSON.getString("cmd");
            if ("getCurrentPosition".equals(cmd)) {
                int timeoutMS = requestJSON.optInt("timeout", DEFAULT_TIMEOUT);
                responseJSON = getCurrentPosition(timeoutMS);
            } else if ("watchPosition".equals(cmd)) {
                responseJSON = watchPosition();
            } else if ("clearWatch".equals(cmd)) {
                responseJSON = clearWatch();
            } else {
                responseJSON = buildMessageResponse(cmd, -1, "Invalid command");
            }
        } catch (JSONException e) {
            MSLog.w(TAG, e);
            responseJSON = buildMessageResponse("general", -1, "Parse error");
        }

        if (responseJSON != null) {
            connection.sendMessage(responseJSON.toString());
        }
    }

    @Override
    public void onMessage(byte[] message) {
        MSLog.d(TAG, "onMessage: " + message.length);
    }

    @Override
    public void onOpen(MSWebSocket.Connection conn) {
        MSLog.d(TAG, "onOpen");
        connection = conn;
        locationEngine = LocationEngine.getInstance();
    }

    @Override
    public String getSubProtocol() {
        return "";
    }

    private JSONObject watchPosition() {
        JSONObject responseJSON;
        if (!locationEngine.hasObserver(observer)) {
            locationEngine.addObserver(observer);
            responseJSON = buildStatusResponse("watchPosition", 0);
        } else {
            responseJSON = buildMessageResponse("watchPosition", 0, "warn: already watched");
        }

        return responseJSON;
    }

    private JSONObject clearWatch() {
        JSONObject responseJSON;
        if (locationEngine.hasObserver(observer)) {
            locationEngine.removeObserver(observer);
            responseJSON = buildStatusResponse("clearWatch", 0);
        } else {
            responseJSON = buildMessageResponse("clearWatch", 0, "warn: has not been watched");
        }
        
        return responseJSON;
    }

    private static JSONObject buildStatusResponse(String command, int status) {
        JSONObject responseJSON = new JSONObject();
        try {
            responseJSON.put("retcmd", command);
            responseJSON.put("status", status);
        } catch (JSONException e) {
            MSLog.w(TAG, e);
        }

        return responseJSON;
    }

    private JSONObject getCurrentPosition(int timeoutMS) {
        Context context = VelnoLia.getInstance().getContext();
        JSONObject responseJSON = null;
        if (LocationModuleUtils.isLocationAvailableInSetting(context) && LocationModuleUtils.isLocationServiceAvailable(context)) {
            Location l = locationEngine.getLastLocation();
            if (l != null) {
                responseJSON = buildStatusResponse("getCurrentPosition", 0);
                try {
                    responseJSON.put("geolocation", LocationModuleUtils.toJson(l));
                } catch (JSONException e) {
                    MSLog.w(TAG, e);
                }
            } else {
                CurrentPositionObserver currentPositionObserver = new CurrentPositionObserver(timeoutMS);
                locationEngine.addObserver(currentPositionObserver);
                // we don't send a response here.  the observer will send it instead.
            }
        } else {
            responseJSON =  buildMessageResponse("getCurrentPosition", -1, "location service is unavailable.");
        }

        return responseJSON;
    }

    private static JSONObject buildMessageResponse(String command, int status, String message) {
        JSONObject responseJSON = new JSONObject();
        try {
            responseJSON.put("retcmd", command);
            responseJSON.put("status", status);
            responseJSON.put("message", message);
        } catch (JSONException e) {
            MSLog.w(TAG, e);
        }

        return responseJSON;
    }

    class CurrentPositionObserver implements IObserver {
        private boolean responded = false;
        private final Timer timer = new Timer();

        public CurrentPositionObserver(int timeoutMS) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!responded) {
                        responded = true;

                        JSONObject responseJSON = buildMessageResponse("getCurrentPosition", -1, "Timeout: failed to get location");
                        connection.sendMessage(responseJSON.toString());
                    }

                    locationEngine.removeObserver(CurrentPositionObserver.this);
                }
            }, timeoutMS);
        }

        @Override
        public void onConnectionFailed(String message) {
            if (!responded) {
                responded = true;

                JSONObject responseJSON = buildMessageResponse("getCurrentPosition", -1, message);
                connection.sendMessage(responseJSON.toString());
            }

            locationEngine.removeObserver(CurrentPositionObserver.this);
            timer.cancel();
        }

        @Override
        public void onDisconnected() {
            MSLog.d(TAG, "unexpectedly disconnected");
            if (!responded) {
                responded = true;

                JSONObject responseJSON = buildMessageResponse("getCurrentPosition", -1, "Unexpectedly disconnected");
                connection.sendMessage(responseJSON.toString());
            }

            locationEngine.removeObserver(CurrentPositionObserver.this);
            timer.cancel();
        }

        @Override
        public void onLocationChanged(Location l) {
            if (!responded) {
                responded = true;

                JSONObject responseJSON = buildStatusResponse("getCurrentPosition", 0);
                try {
                    responseJSON.put("geolocation", LocationModuleUtils.toJson(l));
                } catch (JSONException e) {
                    MSLog.w(TAG, e);
                }

                connection.sendMessage(responseJSON.toString());
            }

            locationEngine.removeObserver(CurrentPositionObserver.this);
            timer.cancel();
        }

        @Override
        public void onPermissionError() {
            if (!responded) {
                responded = true;

                JSONObject responseJSON = buildMessageResponse("getCurrentPosition", -1, "No permission");
                connection.sendMessage(responseJSON.toString());
            }

            locationEngine.removeObserver(CurrentPositionObserver.this);
            timer.cancel();
        }
    }

    private IObserver observer = new IObserver() {
        @Override
        public void onConnectionFailed(String message) {
            MSLog.d(TAG, "onConnectionFailed");

            JSONObject responseJSON = buildMessageResponse("watchPositionNotify", -1, message);
            connection.sendMessage(responseJSON.toString());

            locationEngine.removeObserver(observer);
        }

        @Override
        public void onDisconnected() {
            MSLog.d(TAG, "unexpectedly disconnected");
            JSONObject responseJSON = buildMessageResponse("watchPositionNotify", -1, "Unexpectedly disconnected");
            connection.sendMessage(responseJSON.toString());

            locationEngine.removeObserver(observer);
        }

        @Override
        public void onLocationChanged(Location l) {
            JSONObject responseJSON = buildStatusResponse("watchPositionNotify", 0);
            try {
                responseJSON.put("geolocation", LocationModuleUtils.toJson(l));
            } catch (JSONException e) {
                MSLog.w(TAG, e);
            }

            connection.sendMessage(responseJSON.toString());
        }

        @Override
        public void onPermissionError() {
            MSLog.d(TAG, "onPermissionError");

            JSONObject responseJSON = buildMessageResponse("watchPositionNotify", -1, "No permission");
            connection.sendMessage(responseJSON.toString());

            locationEngine.removeObserver(observer);
        }
    };
}
