/*
 * Part of the backend stand-in (see Backend): the rental (flex) endpoints — whether the account
 * rents cars, the rental profile, the dealer search, the vehicle classes a dealer has for a period, and the reservations — answered
 * from the data file's "flex" record and changing it. Prices are the daily rate of the class times
 * the rental days.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class FlexEndpoints {
    private static final String DATE_TIME = "MMddyyyy hh:mm a";

    private FlexEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/flex/preferences", r -> {
            JsonObject answer = success();
            answer.add("rentACar", flex(b).get("rentACar"));
            return answer;
        });
        b.route("GET", "/v1/flex/profile", r -> flex(b).get("profile"));
        b.route("POST", "/v1/flex/profile", r -> saveProfile(b, r));
        b.route("PUT", "/v1/flex/profile", r -> saveProfile(b, r));
        b.route("GET", "/v1/flex/search", r -> {
            JsonObject answer = new JsonObject();
            answer.add("locations", flex(b).get("dealers"));
            return answer;
        });
        b.route("GET", "/v1/flex/availability", r -> availability(b, query(r)));
        b.route("GET", "/v1/flex/reservations", r -> {
            JsonObject answer = success();
            answer.add("reservations", flex(b).get("reservations"));
            return answer;
        });
        b.route("GET", "/v1/flex/reservations/{id}", r -> {
            JsonObject answer = success();
            answer.add("reservation", reservation(b, r.params.get(0)));
            return answer;
        });
        b.route("POST", "/v1/flex/reservations", r -> create(b, r));
        b.route("PUT", "/v1/flex/reservations/{id}", r -> {
            JsonObject reservation = reservation(b, r.params.get(0));
            book(b, reservation, r.body.getAsJsonObject());
            return success();
        });
        b.route("DELETE", "/v1/flex/reservations/{id}", r -> {
            reservation(b, r.params.get(0)).addProperty("status", "Cancelled");
            return success();
        });
    }

    private static JsonObject flex(Backend b) {
        return b.state.getAsJsonObject("flex");
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    private static Map<String, String> query(Backend.Request r) {
        Map<String, String> values = new HashMap<>();
        String query = r.exchange.getRequestURI().getRawQuery();
        if (query == null) return values;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static JsonElement saveProfile(Backend b, Backend.Request r) {
        JsonObject profile = flex(b).getAsJsonObject("profile");
        JsonObject body = r.body.getAsJsonObject();
        profile.add("license", body.get("license"));
        profile.add("insurance", body.get("insurance"));
        return success();
    }

    private static JsonObject dealer(Backend b, String id) {
        for (JsonElement dealer : flex(b).getAsJsonArray("dealers")) {
            if (dealer.getAsJsonObject().get("id").getAsString().equals(id)) return dealer.getAsJsonObject();
        }
        throw new Backend.Failure(404, "Unknown rental location " + id);
    }

    private static JsonObject reservation(Backend b, String id) {
        for (JsonElement reservation : flex(b).getAsJsonArray("reservations")) {
            if (reservation.getAsJsonObject().get("id").getAsString().equals(id)) return reservation.getAsJsonObject();
        }
        throw new Backend.Failure(404, "Unknown reservation " + id);
    }

    /** Whole days between the two times ("MMddyyyy hh:mm a", or "MMddyyyy"), at least one. */
    private static int rentalDays(String pickup, String dropOff) {
        try {
            long from = parse(pickup);
            long to = parse(dropOff);
            return (int) Math.max(1, (to - from + 86_399_999L) / 86_400_000L);
        } catch (ParseException | NullPointerException e) {
            throw new Backend.Failure(400, "Bad rental period " + pickup + " - " + dropOff);
        }
    }

    private static long parse(String time) throws ParseException {
        String pattern = time.trim().length() > 8 ? DATE_TIME : "MMddyyyy";
        return new SimpleDateFormat(pattern, Locale.US).parse(time.trim()).getTime();
    }

    private static JsonObject amount(double value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", String.format(Locale.US, "%.2f", value));
        amount.addProperty("currency", "USD");
        return amount;
    }

    /** The class with its one pricing for the period: daily rate, taxes and totals for the days. */
    private static JsonObject pricedClass(Backend b, JsonObject vehicleClass, int days) {
        JsonObject priced = vehicleClass.deepCopy();
        String classId = vehicleClass.get("id").getAsString();
        JsonObject price = flex(b).getAsJsonObject("prices").getAsJsonObject(classId);
        double daily = price.get("daily").getAsDouble();
        double taxes = price.get("taxes").getAsDouble() * days;
        JsonObject charges = new JsonObject();
        charges.addProperty("rentalDays", days);
        charges.add("dailyRate", amount(daily));
        charges.add("rentalCharge", amount(daily * days));
        charges.add("totalTaxes", amount(taxes));
        charges.add("totalCharge", amount(daily * days + taxes));
        JsonObject pricing = new JsonObject();
        pricing.addProperty("id", "P-" + classId);
        pricing.addProperty("code", classId);
        pricing.addProperty("type", "DAILY");
        pricing.add("rate", amount(daily));
        pricing.add("extraDayRate", amount(daily));
        pricing.add("charges", charges);
        JsonArray pricings = new JsonArray();
        pricings.add(pricing);
        priced.add("pricing", pricings);
        return priced;
    }

    private static JsonElement availability(Backend b, Map<String, String> query) {
        JsonObject dealer = dealer(b, query.getOrDefault("locId", ""));
        int days = rentalDays(query.get("pickupDate"), query.get("dropOffDate"));
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"id", "name", "phoneNumber", "zipCode", "geo"}) {
            answer.add(key, dealer.get(key));
        }
        JsonArray classes = new JsonArray();
        for (JsonElement vehicleClass : dealer.getAsJsonArray("classes")) {
            classes.add(pricedClass(b, vehicleClass.getAsJsonObject(), days));
        }
        answer.add("classes", classes);
        return answer;
    }

    /** Sets the reservation's dealer, class (priced for its period), dates and notes from a booking. */
    private static void book(Backend b, JsonObject reservation, JsonObject booking) {
        JsonObject dealer = dealer(b, booking.get("locationId").getAsString());
        String classId = booking.get("class").getAsString();
        JsonObject vehicleClass = null;
        for (JsonElement candidate : dealer.getAsJsonArray("classes")) {
            if (candidate.getAsJsonObject().get("id").getAsString().equals(classId)) vehicleClass = candidate.getAsJsonObject();
        }
        if (vehicleClass == null) throw new Backend.Failure(400, "No class " + classId + " at " + dealer.get("name"));
        String pickup = booking.get("pickupDate").getAsString();
        String dropOff = booking.get("dropOffDate").getAsString();
        JsonObject priced = pricedClass(b, vehicleClass, rentalDays(pickup, dropOff));
        JsonObject location = dealer.deepCopy();
        location.remove("classes");
        reservation.addProperty("status", "Booked");
        reservation.addProperty("pickupDate", pickup);
        reservation.addProperty("dropOffDate", dropOff);
        reservation.add("notes", booking.get("notes"));
        reservation.add("class", priced);
        reservation.add("location", location);
        reservation.add("charges", priced.getAsJsonArray("pricing").get(0).getAsJsonObject().get("charges"));
    }

    private static JsonElement create(Backend b, Backend.Request r) {
        JsonArray reservations = flex(b).getAsJsonArray("reservations");
        JsonObject reservation = new JsonObject();
        int number = reservations.size() + 1;
        reservation.addProperty("id", "R-" + number);
        reservation.addProperty("confirmationNumber", String.format(Locale.US, "FX%04d", number));
        book(b, reservation, r.body.getAsJsonObject().getAsJsonObject("booking"));
        reservations.add(reservation);
        return success();
    }
}
