/*
 * Wraps a list of UserApp objects and converts it to and from a JSON object holding an "apps"
 * array. fromJson drops entries whose id is null or empty, so a trip through toJson and back can
 * shrink the list. Equality and hashing depend only on the list.
 */
package app.json;

import com.belbetra.capp.sdk.api.xevo.UserApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the list of user apps read from and written to the "apps" JSON array.
 */
public class AppListParser {

    public List<UserApp> apps;

    public AppListParser(List<UserApp> apps) {
        this.apps = apps;
    }

    public static AppListParser fromJson(JSONObject object) throws JSONException {
        // Throws JSONException if "apps" is missing or not an array. A non-object element makes
        // the cast below throw ClassCastException.
        JSONArray appsRawJson = object.getJSONArray("apps");

        List<UserApp> apps = new ArrayList<>();

        for (int i = 0; i < appsRawJson.length(); i++) {
            JSONObject appJson = (JSONObject) appsRawJson.get(i);

            // De-serialize the data into our model class
            UserApp userApp = UserApp.fromJson(appJson);

            // Only keep apps that have an id
            String appId = userApp.getId();

            // For example, entries with ids "a", "" and null give a one-element list.
            if (appId != null && appId.length() > 0) {
                apps.add(userApp);
            }
        }

        return new AppListParser(apps);
    }


    public JSONObject toJson() {
        try {
            JSONArray appsJson = new JSONArray();

            // Each element keeps its list index. A null list, or a JSONException from put, is
            // rethrown unchecked by sneakyThrow.
            for (int i = 0; i < apps.size(); i++) {
                appsJson.put(i, apps.get(i).toJson());
            }

            JSONObject json = new JSONObject();
            json.put("apps", appsJson);

            return json;

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean result;
            if (obj != null) {
                Class otherClass = obj.getClass();
                // Compares exact classes, so an instance of a subclass never equals an
                // AppListParser.
                if (AppListParser.class == otherClass) {
                    AppListParser other = (AppListParser) obj;
                    if (this.apps != null) {
                        result = this.apps.equals(other.apps);
                    } else {
                        result = other.apps == null;
                    }

                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return this.apps != null ? this.apps.hashCode() : 0;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
