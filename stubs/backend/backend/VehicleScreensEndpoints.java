/*
 * Part of the backend stand-in (see Backend): the endpoints of the dashboard's vehicle screens
 * (adding a vehicle by VIN with its ownership override, preferred dealer and trial waiver; the
 * guest driver's limits, the health report, the notification history, the Wi-Fi trial, the
 * collision reports),
 * answered from the data file's state and changing it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Answers the dashboard's vehicle-screen requests from the shared Backend state, reading its JSON
 * and changing it in place. Most routes first look the vehicle up, through
 * CoreDataEndpoints.vehicle or through catalog, which throws a 404 Failure for a VIN that is not
 * in the catalog. Adding a vehicle goes through associate. A first request from an account other
 * than the recorded owner gets a 409 carrying an override offer, with the association id as its
 * xcorrelationId. The override request must then send that id in VEHICLE-ASSOCIATION-ID; only
 * after that does ownership move and a new entry get appended to "vehicles". Guest profiles start
 * as an empty list for each VIN the first time they are read.
 */
final class VehicleScreensEndpoints {
    private VehicleScreensEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/one/vehicle", r -> {
            JsonObject payload = new JsonObject();
            payload.add("vehicle", catalog(b, r.header("VIN")).get("vehicle"));
            return Backend.payload(payload);
        });
        b.route("POST", "/v1/vehicle-association/vehicle", r -> associate(b, r, false));
        b.route("POST", "/v1/vehicle-association/override", r -> associate(b, r, true));
        b.route("PUT", "/v1/preferred-dealer", r -> {
            CoreDataEndpoints.vehicle(b, r.header("VIN")).add("preferredDealerCode", r.body.getAsJsonObject().get("dlrCode"));
            return Backend.payload(null);
        });
        b.route("GET", "/v1/subscriptions", r -> {
            catalog(b, r.header("VIN"));
            JsonObject payload = new JsonObject();
            payload.addProperty("accessToken", "subscription-token-" + r.header("VIN"));
            payload.add("subscriptions", b.state.get("trials").deepCopy());
            return Backend.payload(payload);
        });
        b.route("POST", "/v1/subscription/subscriptions", r -> {
            JsonObject vehicle = CoreDataEndpoints.vehicle(b, r.header("VIN"));
            vehicle.addProperty("remoteSubscriptionStatus", r.body.getAsJsonObject().get("waiver").getAsBoolean() ? "WAIVED" : "ACTIVE");
            return Backend.payload(null);
        });
        // the guest driver's profiles: read, switched on or off, saved whole
        b.route("GET", "/v1/global/remote/profile-settings", r -> {
            JsonObject payload = new JsonObject();
            payload.add("profiles", guestProfiles(b, r.header("VIN")));
            return Backend.payload(payload);
        });
        b.route("POST", "/v1/global/remote/profile-settings", r -> {
            JsonObject request = r.body.getAsJsonObject();
            for (JsonElement p : guestProfiles(b, r.header("VIN"))) {
                if (p.getAsJsonObject().get("profileId").equals(request.get("profileId"))) p.getAsJsonObject().add("active", request.get("activateProfile"));
            }
            return Backend.payload(null);
        });
        b.route("PUT", "/v1/global/remote/profile-settings", r -> {
            guestProfiles(b, r.header("VIN"));
            b.state.getAsJsonObject("guestProfiles").add(r.header("VIN"), r.body.getAsJsonObject().get("profiles"));
            return Backend.payload(null);
        });
        b.route("GET", "/v1/vehiclehealth/report", r -> {
            JsonObject report = b.state.getAsJsonObject("healthReports").getAsJsonObject(CoreDataEndpoints.vehicle(b, r.header("VIN")).get("vin").getAsString());
            if (report == null) throw new Backend.Failure(404, "No health report for " + r.header("VIN"));
            return Backend.payload(report);
        });
        // the account's pushes, newest first
        b.route("GET", "/v1/notification/device/history", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement n : b.state.getAsJsonArray("notifications")) {
                if (n.getAsJsonObject().get("guid").getAsString().equals(r.header("GUID"))) out.add(n);
            }
            return Backend.payload(out);
        });
        // the Wi-Fi trial: the vehicle's hotspot is enrolled for the device and contact sent
        b.route("POST", "/v1/wifitrial", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonObject vehicle = CoreDataEndpoints.vehicle(b, request.get("vin").getAsString());
            if (!vehicle.has("imei") || !vehicle.get("imei").equals(request.get("deviceId"))) throw new Backend.Failure(400, "Unknown device");
            vehicle.add("wifiTrial", request);
            JsonObject status = Backend.payload(JsonParser.parseString("{\"wifiCurrentState\":\"ENROLLED\"}"));
            JsonObject answer = new JsonObject();
            answer.add("status", status.get("status").getAsJsonObject());
            answer.getAsJsonObject("status").add("payload", status.get("payload"));
            return answer;
        });
        // the vehicle's collisions, one when the collisionId header names it
        b.route("GET", "/v1/collisiondata", r -> {
            String vin = CoreDataEndpoints.vehicle(b, r.header("vin")).get("vin").getAsString();
            JsonArray out = new JsonArray();
            JsonObject all = b.state.getAsJsonObject("collisions");
            for (JsonElement c : all.has(vin) ? all.getAsJsonArray(vin) : new JsonArray()) {
                if (r.header("collisionId") == null || c.getAsJsonObject().get("collisionId").getAsString().equals(r.header("collisionId"))) out.add(c);
            }
            JsonObject payload = new JsonObject();
            payload.add("collisionData", out);
            return Backend.payload(payload);
        });
    }

    private static JsonArray guestProfiles(Backend b, String vin) {
        CoreDataEndpoints.vehicle(b, vin);
        JsonObject all = b.state.getAsJsonObject("guestProfiles");
        if (!all.has(vin)) all.add(vin, new JsonArray());
        return all.getAsJsonArray(vin);
    }

    /** The vehicle that the VIN names in the VIN catalog, with its owner and association id. */
    private static JsonObject catalog(Backend b, String vin) {
        JsonObject entry = b.state.getAsJsonObject("vinCatalog").getAsJsonObject(vin == null ? "" : vin.trim());
        if (entry == null) throw new Backend.Failure(404, "No vehicle found for VIN " + vin);
        return entry;
    }

    /**
     * Joins the vehicle to the account of the GUID header. A vehicle that another owner holds is
     * refused with an override offer, which the override then takes by the association id.
     */
    private static JsonElement associate(Backend b, Backend.Request r, boolean override) {
        JsonObject entry = catalog(b, r.header("VIN"));
        String guid = r.header("GUID");
        String owner = entry.has("owner") && !entry.get("owner").isJsonNull() ? entry.get("owner").getAsString() : null;
        if (override && !entry.get("associationId").getAsString().equals(r.header("VEHICLE-ASSOCIATION-ID"))) {
            throw new Backend.Failure(400, "Unknown vehicle association");
        }
        if (!override && owner != null && !owner.equals(guid)) {
            JsonObject offer = new JsonObject();
            offer.addProperty("overrideEligible", true);
            offer.addProperty("title", "Vehicle already registered");
            offer.addProperty("message", "This vehicle is registered to another owner. Continue to take it over.");
            offer.add("xcorrelationId", entry.get("associationId"));
            offer.addProperty("button1", "Continue");
            offer.addProperty("button2", "Cancel");
            throw new Backend.Failure(409, "Vehicle already registered").with(offer);
        }
        entry.addProperty("owner", guid);
        JsonObject request = r.body.getAsJsonObject().getAsJsonObject("vehicle");
        JsonObject detail = entry.getAsJsonObject("vehicle");
        JsonObject model = detail.getAsJsonObject("model");
        JsonObject added = new JsonObject();
        added.add("vin", detail.get("vin"));
        added.add("nickName", request.get("nickName"));
        added.add("modelYear", model.get("modelYear"));
        added.add("modelName", model.get("modelCode"));
        added.add("modelDescription", model.getAsJsonObject("modelDescription").get("english"));
        added.add("generation", detail.get("generation"));
        added.addProperty("brand", detail.get("brandCode").getAsString().startsWith("T") ? "T" : "L");
        added.add("region", detail.get("region"));
        added.add("status", request.get("status"));
        added.addProperty("role", "PRIMARY");
        added.addProperty("preferred", 0);
        added.addProperty("primarySubscriber", true);
        added.add("features", new JsonObject());
        b.state.getAsJsonArray("vehicles").add(added);
        return Backend.payload(null);
    }
}
