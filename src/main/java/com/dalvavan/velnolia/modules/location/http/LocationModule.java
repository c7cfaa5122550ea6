/*
 * Answers the head unit's GET for the phone's position with JSON marked getCurrentPosition: status
 * 0 and the geolocation with 200, or status -1 with 503 when no position is known. The position is
 * the shared LocationEngine's last fix, read only when location is on and the fused service is
 * present. No observer is added here, so the fix may be old.
 */
package com.dalvavan.velnolia.modules.location.http;

import android.content.Context;
import android.location.Location;

import com.dalvavan.velnolia.AbstractMSModuleImpl;
import com.dalvavan.velnolia.http.BasicHeader;
import com.dalvavan.velnolia.http.Header;
import com.dalvavan.velnolia.modules.location.common.LocationEngine;
import com.dalvavan.velnolia.modules.location.common.LocationModuleUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's last known position over plain HTTP (a GET), in the form of the web-socket
 * handler's getCurrentPosition answer; 503 while location is off or no position is known yet.
 */
class LocationModule extends AbstractMSModuleImpl {

    @Override
    protected byte[] doStart() {
        // A copy, so adding Content-Type leaves the shared header list unchanged.
        List<Header> headers = new ArrayList<>(COMMON_RESPONSE_HEADERS);
        headers.add(new BasicHeader("Content-Type", "application/json"));
        if (!isGetMethod()) {
            sendResponse(405, null, headers, null);
            return null;
        }
        Context context = getContext();
        Location l = null;
        // If either check fails, l stays null and the reply is 503, even when the engine still
        // holds a fix.
        if (LocationModuleUtils.isLocationAvailableInSetting(context) && LocationModuleUtils.isLocationServiceAvailable(context)) {
            l = LocationEngine.getInstance().getLastLocation();
        }
        try {
            JSONObject response = new JSONObject();
            response.put("retcmd", "getCurrentPosition");
            if (l == null) {
                response.put("status", -1);
                response.put("message", "location service is unavailable.");
                sendResponse(503, null, headers, response.toString().getBytes());
            } else {
                response.put("status", 0);
                response.put("geolocation", LocationModuleUtils.toJson(l));
                sendResponse(200, null, headers, response.toString().getBytes());
            }
        } catch (JSONException e) {
            // JSONObject.put throws on a NaN or infinite number, so such a fix gets 500 with no
            // body.
            sendResponse(500, null, headers, null);
        }
        return null;
    }
}
