/*
 * Part of the backend stand-in (see Backend): the electric-vehicle endpoints — the vehicle's
 * electric status (charge, climate, position), the remote commands the car carries out (climate on
 * and off, charge now, the charge timer) with their results read back by request number, the
 * realtime-status refresh, the climate schedules, the charge schedule and the eco (off-peak) schedule, the eco history, the nearest stations and the
 * clean-charging (LCFS) eligibility and metrics — answered from the data file's "electric" records,
 * one a VIN, and changing them — and charge assist's programme calls ("chargeAssist").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each route reaches the vehicle's electric record through record, which first checks the vehicle
 * with CoreDataEndpoints and answers 404 when the record is missing, then reads or edits that JSON
 * in place in the shared state. Commands, refreshes and schedule changes store a finished outcome
 * in the record's requests under a number built from a kind and the count of all stored requests,
 * so after "remote-1" a refresh gets "realtime-2". A later status call whose query names that
 * number returns the outcome beside the status.
 */
final class EvEndpoints {
    private static final List<String> WEEKDAYS = Arrays.asList("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday");

    private EvEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v2/electric/status", r -> status(b, r));
        b.route("POST", "/v2/electric/command", r -> command(b, r));
        b.route("POST", "/v2/electric/realtime-status", r -> {
            JsonObject record = record(b, r.header("VIN"));
            record.getAsJsonObject("status").getAsJsonObject("vehicleInfo").addProperty("acquisitionDateTime", Instant.now().toString());
            return answer(request(record, "realtime", result(0)));
        });
        b.route("GET", "/v2/electric/ac-reservation", r -> {
            JsonObject payload = new JsonObject();
            payload.addProperty("returnCode", "000000");
            payload.add("airConditioningReservation", record(b, r.header("VIN")).getAsJsonArray("acReservations"));
            return Backend.payload(payload);
        });
        b.route("POST", "/v2/electric/ac-reservation", r -> {
            JsonObject record = record(b, r.header("VIN"));
            int number = record.get("nextReservationNo").getAsInt();
            record.addProperty("nextReservationNo", number + 1);
            JsonObject reservation = r.body.getAsJsonObject().deepCopy();
            reservation.addProperty("reservationNo", number);
            reservation.addProperty("activeStatus", "active");
            record.getAsJsonArray("acReservations").add(reservation);
            JsonObject payload = new JsonObject();
            payload.addProperty("returnCode", "000000");
            payload.addProperty("reservationNo", number);
            return Backend.payload(payload);
        });
        // an update carries only the fields it changes; a status alone switches the schedule on or off
        b.route("PUT", "/v2/electric/ac-reservation", r -> {
            JsonObject reservation = reservation(b, r);
            for (java.util.Map.Entry<String, JsonElement> field : r.body.getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonNull()) continue;
                reservation.add(field.getKey().equals("status") ? "activeStatus" : field.getKey(), field.getValue());
            }
            return done();
        });
        b.route("DELETE", "/v2/electric/ac-reservation", r -> {
            record(b, r.header("VIN")).getAsJsonArray("acReservations").remove(reservation(b, r));
            return done();
        });
        b.route("GET", "/v2/electric/eco-schedule", r -> record(b, r.header("VIN")).get("ecoSchedule"));
        b.route("PUT", "/v2/electric/eco-schedule", r -> {
            JsonObject record = record(b, r.header("VIN"));
            record.getAsJsonObject("ecoSchedule").add("optIn", r.body.getAsJsonObject().get("optIn"));
            return answer(request(record, "eco", result(0)));
        });
        b.route("POST", "/v2/electric/charge-schedule", r -> chargeSchedule(b, r));
        b.route("PUT", "/v2/electric/charge-schedule", r -> chargeSchedule(b, r));
        // no timer left: the time is set in the car
        b.route("DELETE", "/v2/electric/charge-schedule", r -> {
            JsonObject record = record(b, r.header("VIN"));
            record.getAsJsonObject("status").getAsJsonObject("vehicleInfo").getAsJsonObject("chargeInfo").addProperty("chargeType", 0);
            return answer(request(record, "schedule", result(0)));
        });
        b.route("GET", "/v2/electric/eco/history", r -> {
            JsonObject answer = Backend.payload(record(b, r.header("VIN")).get("ecoHistory"));
            answer.addProperty("timestamp", Instant.now().toString());
            return answer;
        });
        b.route("GET", "/v2/electric/nearest-fuel-stations", r -> nearestStations(b, r));
        b.route("GET", "/v1/vgi/eligibility", r -> Backend.payload(record(b, r.header("VIN")).get("lcfsEligibility")));
        b.route("GET", "/v1/vgi/lcfs/dashboard", r -> Backend.payload(record(b, r.header("VIN")).get("lcfsDashboard")));
        registerChargeAssist(b);
    }

    /**
     * Charge assist, the utility's managed-charging programme ("chargeAssist" of the data file): the
     * programmes that serve a zip, the account's enrollment by e-mail (with the vehicle's process
     * status), enrolling, leaving, the switch, the official address and the programme's consent.
     */
    private static void registerChargeAssist(Backend b) {
        b.route("GET", "/v1/chargeassist/program-eligibility", r -> {
            String query = r.exchange.getRequestURI().getQuery();
            String zip = query == null ? "" : query.replaceFirst("^zip=", "");
            JsonArray programs = new JsonArray();
            JsonElement served = chargeAssist(b).getAsJsonObject("programs").get(zip);
            if (served != null) for (JsonElement name : served.getAsJsonArray()) {
                JsonObject program = new JsonObject();
                program.add("programName", name);
                programs.add(program);
            }
            return Backend.payload(programs);
        });
        b.route("GET", "/v1/chargeassist/enrollment-status", r -> {
            JsonObject enrollment = chargeAssist(b).getAsJsonObject("enrollments").getAsJsonObject(String.valueOf(r.header("email")));
            return Backend.payload(enrollment != null ? enrollment : enrollment("chargeassist", "Not Found"));
        });
        b.route("POST", "/v1/chargeassist/enrollment", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonObject enrollment = enrollment(request.get("programName").getAsString(), "EnrollmentPending");
            chargeAssist(b).getAsJsonObject("enrollments").add(request.get("email").getAsString(), enrollment);
            return Backend.payload(enrollment);
        });
        b.route("POST", "/v1/chargeassist/unenrollment", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonObject enrollment = enrollment(request.get("programName").getAsString(), "UnEnrollmentSuccessful");
            chargeAssist(b).getAsJsonObject("enrollments").add(request.get("email").getAsString(), enrollment);
            return Backend.payload(enrollment);
        });
        b.route("GET", "/v1/chargeassist/process-status", r -> {
            JsonObject status = new JsonObject();
            status.add("status", chargeAssist(b).getAsJsonObject("processStatus").get(r.header("VIN")));
            return Backend.payload(status);
        });
        b.route("PUT", "/v1/chargeassist/toggle-status", r -> {
            chargeAssist(b).getAsJsonObject("toggles").add(r.header("VIN"), r.body.getAsJsonObject().get("toggleStatus"));
            return Backend.payload(r.body);
        });
        // the official address becomes the account's address
        b.route("PUT", "/v1/chargeassist/address", r -> {
            JsonArray addresses = r.body.getAsJsonObject().getAsJsonObject("customer").getAsJsonArray("addresses");
            b.state.getAsJsonObject("account").getAsJsonObject("customer").add("addresses", addresses);
            return Backend.payload(null);
        });
        b.route("POST", "/v1/consent/acknowledge", r -> {
            JsonObject request = r.body.getAsJsonObject();
            chargeAssist(b).getAsJsonObject("consents").add(request.get("vin").getAsString(), request.get("acknowledgements"));
            return done();
        });
    }

    private static JsonObject chargeAssist(Backend b) {
        return b.state.getAsJsonObject("chargeAssist");
    }

    /** An enrollment status payload: one programme with its status and no schedule yet. */
    private static JsonObject enrollment(String programName, String status) {
        JsonObject item = new JsonObject();
        item.addProperty("programName", programName);
        item.addProperty("status", status);
        item.add("scheduleEvents", new JsonArray());
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject data = new JsonObject();
        data.add("items", items);
        JsonObject payload = new JsonObject();
        payload.add("enrollmentStatusData", data);
        return payload;
    }

    /** The electric record of a vehicle of the account; 404 for one without an electric powertrain. */
    private static JsonObject record(Backend b, String vin) {
        CoreDataEndpoints.vehicle(b, vin);
        JsonObject record = b.state.getAsJsonObject("electric").getAsJsonObject(vin);
        if (record == null) throw new Backend.Failure(404, "No electric vehicle " + vin);
        return record;
    }

    /** The vehicle's status; with a request number, the result of that command or refresh beside it. */
    private static JsonElement status(Backend b, Backend.Request r) {
        JsonObject record = record(b, r.header("VIN"));
        JsonObject payload = record.getAsJsonObject("status").deepCopy();
        payload.addProperty("returnCode", "000000");
        String query = r.exchange.getRequestURI().getQuery();
        if (query != null) {
            String[] pair = query.split("=", 2);
            JsonObject done = record.getAsJsonObject("requests").getAsJsonObject(pair[1]);
            if (done == null) throw new Backend.Failure(404, "No request " + pair[1]);
            payload.add(pair[0].equals("remote-control") ? "remoteControlResult" : "realtimeStatusResult", done);
        }
        return Backend.payload(payload);
    }

    /** The car carries the command out at once; its result is kept under a new request number. */
    private static JsonElement command(Backend b, Backend.Request r) {
        JsonObject record = record(b, r.header("VIN"));
        JsonObject body = r.body.getAsJsonObject();
        JsonObject info = record.getAsJsonObject("status").getAsJsonObject("vehicleInfo");
        JsonObject hvac = info.getAsJsonObject("remoteHvacInfo");
        JsonObject charge = info.getAsJsonObject("chargeInfo");
        JsonObject outcome = result(0);
        switch (body.get("command").getAsString()) {
            case "ac-on":
                hvac.addProperty("remoteHvacMode", 1);
                hvac.addProperty("blowerStatus", 1);
                hvac.addProperty("latestAcStartTime", Instant.now().toString());
                JsonObject setting = body.has("remoteHvac") ? body.getAsJsonObject("remoteHvac") : new JsonObject();
                if (setting.has("temperature")) hvac.add("settingTemperature", setting.get("temperature"));
                if (setting.has("option")) {
                    JsonObject option = setting.getAsJsonObject("option");
                    hvac.addProperty("frontDefoggerStatus", on(option, "frontDefogger"));
                    hvac.addProperty("rearDefoggerStatus", on(option, "rearDefogger"));
                }
                break;
            case "ac-off":
                hvac.addProperty("remoteHvacMode", 0);
                hvac.addProperty("blowerStatus", 0);
                break;
            case "immediate-charge":
                // the car charges only while plugged in and waiting
                if (charge.get("plugStatus").getAsInt() == 36) {
                    charge.addProperty("plugStatus", 40);
                    charge.addProperty("chargingStatus", 1);
                } else {
                    outcome = result(1);
                }
                break;
            case "reserve-charge":
                JsonObject timer = body.getAsJsonObject("reservationCharge");
                String type = timer.get("chargeType").getAsString();
                charge.addProperty("chargeType", type.equals("CHARGE_START_TIME") ? 1 : type.equals("CHARGE_END_TIME") ? 2 : 3);
                charge.addProperty("chargeWeek", WEEKDAYS.indexOf(timer.get("day").getAsString()) + 1);
                JsonObject time = timer.getAsJsonObject(type.equals("CHARGE_START_TIME") ? "startTime" : "endTime");
                charge.addProperty(type.equals("CHARGE_START_TIME") ? "chargeStartTime" : "chargeEndTime",
                        String.format("%02d:%02d", time.get("hour").getAsInt(), time.get("minute").getAsInt()));
                break;
            default:
                throw new Backend.Failure(400, "Unknown command " + body.get("command"));
        }
        info.addProperty("acquisitionDateTime", Instant.now().toString());
        return answer(request(record, "remote", outcome));
    }

    private static int on(JsonObject option, String name) {
        return option.has(name) && option.get(name).getAsString().equalsIgnoreCase("on") ? 1 : 0;
    }

    /** A finished request's status 0 with the given result. */
    private static JsonObject result(int result) {
        JsonObject done = new JsonObject();
        done.addProperty("status", 0);
        done.addProperty("result", result);
        return done;
    }

    /** Keeps the outcome under a new request number and returns that number. */
    private static String request(JsonObject record, String kind, JsonObject outcome) {
        JsonObject requests = record.getAsJsonObject("requests");
        String number = kind + "-" + (requests.size() + 1);
        requests.add(number, outcome);
        return number;
    }

    private static JsonObject answer(String requestNo) {
        JsonObject payload = new JsonObject();
        payload.addProperty("returnCode", "000000");
        payload.addProperty("appRequestNo", requestNo);
        return Backend.payload(payload);
    }

    private static JsonObject done() {
        JsonObject payload = new JsonObject();
        payload.addProperty("returnCode", "000000");
        return Backend.payload(payload);
    }

    /** The car keeps one charge timer: the schedule's first day, its start (and end) time. */
    private static JsonElement chargeSchedule(Backend b, Backend.Request r) {
        JsonObject record = record(b, r.header("VIN"));
        JsonObject body = r.body.getAsJsonObject();
        JsonObject charge = record.getAsJsonObject("status").getAsJsonObject("vehicleInfo").getAsJsonObject("chargeInfo");
        boolean withEnd = body.has("endTime") && !body.get("endTime").isJsonNull();
        charge.addProperty("chargeType", withEnd ? 3 : 1);
        JsonArray days = body.getAsJsonArray("daysOfTheWeek");
        if (days.size() > 0) charge.addProperty("chargeWeek", WEEKDAYS.indexOf(days.get(0).getAsString().charAt(0) + days.get(0).getAsString().substring(1).toLowerCase()) + 1);
        if (body.has("startTime")) charge.addProperty("chargeStartTime", time(body.getAsJsonObject("startTime")));
        if (withEnd) charge.addProperty("chargeEndTime", time(body.getAsJsonObject("endTime")));
        return answer(request(record, "schedule", result(0)));
    }

    private static String time(JsonObject time) {
        return String.format("%02d:%02d", time.get("hour").getAsInt(), time.get("minute").getAsInt());
    }

    /** The schedule that the reservationNo header names. */
    private static JsonObject reservation(Backend b, Backend.Request r) {
        for (JsonElement reservation : record(b, r.header("VIN")).getAsJsonArray("acReservations")) {
            if (reservation.getAsJsonObject().get("reservationNo").getAsString().equals(r.header("reservationNo"))) return reservation.getAsJsonObject();
        }
        throw new Backend.Failure(404, "No schedule " + r.header("reservationNo"));
    }

    /**
     * The stations of the fuel type that the vehicle's fuel code names (hydrogen for "R", charging
     * otherwise) within the radius in miles of the point, or with the zip code given, nearest first.
     * The point is the search's centre, else the user's position (a search near the phone sends
     * only that); with neither a zip code nor a point the search is refused.
     */
    private static JsonElement nearestStations(Backend b, Backend.Request r) {
        String zip = r.header("zip");
        String latitude = r.header("latitude") != null ? r.header("latitude") : r.header("userLatitude");
        String longitude = r.header("longitude") != null ? r.header("longitude") : r.header("userLongitude");
        if ((zip == null || zip.isEmpty()) && (latitude == null || longitude == null)) {
            throw new Backend.Failure(400, "A zip code or a position is required.");
        }
        String fuel = "R".equals(r.header("fuelType")) ? "HY" : "ELEC";
        double radius = Double.parseDouble(r.header("radius"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement s : b.state.getAsJsonArray("fuelStations")) {
            JsonObject station = s.getAsJsonObject().deepCopy();
            if (!station.get("fuelType").getAsString().equals(fuel)) continue;
            if (zip != null && !zip.isEmpty()) {
                if (!zip.equals(station.get("zip").getAsString())) continue;
            } else {
                double miles = miles(Double.parseDouble(latitude), Double.parseDouble(longitude),
                        station.get("latitude").getAsDouble(), station.get("longitude").getAsDouble());
                if (miles > radius) continue;
                station.addProperty("distance", Math.round(miles * 10) / 10.0);
                station.addProperty("distanceUnit", "mi");
            }
            found.add(station);
        }
        found.sort((x, y) -> Double.compare(x.has("distance") ? x.get("distance").getAsDouble() : 0, y.has("distance") ? y.get("distance").getAsDouble() : 0));
        JsonArray stations = new JsonArray();
        found.forEach(stations::add);
        JsonObject payload = new JsonObject();
        payload.add("fuelStations", stations);
        JsonObject results = new JsonObject();
        results.addProperty("totalResults", stations.size());
        payload.add("results", results);
        JsonObject answer = Backend.payload(payload);
        answer.addProperty("timestamp", Instant.now().toString());
        return answer;
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
