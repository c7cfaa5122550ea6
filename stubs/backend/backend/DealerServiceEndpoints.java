/*
 * Part of the backend stand-in (see Backend): the dealer-service endpoints that the appointment
 * booking screens call before they book (preferred dealer, the dealer's scheduling id, its
 * services, advisors, transport options and free slots), answered from the data file's
 * "preferredDealers", "dealers" and "dealerServices". Booking and the appointment list are in
 * CoreDataEndpoints; a booked time is no longer offered as a slot. Beside them: cancelling an
 * appointment, the dealer search, the vehicle's service history ("serviceHistories", owner
 * records added, changed and deleted), its factory maintenance schedule ("maintenanceSchedule"),
 * recalls and campaigns ("campaigns", marked read), critical alerts ("vehicleAlerts",
 * acknowledged) and the diagnostic warnings ("vehicleHealthStatus").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.Locale;

final class DealerServiceEndpoints {
    private DealerServiceEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/preferred-dealer", r -> {
            // the dealer that PUT /v1/preferred-dealer set, else the data file's; none for a vehicle with neither
            JsonObject vehicle = CoreDataEndpoints.vehicle(b, r.header("VIN"));
            JsonElement code = vehicle.has("preferredDealerCode") ? vehicle.get("preferredDealerCode")
                    : b.state.getAsJsonObject("preferredDealers").get(vehicle.get("vin").getAsString());
            JsonArray dealers = new JsonArray();
            if (code != null) {
                JsonObject dealer = dealer(b, code.getAsString()).deepCopy();
                dealer.addProperty("dealerCode", code.getAsString());
                dealers.add(dealer);
            }
            return Backend.payload(dealers);
        });
        b.route("GET", "/v4/dealers/{dealerCode}", r -> {
            JsonObject service = service(b, r.params.get(0));
            JsonObject id = new JsonObject();
            id.addProperty("providerDealerCode", r.params.get(0));
            id.add("isPhoneNumberRequired", service.get("phoneNumberRequired"));
            id.add("isDealerAvailable", service.get("available"));
            id.add("phoneNumber", dealer(b, r.params.get(0)).get("phone"));
            return Backend.payload(id);
        });
        b.route("GET", "/v2/dealer-service/{dealerId}/services", r -> Backend.payload(service(b, r.params.get(0)).get("services")));
        b.route("GET", "/v2/dealer-service/{dealerId}/advisors", r -> Backend.payload(service(b, r.params.get(0)).get("advisors")));
        b.route("GET", "/v2/dealer-service/{dealerId}/transportoptions", r -> Backend.payload(service(b, r.params.get(0)).get("transportOptions")));
        b.route("GET", "/v2/dealer-service/{dealerId}/appointment/slots", r -> Backend.payload(slots(b, r)));
        b.route("POST", "/v2/dealer-service/{dealerId}/appointment/{appointmentId}", r -> cancel(b, r));
        b.route("GET", "/v1/one/dealers", r -> Backend.payload(search(b, r)));
        b.route("GET", "/v1/servicehistory/vehicle/summary", r -> {
            JsonObject summary = new JsonObject();
            summary.add("serviceHistories", histories(b, r));
            return Backend.payload(summary);
        });
        b.route("POST", "/v1/servicehistory/vehicle/createServiceHistory", r -> {
            JsonArray histories = histories(b, r);
            JsonObject record = record(r.body.getAsJsonObject());
            record.addProperty("serviceHistoryId", "SH-" + System.nanoTime());
            histories.add(record);
            return Backend.payload(null);
        });
        b.route("PUT", "/v1/servicehistory/vehicle", r -> {
            JsonObject old = ownRecord(b, r);
            JsonObject record = record(r.body.getAsJsonObject());
            record.add("serviceHistoryId", old.get("serviceHistoryId"));
            JsonArray histories = histories(b, r);
            histories.set(indexOf(histories, old), record);
            return Backend.payload(null);
        });
        b.route("DELETE", "/v1/servicehistory/vehicle", r -> {
            histories(b, r).remove(ownRecord(b, r));
            return Backend.payload(null);
        });
        b.route("GET", "/v1/vehicle/maintenance-schedule", r -> Backend.payload(schedule(b, r)));
        b.route("GET", "/v1/campaigns", r -> {
            // the recall list's answer names its list "payLoad"
            JsonObject answer = Backend.payload(null);
            answer.remove("payload");
            answer.add("payLoad", perVehicle(b, r, "campaigns"));
            return answer;
        });
        b.route("PATCH", "/v1/campaigns", r -> {
            for (JsonElement list : b.state.getAsJsonObject("campaigns").asMap().values()) {
                for (JsonElement campaign : list.getAsJsonArray()) {
                    if (r.body.getAsJsonArray().contains(campaign.getAsJsonObject().get("id"))) campaign.getAsJsonObject().addProperty("read", true);
                }
            }
            return Backend.payload(null);
        });
        b.route("GET", "/v1/vehicle-alerts", r -> Backend.payload(perVehicle(b, r, "vehicleAlerts")));
        b.route("PUT", "/v1/acknowledge/message", r -> {
            JsonArray messages = perVehicle(b, r, "vehicleAlerts").getAsJsonObject().getAsJsonArray("messages");
            for (JsonElement message : messages) {
                if (message.getAsJsonObject().get("messageId").getAsString().equals(r.header("MESSAGEID"))) {
                    messages.remove(message);
                    return Backend.payload(null);
                }
            }
            throw new Backend.Failure(404, "Unknown message " + r.header("MESSAGEID"));
        });
        b.route("GET", "/v1/vehiclehealth/status", r -> Backend.payload(perVehicle(b, r, "vehicleHealthStatus")));
    }

    /** The data file's entry for the vehicle the VIN header names under the key. */
    private static JsonElement perVehicle(Backend b, Backend.Request r, String key) {
        String vin = CoreDataEndpoints.vehicle(b, r.header("VIN")).get("vin").getAsString();
        JsonElement entry = b.state.getAsJsonObject(key).get(vin);
        if (entry == null) throw new Backend.Failure(404, "Nothing under " + key + " for " + vin);
        return entry;
    }

    /** Cancels the vehicle's appointment at the dealer: it leaves the appointment list. */
    private static JsonElement cancel(Backend b, Backend.Request r) {
        String vin = CoreDataEndpoints.vehicle(b, r.header("VIN")).get("vin").getAsString();
        JsonArray appointments = b.state.getAsJsonArray("appointments");
        for (JsonElement a : appointments) {
            JsonObject appointment = a.getAsJsonObject();
            if (appointment.get("appointmentId").getAsString().equals(r.params.get(1)) && appointment.get("vin").getAsString().equals(vin)
                    && appointment.getAsJsonObject("dealer").get("providerDealerCode").getAsString().equals(r.params.get(0))) {
                appointments.remove(a);
                return Backend.payload(null);
            }
        }
        throw new Backend.Failure(404, "No appointment " + r.params.get(1) + " at " + r.params.get(0));
    }

    /**
     * The dealers of the data file that match the search: the zip code, the city (a state "xx"
     * stands for any) or, for a position, all, each with its code and distance from the position
     * the request gives (the user's or the searched one), nearest first.
     */
    private static JsonArray search(Backend b, Backend.Request r) {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        String raw = r.exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "");
        }
        String lat = query.containsKey("latitude") ? query.get("latitude") : r.header("userLatitude");
        String lng = query.containsKey("longitude") ? query.get("longitude") : r.header("userLongitude");
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : b.state.getAsJsonObject("dealers").entrySet()) {
            JsonObject dealer = e.getValue().getAsJsonObject();
            if (query.containsKey("zipCode") && !dealer.get("zip").getAsString().equals(query.get("zipCode"))) continue;
            if (query.containsKey("city") && !dealer.get("city").getAsString().equalsIgnoreCase(query.get("city"))) continue;
            if (query.containsKey("state") && !"xx".equals(query.get("state")) && !dealer.get("state").getAsString().equalsIgnoreCase(query.get("state"))) continue;
            JsonObject out = dealer.deepCopy();
            out.addProperty("dealerCode", e.getKey());
            out.addProperty("distanceUnit", "mi");
            if (lat != null && lng != null) {
                double dLat = dealer.get("latitude").getAsDouble() - Double.parseDouble(lat);
                double dLng = (dealer.get("longitude").getAsDouble() - Double.parseDouble(lng)) * Math.cos(Math.toRadians(Double.parseDouble(lat)));
                out.addProperty("proximityMiles", (float) (Math.hypot(dLat, dLng) * 69.05));
            }
            found.add(out);
        }
        found.sort(java.util.Comparator.comparingDouble(d -> d.has("proximityMiles") ? d.get("proximityMiles").getAsDouble() : 0));
        JsonArray list = new JsonArray();
        found.forEach(list::add);
        return list;
    }

    private static JsonArray histories(Backend b, Backend.Request r) {
        return perVehicle(b, r, "serviceHistories").getAsJsonArray();
    }

    /** The owner's record that the serviceHistoryId header names (a dealer's record can't be changed). */
    private static JsonObject ownRecord(Backend b, Backend.Request r) {
        for (JsonElement h : histories(b, r)) {
            JsonObject record = h.getAsJsonObject();
            if (record.get("serviceHistoryId").getAsString().equals(r.header("serviceHistoryId"))) {
                if (!record.get("customerCreatedRecord").getAsBoolean()) throw new Backend.Failure(403, "A dealer's record can't be changed");
                return record;
            }
        }
        throw new Backend.Failure(404, "Unknown service record " + r.header("serviceHistoryId"));
    }

    private static int indexOf(JsonArray list, JsonElement item) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == item) return i;
        return -1;
    }

    /** An owner's service record as the summary lists it, from the record the app sends. */
    private static JsonObject record(JsonObject sent) {
        if (!sent.has("serviceDate") || sent.get("serviceDate").isJsonNull()) throw new Backend.Failure(400, "A service record needs its date");
        JsonObject record = new JsonObject();
        record.addProperty("customerCreatedRecord", true);
        record.add("serviceProvider", sent.get("serviceProvider"));
        record.add("mileage", sent.get("odoMeter"));
        record.addProperty("unit", "mi");
        record.add("serviceDate", sent.get("serviceDate"));
        JsonArray operations = new JsonArray();
        for (JsonElement item : sent.getAsJsonArray("serviceItems")) operations.add(item.getAsJsonObject().get("serviceOther"));
        record.add("operationsPerformed", operations);
        record.add("notes", sent.get("notes"));
        return record;
    }

    /**
     * The factory schedule around the last known mileage: the interval that it falls in (the first
     * not below it) as CURRENT, the one before as PREVIOUS and the one after as NEXT.
     */
    private static JsonObject schedule(Backend b, Backend.Request r) {
        String vin = CoreDataEndpoints.vehicle(b, r.header("vin")).get("vin").getAsString();
        double mileage = Double.parseDouble(r.header("lastKnownMileage"));
        JsonArray intervals = b.state.getAsJsonArray("maintenanceSchedule");
        int current = intervals.size() - 1;
        for (int i = 0; i < intervals.size(); i++) {
            if (intervals.get(i).getAsJsonObject().get("intervalMileage").getAsDouble() >= mileage) {
                current = i;
                break;
            }
        }
        JsonArray details = new JsonArray();
        String[] names = {"PREVIOUS", "CURRENT", "NEXT"};
        for (int i = current - 1; i <= current + 1; i++) {
            if (i < 0 || i >= intervals.size()) continue;
            JsonObject interval = intervals.get(i).getAsJsonObject().deepCopy();
            interval.addProperty("interval", names[i - current + 1]);
            interval.addProperty("mileageUnit", r.header("milage-unit"));
            details.add(interval);
        }
        JsonObject payload = new JsonObject();
        payload.add("scheduleMaintenanceDetails", details);
        payload.addProperty("vin", vin);
        payload.addProperty("language", Locale.ENGLISH.getLanguage());
        payload.addProperty("outputType", "json");
        payload.addProperty("lastKnownMileage", r.header("lastKnownMileage"));
        return payload;
    }

    private static JsonObject dealer(Backend b, String code) {
        JsonObject dealer = b.state.getAsJsonObject("dealers").getAsJsonObject(code);
        if (dealer == null) throw new Backend.Failure(404, "Unknown dealer " + code);
        return dealer;
    }

    /** The dealer's scheduling data; a dealer that takes no appointments online has none. */
    private static JsonObject service(Backend b, String code) {
        dealer(b, code);
        JsonObject service = b.state.getAsJsonObject("dealerServices").getAsJsonObject(code);
        return service == null ? new JsonObject() : service;
    }

    /** The dealer's hours on each day from startDate to endDate, less the times already booked there. */
    private static JsonArray slots(Backend b, Backend.Request r) {
        String code = r.params.get(0);
        JsonArray hours = service(b, code).getAsJsonArray("hours");
        String start = null;
        String end = null;
        for (String pair : r.exchange.getRequestURI().getQuery().split("&")) {
            if (pair.startsWith("startDate=")) start = pair.substring(10);
            if (pair.startsWith("endDate=")) end = pair.substring(8);
        }
        JsonArray free = new JsonArray();
        for (LocalDate day = LocalDate.parse(start); !day.isAfter(LocalDate.parse(end)); day = day.plusDays(1)) {
            for (JsonElement hour : hours) {
                String time = day + "T" + hour.getAsString() + ":00.000";
                if (!booked(b, code, time)) free.add(time);
            }
        }
        return free;
    }

    private static boolean booked(Backend b, String code, String time) {
        for (JsonElement a : b.state.getAsJsonArray("appointments")) {
            JsonObject appointment = a.getAsJsonObject();
            if (appointment.getAsJsonObject("dealer").get("providerDealerCode").getAsString().equals(code)
                    && new JsonPrimitive(time).equals(appointment.get("scheduledTime"))) return true;
        }
        return false;
    }
}
