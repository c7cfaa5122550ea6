/*
 * Part of the backend stand-in (see Backend): the digital key server. It issues a vehicle's owner
 * key, a rotation of it to a new phone and keys shared from it, each as a token that the key SDK
 * stand-in installs (a Base64 JSON of the key's id, vehicle, kind and phone), and answers each
 * phone's key state, kept in the state's "digitalKeys" by VIN.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class DigitalKeyEndpoints {
    private DigitalKeyEndpoints() {
    }

    static void register(Backend b) {
        b.route("POST", "/v1/digitalkey/token", r -> issue(b, r.body.getAsJsonObject(), "OWNER"));
        b.route("POST", "/v1/digitalkey/rotate", r -> issue(b, r.body.getAsJsonObject(), "ROTATION"));
        b.route("POST", "/v1/digitalkey/luk", r -> issue(b, r.body.getAsJsonObject(), "LUK"));
        b.route("GET", "/v1/digitalkey/status", r -> Backend.payload(status(b, r.header("VIN"), r.header("DEVICE-ID"))));
        b.route("PUT", "/v1/digitalkey/status", r -> {
            JsonObject body = r.body.getAsJsonObject();
            keys(b).getAsJsonObject(body.get("vin").getAsString()).add("reported", body.get("status"));
            return Backend.payload(null);
        });
    }

    private static JsonObject keys(Backend b) {
        if (!b.state.has("digitalKeys")) b.state.add("digitalKeys", new JsonObject());
        return b.state.getAsJsonObject("digitalKeys");
    }

    /**
     * An owner key goes to the first phone that asks; another phone must rotate it to itself. A
     * shared (LUK) key needs the vehicle's owner key.
     */
    private static JsonObject issue(Backend b, JsonObject request, String type) {
        String vin = request.get("vin").getAsString();
        String deviceId = request.get("deviceId").getAsString();
        CoreDataEndpoints.vehicle(b, vin);
        JsonObject owner = keys(b).getAsJsonObject(vin);
        boolean shared = type.equals("LUK");
        if (shared && owner == null) throw new Backend.Failure(409, "The vehicle has no owner key to share");
        if (type.equals("OWNER") && owner != null && !owner.get("deviceId").getAsString().equals(deviceId)) {
            throw new Backend.Failure(409, "Another phone holds the owner key");
        }
        JsonObject key = new JsonObject();
        int issued = b.state.has("digitalKeysIssued") ? b.state.get("digitalKeysIssued").getAsInt() + 1 : 1;
        b.state.addProperty("digitalKeysIssued", issued);
        key.addProperty("keyInfoId", "DK-" + issued);
        key.addProperty("vehicleId", vin);
        key.addProperty("kind", shared ? "LUK" : "OWNER");
        key.addProperty("deviceId", deviceId);
        if (shared) {
            owner.getAsJsonArray("shared").add(key);
        } else {
            key.add("shared", owner == null ? new JsonArray() : owner.getAsJsonArray("shared"));
            keys(b).add(vin, key);
        }
        JsonObject token = key.deepCopy();
        token.remove("shared");
        JsonObject payload = new JsonObject();
        payload.addProperty("token", Base64.getEncoder().encodeToString(token.toString().getBytes(StandardCharsets.UTF_8)));
        payload.addProperty("type", type);
        return Backend.payload(payload);
    }

    /** INACTIVE without an owner key, ACTIVE with this phone's, ROTATION with another phone's. */
    private static JsonObject status(Backend b, String vin, String deviceId) {
        CoreDataEndpoints.vehicle(b, vin);
        JsonObject owner = keys(b).getAsJsonObject(vin);
        JsonObject status = new JsonObject();
        status.addProperty("dataMigrated", true);
        if (owner == null) {
            status.addProperty("status", "INACTIVE");
            status.addProperty("sharedUserCount", 0);
        } else {
            boolean mine = owner.get("deviceId").getAsString().equals(deviceId);
            status.addProperty("status", mine ? "ACTIVE" : "ROTATION");
            if (mine) status.add("keyInfoId", owner.get("keyInfoId"));
            status.addProperty("sharedUserCount", owner.getAsJsonArray("shared").size());
        }
        return status;
    }
}
