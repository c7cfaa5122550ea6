/*
 * Holds a list of ExtendApp entries with a timestamp and a huType string, and keeps a map from app
 * id to entry for lookup. The map is built once in the constructor from the list, so it reflects
 * the list as it was at that time. fromJson parses the apps array and passes it to that
 * constructor, and toJson writes the list back in order.
 */
package com.belbetra.capp.sdk.api.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class AppInfo {
    public List<ExtendApp> apps;
    public Map<String, ExtendApp> appMap;
    public long timestamp;
    public String huType;

    public AppInfo(List<ExtendApp> apps, long timestamp, String huType) {
        this.apps = apps;
        this.timestamp = timestamp;
        this.huType = huType;
        this.appMap = buildHash(apps);
    }

    /**
     * Maps each app's getId to the app. With duplicate ids, the later entry in the list wins in
     * the map, while the list keeps both.
     */
    private Map<String, ExtendApp> buildHash(List<ExtendApp> apps) {
        Map<String, ExtendApp> result = new HashMap<>();
        for (ExtendApp app : apps) {
            result.put(app.getId(), app);

        }
        return result;
    }

    /**
     * apps and timestamp are required; a missing huType becomes an empty string through optString,
     * and toJson then leaves it out.
     */
    public static AppInfo fromJson(JSONObject json) throws JSONException {
        JSONArray appInfo = json.getJSONArray("apps");

        List<ExtendApp> result = new ArrayList<>();

        for (int i = 0; i < appInfo.length(); i++) {
            result.add(ExtendApp.fromJson(appInfo.getJSONObject(i)));
        }
        return new AppInfo(result, json.getLong("timestamp"), json.optString("huType"));
    }

    /**
     * Returns null for an id that is not in the map.
     */
    public ExtendApp getApp(String id) {
        return this.appMap.get(id);
    }

    public List<ExtendApp> getApps() {
        return this.apps;
    }

    public String getHuType() {
        return this.huType;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * The hash depends on order: the same apps in a different order generally hash differently.
     */
    public int makeHashCode() {
        int result = 17;
        for (ExtendApp app : this.apps) {
            result = 31 * result + app.makeHashCode();
        }
        return result;
    }

    /**
     * Wraps any failure, including JSONException, in an unchecked RuntimeException, so callers
     * need no try block. huType is written only when non-empty, which pairs with fromJson reading
     * a missing key as empty.
     */
    public JSONObject toJson() {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < apps.size(); i++) {
                // Putting at index i fills the array in list order.
                array.put(i, apps.get(i).toJson());
            }
            JSONObject json = new JSONObject();
            json.put("apps",array);
            json.put("timestamp",timestamp);
            if (!huType.isEmpty()){
                json.put("huType",huType);
            }
            return json;
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        }
    }
}
