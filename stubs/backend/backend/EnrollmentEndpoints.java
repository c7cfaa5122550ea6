/*
 * Part of the backend stand-in (see Backend): the charging partners' enrollment — a vehicle's
 * enrollment (ChargePoint's account, EVgo's complimentary charging), a partner's terms, a
 * registration with a partner that enrolls the vehicle, and the user's EV wallet — answered from
 * the data file's "enrollment" record and changing it.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;

final class EnrollmentEndpoints {
    private EnrollmentEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v2/electric/wallet", r -> {
            JsonObject wallet = new JsonObject();
            JsonElement card = data(b).getAsJsonObject("wallets").get(r.header("X-GUID"));
            wallet.add("paymentMethod", card == null ? JsonNull.INSTANCE : card);
            return Backend.payload(wallet);
        });
        b.route("GET", "/v2/electric/partner-enrollment/status", r -> {
            CoreDataEndpoints.vehicle(b, r.header("VIN"));
            JsonElement enrollment = data(b).getAsJsonObject("vehicles").get(r.header("VIN"));
            if (enrollment == null) throw new Backend.Failure(404, "The vehicle is enrolled with no partner");
            return Backend.payload(enrollment);
        });
        b.route("GET", "/v2/electric/partner-enrollment/{partner}/terms", r -> {
            JsonObject terms = new JsonObject();
            terms.add("content", partner(b, r.params.get(0)).get("terms"));
            return Backend.payload(terms);
        });
        b.route("POST", "/v2/electric/partner-enrollment/{partner}/register", r -> register(b, r));
    }

    private static JsonObject data(Backend b) {
        return b.state.getAsJsonObject("enrollment");
    }

    private static JsonObject partner(Backend b, String name) {
        JsonObject partner = data(b).getAsJsonObject("partners").getAsJsonObject(name);
        if (partner == null) throw new Backend.Failure(404, "No partner " + name);
        return partner;
    }

    /** ChargePoint opens the driver's account; EVgo gives a year of complimentary charging from today. */
    private static JsonElement register(Backend b, Backend.Request r) {
        String vin = r.header("VIN");
        CoreDataEndpoints.vehicle(b, vin);
        String name = r.params.get(0);
        partner(b, name);
        JsonObject vehicles = data(b).getAsJsonObject("vehicles");
        JsonObject enrollment = vehicles.has(vin) ? vehicles.getAsJsonObject(vin) : new JsonObject();
        if (name.equals("evgo")) {
            enrollment.addProperty("isComplimentary", true);
            enrollment.addProperty("complimentaryUntil", LocalDate.now().plusYears(1).toString());
        } else {
            enrollment.addProperty("isEnrolled", true);
        }
        vehicles.add(vin, enrollment);
        JsonObject result = new JsonObject();
        result.addProperty("status", "SUCCESS");
        result.addProperty("partnerDriverId", name + "-" + vin);
        return Backend.payload(result);
    }
}
