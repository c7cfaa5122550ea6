/*
 * Part of the backend stand-in (see Backend): public charging — the stations near a place (within
 * the radius in miles, kept to the plug standards and networks asked for), a station's refresh, a
 * charging session's start, state and stop at one connector, its connectors' tariffs, the favourite stations kept in the
 * user's profile and a place sent to the car — answered from the data file's "publicCharging"
 * record and changing it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;

final class PublicChargingEndpoints {
    private PublicChargingEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v2/electric/public-charging/stations", r -> stations(b, r));
        b.route("GET", "/v2/electric/public-charging/stations/{locationId}", r -> {
            CoreDataEndpoints.vehicle(b, r.header("VIN"));
            JsonArray found = new JsonArray();
            for (JsonElement s : data(b).getAsJsonArray("stations")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(r.params.get(0))) found.add(s);
            }
            return stationList(found);
        });
        b.route("GET", "/v2/electric/public-charging/stations/{locationId}/tariffs", r -> {
            List<String> ids = Arrays.asList(ParkingEndpoints.query(r).get("ids").split(","));
            JsonArray tariffs = new JsonArray();
            for (JsonElement s : data(b).getAsJsonArray("stations")) {
                if (!s.getAsJsonObject().get("id").getAsString().equals(r.params.get(0))) continue;
                s.getAsJsonObject().getAsJsonArray("evses").asList().stream()
                        .flatMap(e -> e.getAsJsonObject().getAsJsonArray("connectors").asList().stream())
                        .map(c -> c.getAsJsonObject().get("tariff_id").getAsString())
                        .distinct().filter(ids::contains)
                        .forEach(id -> tariffs.add(data(b).getAsJsonObject("tariffs").get(id)));
            }
            return tariffs;
        });
        b.route("POST", "/v2/electric/public-charging/start", r -> start(b, r));
        b.route("GET", "/v2/electric/public-charging/session", r -> {
            JsonObject answer = answer(null);
            JsonObject payload = new JsonObject();
            payload.add("session", session(b, r.header("VIN")));
            answer.add("payload", payload);
            return answer;
        });
        b.route("POST", "/v2/electric/public-charging/stop", r -> stop(b, r));
        b.route("GET", "/v1/user-profile", r -> {
            JsonObject profile = new JsonObject();
            JsonElement favourites = data(b).getAsJsonObject("favourites").get(r.header("X-GUID"));
            profile.add("favouriteLocations", favourites == null ? new JsonArray() : favourites);
            return Backend.payload(profile);
        });
        b.route("PUT", "/v1/user-profile/favourite-locations", r -> {
            data(b).getAsJsonObject("favourites").add(r.header("X-GUID"), r.body.getAsJsonArray());
            return Backend.payload(null);
        });
        b.route("POST", "/v1/poi/send-to-car", r -> {
            JsonObject place = r.body.getAsJsonObject();
            CoreDataEndpoints.vehicle(b, place.get("vin").getAsString());
            JsonArray sent = data(b).getAsJsonArray("sentPlaces");
            sent.add(place);
            return Backend.payload(new com.google.gson.JsonPrimitive("poi-" + sent.size()));
        });
    }

    private static JsonObject data(Backend b) {
        return b.state.getAsJsonObject("publicCharging");
    }

    /** The stations within the radius of the position, nearest first, kept to the plugs and networks named. */
    private static JsonElement stations(Backend b, Backend.Request r) {
        CoreDataEndpoints.vehicle(b, r.header("VIN"));
        double latitude = Double.parseDouble(r.header("latitude"));
        double longitude = Double.parseDouble(r.header("longitude"));
        double radius = Double.parseDouble(r.header("radius"));
        List<String> plugs = r.header("connector") == null ? null : Arrays.asList(r.header("connector").split(","));
        List<String> networks = r.header("operatorname") == null ? null : Arrays.asList(r.header("operatorname").split(","));
        JsonArray found = new JsonArray();
        data(b).getAsJsonArray("stations").asList().stream()
                .map(JsonElement::getAsJsonObject)
                .filter(s -> miles(latitude, longitude, s) <= radius)
                .filter(s -> networks == null || networks.contains(s.getAsJsonObject("operator").get("name").getAsString()))
                .filter(s -> plugs == null || s.getAsJsonArray("evses").asList().stream()
                        .flatMap(e -> e.getAsJsonObject().getAsJsonArray("connectors").asList().stream())
                        .anyMatch(c -> plugs.contains(c.getAsJsonObject().get("standard").getAsString())))
                .sorted((x, y) -> Double.compare(miles(latitude, longitude, x), miles(latitude, longitude, y)))
                .forEach(found::add);
        return stationList(found);
    }

    private static double miles(double latitude, double longitude, JsonObject station) {
        JsonObject at = station.getAsJsonObject("coordinates");
        return EvEndpoints.miles(latitude, longitude, at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble());
    }

    private static JsonObject stationList(JsonArray stations) {
        JsonObject payload = new JsonObject();
        payload.addProperty("total", stations.size());
        payload.add("stations", stations);
        return Backend.payload(payload);
    }

    /** The charging calls' envelope: {"messages": {...}, "payload": ...}. */
    private static JsonObject answer(JsonElement payload) {
        JsonObject answer = new JsonObject();
        JsonObject messages = new JsonObject();
        messages.addProperty("responseCode", "OneApp-200");
        messages.addProperty("description", "Request Completed Successfully");
        answer.add("messages", messages);
        answer.add("payload", payload);
        return answer;
    }

    /** Opens a session at an available connector; 409 when its EVSE is taken or the vehicle already charges. */
    private static JsonElement start(Backend b, Backend.Request r) {
        String vin = r.header("VIN");
        CoreDataEndpoints.vehicle(b, vin);
        JsonObject request = r.body.getAsJsonObject();
        JsonObject sessions = data(b).getAsJsonObject("sessions");
        if (sessions.has(vin) && "ACTIVE".equals(sessions.getAsJsonObject(vin).getAsJsonObject("data").get("status").getAsString())) {
            throw new Backend.Failure(409, "A charging session is already active");
        }
        JsonObject station = null;
        JsonObject evse = null;
        JsonObject connector = null;
        for (JsonElement s : data(b).getAsJsonArray("stations")) {
            if (!s.getAsJsonObject().get("id").getAsString().equals(request.get("location_id").getAsString())) continue;
            station = s.getAsJsonObject();
            for (JsonElement e : station.getAsJsonArray("evses")) {
                if (!e.getAsJsonObject().get("uid").getAsString().equals(request.get("evse_uid").getAsString())) continue;
                evse = e.getAsJsonObject();
                for (JsonElement c : evse.getAsJsonArray("connectors")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(request.get("connector_id").getAsString())) connector = c.getAsJsonObject();
                }
            }
        }
        if (connector == null) throw new Backend.Failure(404, "No such connector");
        if (!"AVAILABLE".equals(evse.get("status").getAsString())) throw new Backend.Failure(409, "The charger is not available");
        evse.addProperty("status", "CHARGING");
        String now = Instant.now().toString();
        String chargingId = "chg-" + (sessions.size() + 1) + "-" + vin.substring(vin.length() - 4);
        JsonObject session = new JsonObject();
        session.addProperty("_id", "session-" + chargingId);
        session.addProperty("charging_id", chargingId);
        JsonObject details = new JsonObject();
        details.addProperty("auth_method", "APP_USER");
        details.addProperty("currency", station.get("currency").getAsString());
        details.addProperty("id", chargingId);
        details.addProperty("kwh", 0.0);
        details.addProperty("lastMeterReadOn", now);
        details.addProperty("last_updated", now);
        details.add("location", station.deepCopy());
        details.addProperty("power", connector.get("max_power").getAsDouble());
        details.addProperty("startOn", now);
        details.addProperty("start_datetime", now);
        details.addProperty("status", "ACTIVE");
        details.addProperty("stopOn", "");
        details.addProperty("total_cost", 0.0);
        details.addProperty("price_per_kwh", station.get("price_per_kwh").getAsDouble());
        details.addProperty("evse_uid", evse.get("uid").getAsString());
        session.add("data", details);
        sessions.add(vin, session);
        JsonObject payload = new JsonObject();
        payload.addProperty("charging_id", chargingId);
        return answer(payload);
    }

    /** The vehicle's session with the energy and cost metered up to now (at the connector's power while active); null when none. */
    private static JsonElement session(Backend b, String vin) {
        CoreDataEndpoints.vehicle(b, vin);
        JsonObject session = data(b).getAsJsonObject("sessions").getAsJsonObject(vin);
        if (session == null) return null;
        JsonObject details = session.getAsJsonObject("data");
        if ("ACTIVE".equals(details.get("status").getAsString())) {
            String now = Instant.now().toString();
            double hours = Duration.between(Instant.parse(details.get("startOn").getAsString()), Instant.parse(now)).toMillis() / 3_600_000.0;
            double kwh = Math.round(details.get("power").getAsDouble() * hours * 1000) / 1000.0;
            details.addProperty("kwh", kwh);
            details.addProperty("total_cost", Math.round(kwh * details.get("price_per_kwh").getAsDouble() * 100) / 100.0);
            details.addProperty("lastMeterReadOn", now);
            details.addProperty("last_updated", now);
        }
        return session;
    }

    /** Ends the session the charging id names, frees its EVSE and answers the session as it ended; 404 for another id. */
    private static JsonElement stop(Backend b, Backend.Request r) {
        String vin = r.header("VIN");
        JsonObject session = (JsonObject) session(b, vin);
        String chargingId = r.body.getAsJsonObject().get("charging_id").getAsString();
        if (session == null || !session.get("charging_id").getAsString().equals(chargingId)) {
            throw new Backend.Failure(404, "No charging session " + chargingId);
        }
        JsonObject details = session.getAsJsonObject("data");
        details.addProperty("status", "STOPPED");
        details.addProperty("stopOn", details.get("last_updated").getAsString());
        String stationId = details.getAsJsonObject("location").get("id").getAsString();
        for (JsonElement s : data(b).getAsJsonArray("stations")) {
            if (!s.getAsJsonObject().get("id").getAsString().equals(stationId)) continue;
            for (JsonElement e : s.getAsJsonObject().getAsJsonArray("evses")) {
                if (e.getAsJsonObject().get("uid").getAsString().equals(details.get("evse_uid").getAsString())) e.getAsJsonObject().addProperty("status", "AVAILABLE");
            }
        }
        return answer(session);
    }
}
