/*
 * Part of the backend stand-in (see Backend): the map-update (dynamic navigation) endpoints — the
 * vehicle's map record, its eligibility card, the updatable check, the install-update steps and the license key —
 * answered from the data file's "navigation" records, one a VIN, and changing them.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class MapUpdateEndpoints {
    private MapUpdateEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/navigation", r -> Backend.payload(record(b, r.header("VIN"))));
        b.route("POST", "/v1/navigation", r -> checkUpdatable(b, r));
        b.route("PUT", "/v1/navigation", r -> installUpdate(b, r));
        b.route("GET", "/v1/license", r -> license(b, r));
        b.route("GET", "/v1/eligibility", r -> eligibility(b, r));
    }

    /** The map record of a vehicle of the account; 404 for a VIN the account doesn't hold. */
    private static JsonObject record(Backend b, String vin) {
        CoreDataEndpoints.vehicle(b, vin);
        JsonObject records = b.state.getAsJsonObject("navigation");
        if (!records.has(vin)) {
            JsonObject record = new JsonObject();
            record.addProperty("vin", vin);
            records.add(vin, record);
        }
        return records.getAsJsonObject(vin);
    }

    /** The map a vehicle has, as the user read it off the head unit, is kept on its record. */
    private static JsonElement checkUpdatable(Backend b, Backend.Request r) {
        JsonObject body = r.body.getAsJsonObject();
        JsonObject record = record(b, body.get("vin").getAsString());
        JsonObject map = record.has("mapDetails") ? record.getAsJsonObject("mapDetails") : new JsonObject();
        for (String field : new String[] {"mapId", "mapVersion", "mapExpirationDate"}) {
            if (body.has(field)) map.add(field, body.get(field));
        }
        record.add("mapDetails", map);
        return Backend.payload(null);
    }

    /** Each install step sends the VIN and the fields it changes: the activation number onto the map, the rest onto the record. */
    private static JsonElement installUpdate(Backend b, Backend.Request r) {
        JsonObject body = r.body.getAsJsonObject();
        JsonObject record = record(b, body.get("vin").getAsString());
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (field.getKey().equals("mapActivationNumber")) {
                if (!record.has("mapDetails")) record.add("mapDetails", new JsonObject());
                record.getAsJsonObject("mapDetails").add(field.getKey(), field.getValue());
            } else if (!field.getKey().equals("vin")) {
                record.add(field.getKey(), field.getValue());
            }
        }
        return Backend.payload(null);
    }

    /** The license key is issued for a map whose activation number was sent; before that, 404. */
    private static JsonElement license(Backend b, Backend.Request r) {
        JsonObject record = record(b, r.header("VIN"));
        JsonObject map = record.getAsJsonObject("mapDetails");
        if (map == null || !map.has("mapActivationNumber") || !record.has("licenseKey")) {
            throw new Backend.Failure(404, "No license key for this vehicle");
        }
        JsonObject payload = new JsonObject();
        payload.add("vin", record.get("vin"));
        payload.add("guid", record.get("guid"));
        payload.add("licenseKey", record.get("licenseKey"));
        return Backend.payload(payload);
    }

    /** The card: eligible, readyToUpdate and pcoLink as the record holds them; the rest from what the steps sent. */
    private static JsonElement eligibility(Backend b, Backend.Request r) {
        JsonObject record = record(b, r.header("VIN"));
        JsonObject payload = new JsonObject();
        payload.add("vin", record.get("vin"));
        payload.add("guid", record.get("guid"));
        payload.addProperty("eligible", record.has("eligible") && record.get("eligible").getAsBoolean());
        payload.add("pcoLink", record.get("pcoLink"));
        payload.addProperty("declined", record.has("declined") && record.get("declined").getAsBoolean());
        payload.addProperty("mapDetailsExist", record.has("mapDetails"));
        payload.addProperty("readyToUpdate", record.has("readyToUpdate") && record.get("readyToUpdate").getAsBoolean());
        return Backend.payload(payload);
    }
}
