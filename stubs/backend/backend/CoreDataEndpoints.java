/*
 * Part of the backend stand-in (see Backend): the endpoints of the dashboard's first load, the
 * remote lock, the nickname change, the appointments and sign-out, answered from the data file's
 * state and changing it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class CoreDataEndpoints {
    private CoreDataEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v2/vehicle/guid", r -> Backend.payload(b.state.get("vehicles")));
        b.route("GET", "/v4/account", r -> Backend.payload(b.state.get("account")));
        b.route("GET", "/v1/global/remote/status", r -> Backend.payload(remoteStatus(b, r)));
        b.route("GET", "/v2/legacy/remote/status", r -> Backend.payload(remoteStatus(b, r)));
        b.route("POST", "/v1/global/remote/command", r -> command(b, r));
        b.route("POST", "/v1/legacy/remote/command", r -> command(b, r));
        b.route("PUT", "/v1/vehicle-association/vehicle", r -> nickname(b, r));
        b.route("PUT", "/v1/legacy/oneaccount/vehicles", r -> nickname(b, r));
        b.route("GET", "/v2/dealer-service/appointments", r -> Backend.payload(b.state.get("appointments")));
        b.route("POST", "/v2/dealer-service/{dealerId}/appointment", r -> book(b, r));
        b.route("POST", "/v1/logout", r -> {
            b.state.add("loggedOut", r.body);
            return Backend.payload(null);
        });
    }

    static JsonObject vehicle(Backend b, String vin) {
        for (JsonElement v : b.state.getAsJsonArray("vehicles")) {
            if (v.getAsJsonObject().get("vin").getAsString().equals(vin)) return v.getAsJsonObject();
        }
        throw new Backend.Failure(404, "Unknown vehicle " + vin);
    }

    private static JsonObject remoteStatus(Backend b, Backend.Request r) {
        String vin = r.header("VIN");
        vehicle(b, vin);
        return b.state.getAsJsonObject("remoteStatus").getAsJsonObject(vin);
    }

    /** door-lock / door-unlock set every door of the vehicle's status; other commands are taken as sent. */
    private static JsonElement command(Backend b, Backend.Request r) {
        JsonObject status = remoteStatus(b, r);
        JsonElement command = r.body.getAsJsonObject().get("command");
        String code = command.isJsonObject() ? command.getAsJsonObject().get("code").getAsString() : command.getAsString();
        if (code.startsWith("door-")) {
            String value = code.equals("door-lock") ? "Locked" : "Unlocked";
            for (JsonElement category : status.getAsJsonArray("vehicleStatus")) {
                if (!category.getAsJsonObject().get("category").getAsString().equals("Door")) continue;
                for (JsonElement section : category.getAsJsonObject().getAsJsonArray("sections")) {
                    for (JsonElement item : section.getAsJsonObject().getAsJsonArray("values")) {
                        item.getAsJsonObject().addProperty("value", value);
                    }
                }
            }
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("appRequestNo", "REQ-" + System.nanoTime());
        payload.addProperty("returnCode", "000000");
        return Backend.payload(payload);
    }

    private static JsonElement nickname(Backend b, Backend.Request r) {
        JsonObject body = r.body.getAsJsonObject();
        String vin = body.has("vin") ? body.get("vin").getAsString() : r.header("VIN");
        vehicle(b, vin).add("nickName", body.get("nickName"));
        return Backend.payload(null);
    }

    private static JsonElement book(Backend b, Backend.Request r) {
        JsonObject appointment = r.body.deepCopy().getAsJsonObject();
        JsonArray appointments = b.state.getAsJsonArray("appointments");
        appointment.addProperty("appointmentId", "APT-" + (appointments.size() + 1));
        appointment.add("dealerId", new JsonPrimitive(r.params.get(0)));
        appointments.add(appointment);
        return Backend.payload(appointment);
    }
}
