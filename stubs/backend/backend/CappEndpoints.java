/*
 * Part of the backend stand-in (see Backend): the head-unit app service's cloud that the CApp SDK
 * talks to (paths under /capp): the device challenge and registration that give the phone its
 * token, the app list of a region, the user's app list, and the partner-app sign-in (a user name
 * and password, or an OAuth page's code), its status and settings. The app list comes from the data
 * file's "cappApps", the user's apps from "cappUserApps", sign-ins and settings from "cappSignIns"
 * and "cappSettings"; what requests change is kept in memory.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

final class CappEndpoints {
    private CappEndpoints() {
    }

    static void register(Backend b) {
        b.route("POST", "/capp/1/auth/challenge", r -> challenge());
        b.route("POST", "/capp/1/auth/refreshChallenge", r -> challenge());
        b.route("POST", "/capp/1/auth/registration", r -> token(true));
        b.route("POST", "/capp/1/auth/refresh", r -> token(false));
        b.route("GET", "/capp/v1/appinfo", r -> b.state.get("cappApps"));
        b.route("POST", "/capp/v1/3p/login", r -> {
            JsonObject login = r.body.getAsJsonObject();
            JsonObject data = login.getAsJsonObject("data");
            String user = data.has("username") ? data.get("username").getAsString()
                    : data.has("code") ? data.get("code").getAsString() : "";
            if (user.isEmpty()) throw new Backend.Failure(401, "No user name");
            signIns(b).addProperty(login.get("provider").getAsString(), user);
            return result();
        });
        b.route("POST", "/capp/v1/3p/logout", r -> {
            signIns(b).remove(r.body.getAsJsonObject().get("provider").getAsString());
            return result();
        });
        b.route("POST", "/capp/v1/3p/status", r -> status(b));
        b.route("GET", "/capp/v1/3p/settings", r -> {
            JsonObject answer = settings(b, r.exchange.getRequestURI().getQuery()).deepCopy();
            answer.addProperty("result", true);
            return answer;
        });
        b.route("PUT", "/capp/v1/3p/settings", r -> {
            JsonObject body = r.body.getAsJsonObject();
            JsonObject saved = settings(b, "provider=" + body.get("provider").getAsString());
            for (String key : body.keySet()) saved.add(key, body.get(key));
            JsonObject answer = result();
            answer.add("data", saved);
            return answer;
        });
        b.route("PUT", "/capp/v1/telemetry", r -> result());
        b.route("GET", "/capp/v1/userapplist", r -> b.state.get("cappUserApps"));
        b.route("PUT", "/capp/v1/userapplist", r -> {
            JsonArray apps = new JsonArray();
            for (com.google.gson.JsonElement app : r.body.getAsJsonObject().getAsJsonArray("apps")) {
                JsonObject kept = app.getAsJsonObject().deepCopy();
                kept.addProperty("show", true);
                apps.add(kept);
            }
            JsonObject list = new JsonObject();
            list.add("apps", apps);
            b.state.add("cappUserApps", list);
            return list;
        });
    }

    /** What the phone hashes into its challenge response. */
    private static JsonObject challenge() {
        JsonObject c = new JsonObject();
        c.addProperty("install_id", UUID.randomUUID().toString());
        c.addProperty("salt", UUID.randomUUID().toString());
        c.addProperty("itr_count", 1000);
        c.addProperty("length", 32);
        return c;
    }

    /** A device token valid for a day (a registration also names the device). */
    private static JsonObject token(boolean withDevice) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject t = new JsonObject();
        t.addProperty("token", UUID.randomUUID().toString());
        t.addProperty("refresh_token", UUID.randomUUID().toString());
        t.addProperty("expires", format.format(new Date(System.currentTimeMillis() + 24L * 3600 * 1000)));
        t.addProperty("guid", "GUID-1");
        if (withDevice) t.addProperty("device_id", UUID.randomUUID().toString());
        return t;
    }

    private static JsonObject signIns(Backend b) {
        if (!b.state.has("cappSignIns")) b.state.add("cappSignIns", new JsonObject());
        return b.state.getAsJsonObject("cappSignIns");
    }

    private static JsonObject settings(Backend b, String query) {
        if (!b.state.has("cappSettings")) b.state.add("cappSettings", new JsonObject());
        JsonObject all = b.state.getAsJsonObject("cappSettings");
        String provider = query == null ? "" : query.replaceFirst("^.*provider=([^&]*).*$", "$1");
        if (!all.has(provider)) all.add(provider, new JsonObject());
        return all.getAsJsonObject(provider);
    }

    /** The signed-in partner apps: {providers: [id...], providerData: {id: {userName}}}. */
    private static JsonObject status(Backend b) {
        JsonArray providers = new JsonArray();
        JsonObject data = new JsonObject();
        for (String provider : signIns(b).keySet()) {
            providers.add(provider);
            JsonObject user = new JsonObject();
            user.add("userName", signIns(b).get(provider));
            data.add(provider, user);
        }
        JsonObject answer = result();
        answer.add("providers", providers);
        answer.add("providerData", data);
        return answer;
    }

    private static JsonObject result() {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", true);
        return answer;
    }
}
