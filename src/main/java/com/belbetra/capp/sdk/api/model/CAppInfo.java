/*
 * Reads a latest-version string nested under infos.capp in JSON and writes it back in the same
 * nesting, so toJson output can be parsed again by the constructor.
 */
package com.belbetra.capp.sdk.api.model;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class CAppInfo {
    public String latestVersion;

    public CAppInfo(JSONObject object) throws JSONException {
        // Any missing level, infos, capp or latestVersion, throws JSONException.
        latestVersion = object.getJSONObject("infos").getJSONObject("capp").getString("latestVersion");
    }

    public static CAppInfo fromJson(JSONObject object) throws JSONException {
        return new CAppInfo(object);
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public JSONObject toJson() {
        // The Callable wrapper lets toJson skip a throws clause while a JSONException from put
        // still reaches the caller.
        return sneakyThrow(new Callable<JSONObject>() {

            @Override
            public JSONObject call() throws Exception {
                JSONObject result = new JSONObject();
                JSONObject info = new JSONObject();
                JSONObject caapInfo = new JSONObject();
                caapInfo.put("latestVersion", latestVersion);
                info.put("capp", caapInfo);
                result.put("infos", info);
                return result;
            }
        });
    }

    private static <T> T sneakyThrow(Callable<T> callable) {
        try {
            return callable.call();
        } catch (Exception ex) {
            sneakyThrow2(ex);
            return null;
        }

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
        throw (T) t;
    }
}
