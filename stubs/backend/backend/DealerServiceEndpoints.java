/*
 * Part of the backend stand-in (see Backend): the dealer-service endpoints that the appointment
 * booking screens call before they book (preferred dealer, the dealer's scheduling id, its
 * services, advisors, transport options and free slots), answered from the data file's
 * "preferredDealers", "dealers" and "dealerServices". Booking and the appointment list are in
 * CoreDataEndpoints; a booked time is no longer offered as a slot.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

final class DealerServiceEndpoints {
    private DealerServiceEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/preferred-dealer", r -> {
            String code = b.state.getAsJsonObject("preferredDealers").get(CoreDataEndpoints.vehicle(b, r.header("VIN")).get("vin").getAsString()).getAsString();
            JsonObject dealer = dealer(b, code).deepCopy();
            dealer.addProperty("dealerCode", code);
            JsonArray dealers = new JsonArray();
            dealers.add(dealer);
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
    }

    private static JsonObject dealer(Backend b, String code) {
        JsonObject dealer = b.state.getAsJsonObject("dealers").getAsJsonObject(code);
        if (dealer == null) throw new Backend.Failure(404, "Unknown dealer " + code);
        return dealer;
    }

    private static JsonObject service(Backend b, String code) {
        dealer(b, code);
        return b.state.getAsJsonObject("dealerServices").getAsJsonObject(code);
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
