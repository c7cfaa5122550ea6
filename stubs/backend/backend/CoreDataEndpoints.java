/*
 * Part of the backend stand-in (see Backend): the endpoints of the dashboard's first load (vehicle
 * list, account of each user, remote and engine status, the CY17 vehicle's location, wake, device status), the
 * remote activation and commands, the status refresh, the nickname change, the appointments and sign-out, answered from the data file's
 * state and changing it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

final class CoreDataEndpoints {
    private CoreDataEndpoints() {
    }

    static void register(Backend b) {
        // the splash's version and downtime check
        b.route("GET", "/v1/mobile-utilites/app-details/andriod", r -> Backend.payload(b.state.get("appDetails")));
        b.route("GET", "/v2/vehicle/guid", r -> Backend.payload(vehicles(b, r)));
        b.route("GET", "/v4/account", r -> Backend.payload(account(b, r)));
        b.route("GET", "/v1/legacy/remote/vehicle-location", r -> Backend.payload(vehicleLocation(b, r)));
        b.route("GET", "/v1/global/remote/status", r -> Backend.payload(remoteStatus(b, r)));
        b.route("GET", "/v2/legacy/remote/status", r -> Backend.payload(remoteStatus(b, r)));
        b.route("GET", "/v1/global/remote/engine-status", r -> Backend.payload(engineStatus(b, r)));
        b.route("GET", "/v1/legacy/remote/engine-status", r -> Backend.payload(engineStatus(b, r)));
        b.route("POST", "/v2/global/remote/wake", r -> Backend.payload(null));
        b.route("POST", "/v1/notification/device/status", r -> {
            b.state.add("deviceStatus", r.body);
            return Backend.payload(null);
        });
        b.route("POST", "/v1/global/remote/refresh-status", r -> refreshStatus(b, r));
        b.route("POST", "/v1/legacy/remote/refresh-status", r -> refreshStatus(b, r));
        b.route("POST", "/v1/legacy/vehicle/authorize", r -> activate(b, r.header("VIN"), r.header("AUTHCODE")));
        b.route("PATCH", "/v1/authcode/remote", r -> activate(b, r.header("VIN"), r.body.getAsJsonObject().get("activateCode").getAsString()));
        b.route("POST", "/v1/global/remote/command", r -> command(b, r));
        b.route("POST", "/v1/legacy/remote/command", r -> command(b, r));
        b.route("PUT", "/v1/vehicle-association/vehicle", r -> nickname(b, r));
        b.route("PUT", "/v1/legacy/oneaccount/vehicles", r -> nickname(b, r));
        b.route("GET", "/v2/dealer-service/appointments", r -> Backend.payload(appointments(b, r)));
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

    /** The vehicles of the user the X-GUID header names: the data file's account has them, any other user none. */
    static JsonElement vehicles(Backend b, Backend.Request r) {
        JsonElement guid = b.state.getAsJsonObject("account").getAsJsonObject("customer").get("guid");
        return guid.getAsString().equals(r.header("X-GUID")) ? b.state.get("vehicles") : new JsonArray();
    }

    /**
     * The account of the user the X-GUID header names: the data file's, or the one made on this
     * user's first call from the profile that its sign-in token carries and the app's language
     * (what its registration gave).
     */
    private static JsonObject account(Backend b, Backend.Request r) {
        String guid = r.header("X-GUID");
        JsonObject account = b.state.getAsJsonObject("account");
        if (account.getAsJsonObject("customer").get("guid").getAsString().equals(guid)) return account;
        if (!b.state.has("accounts")) b.state.add("accounts", new JsonObject());
        JsonObject made = b.state.getAsJsonObject("accounts");
        if (!made.has(guid)) made.add(guid, newAccount(guid, r.header("X-LOCALE"), tokenClaims(r.header("AUTHORIZATION"))));
        return made.getAsJsonObject(guid);
    }

    /** The claims of the bearer token (a JWT's middle part), or none. */
    private static JsonObject tokenClaims(String authorization) {
        String[] parts = authorization == null ? new String[0] : authorization.replaceFirst("^Bearer ", "").split("\\.");
        if (parts.length < 2) return new JsonObject();
        String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** An account in the language the app signed up in, with the profile of the claims. */
    private static JsonObject newAccount(String guid, String locale, JsonObject claims) {
        JsonObject customer = new JsonObject();
        customer.addProperty("guid", guid);
        for (String language : new String[] {"language", "uiLanguage", "preferredLanguage"}) customer.addProperty(language, locale);
        customer.add("firstName", claims.get("given_name"));
        customer.add("lastName", claims.get("family_name"));
        customer.addProperty("customerType", "PERSONAL");
        JsonObject email = new JsonObject();
        email.add("emailAddress", claims.get("email"));
        email.addProperty("emailType", "FORWARD");
        email.addProperty("emailVerified", true);
        customer.add("emails", new JsonArray());
        if (claims.has("email")) customer.getAsJsonArray("emails").add(email);
        JsonObject phone = new JsonObject();
        phone.add("phoneNumber", claims.get("phone_number"));
        phone.addProperty("phoneType", "MOBILE");
        customer.add("phoneNumbers", new JsonArray());
        if (claims.has("phone_number")) customer.getAsJsonArray("phoneNumbers").add(phone);
        JsonObject account = new JsonObject();
        account.addProperty("id", "ACC-" + guid);
        account.addProperty("status", "ACTIVE");
        account.addProperty("type", "PERSONAL");
        account.add("customer", customer);
        account.add("vehicles", new JsonArray());
        return account;
    }

    private static JsonObject remoteStatus(Backend b, Backend.Request r) {
        String vin = r.header("VIN");
        vehicle(b, vin);
        return b.state.getAsJsonObject("remoteStatus").getAsJsonObject(vin);
    }

    /** Where and when the vehicle's remote status last placed it, as the CY17 location call answers it. */
    private static JsonObject vehicleLocation(Backend b, Backend.Request r) {
        JsonObject status = remoteStatus(b, r);
        JsonObject location = new JsonObject();
        location.addProperty("latitude", status.get("latitude").getAsDouble());
        location.addProperty("longitude", status.get("longitude").getAsDouble());
        location.add("address", status.get("address"));
        location.add("lastUpdated", status.get("locationAcquisitionDatetime"));
        return location;
    }

    /** The engine's state as the last engine-start / engine-stop left it (1 running, 0 off), and when it was started. */
    private static JsonObject engineStatus(Backend b, Backend.Request r) {
        JsonObject status = remoteStatus(b, r);
        JsonObject engine = new JsonObject();
        engine.addProperty("vin", r.header("VIN"));
        engine.addProperty("status", status.has("engineStatus") ? status.get("engineStatus").getAsInt() : 0);
        if (engine.get("status").getAsInt() == 1) engine.add("date", status.get("engineStartedAt"));
        return engine;
    }

    /**
     * door-lock / door-unlock set every door of the vehicle's status, engine-start / engine-stop
     * its engine status; other commands are taken as sent.
     */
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
        if (code.startsWith("engine-")) status.addProperty("engineStatus", code.equals("engine-start") ? 1 : 0);
        if (code.equals("engine-start")) status.addProperty("engineStartedAt", now());
        JsonObject payload = new JsonObject();
        payload.addProperty("appRequestNo", "REQ-" + System.nanoTime());
        payload.addProperty("returnCode", "000000");
        return Backend.payload(payload);
    }

    /** The code the account received for the vehicle turns its remote services on (remote display 7). */
    private static JsonElement activate(Backend b, String vin, String code) {
        JsonElement expected = b.state.getAsJsonObject("remoteAuthCodes").get(vin);
        if (expected == null || !expected.getAsString().equals(code)) throw new Backend.Failure(400, "Invalid activation code");
        vehicle(b, vin).addProperty("remoteDisplay", 7);
        return Backend.payload(null);
    }

    /** The vehicle is asked for its status: the status is stamped with the time of the request. */
    private static JsonElement refreshStatus(Backend b, Backend.Request r) {
        remoteStatus(b, r).addProperty("occurrenceDate", now());
        JsonObject payload = new JsonObject();
        payload.addProperty("returnCode", "000000");
        return Backend.payload(payload);
    }

    private static String now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    private static JsonElement nickname(Backend b, Backend.Request r) {
        JsonObject body = r.body.getAsJsonObject();
        String vin = body.has("vin") ? body.get("vin").getAsString() : r.header("VIN");
        vehicle(b, vin).add("nickName", body.get("nickName"));
        return Backend.payload(null);
    }

    /**
     * The vehicle's booked appointments, as GET /v2/dealer-service/appointments lists them: soonest
     * first (the dashboard's card and the Android Auto menu show the first as the next one).
     */
    private static JsonArray appointments(Backend b, Backend.Request r) {
        String vin = vehicle(b, r.header("VIN")).get("vin").getAsString();
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement a : b.state.getAsJsonArray("appointments")) {
            if (a.getAsJsonObject().get("vin").getAsString().equals(vin)) mine.add(a);
        }
        mine.sort(Comparator.comparing(a -> String.valueOf(a.getAsJsonObject().get("scheduledTime"))));
        JsonArray out = new JsonArray();
        mine.forEach(out::add);
        return out;
    }

    /**
     * Books the request at the dealer for the vehicle: the appointment joins the list with the
     * chosen services, transport, advisor and time, and the booking's confirmation is answered.
     */
    private static JsonElement book(Backend b, Backend.Request r) {
        JsonObject request = r.body.getAsJsonObject();
        JsonObject dealer = b.state.getAsJsonObject("dealers").getAsJsonObject(r.params.get(0));
        if (dealer == null) throw new Backend.Failure(404, "Unknown dealer " + r.params.get(0));
        JsonArray appointments = b.state.getAsJsonArray("appointments");
        String id = "APT-" + (appointments.size() + 1);
        JsonObject appointment = new JsonObject();
        appointment.add("guid", b.state.getAsJsonObject("account").getAsJsonObject("customer").get("guid"));
        appointment.add("vin", vehicle(b, r.header("VIN")).get("vin"));
        appointment.addProperty("appointmentId", id);
        JsonArray services = new JsonArray();
        JsonObject lists = request.has("services") ? request.getAsJsonObject("services") : new JsonObject();
        for (String list : new String[] {"drs", "frs", "grs"}) {
            if (lists.has(list)) services.addAll(lists.getAsJsonArray(list));
        }
        appointment.add("selectedServices", services);
        if (request.has("transportOption")) appointment.add("transportType", request.getAsJsonObject("transportOption").get("description"));
        if (request.has("advisor")) appointment.add("advisorName", request.getAsJsonObject("advisor").get("name"));
        appointment.add("scheduledTime", request.get("scheduledTime"));
        appointment.add("dealer", dealer);
        appointments.add(appointment);

        JsonObject booked = new JsonObject();
        booked.add("scheduleTime", request.get("scheduledTime"));
        booked.addProperty("appointmentId", id);
        booked.addProperty("departmentId", r.params.get(0));
        booked.addProperty("confirmationCode", "C" + appointments.size());
        JsonObject summary = new JsonObject();
        summary.addProperty("taxes", 0);
        summary.addProperty("taxesGt", 0);
        summary.addProperty("total", 0);
        summary.addProperty("totalLabourHours", 0);
        booked.add("summary", summary);
        return Backend.payload(booked);
    }
}
