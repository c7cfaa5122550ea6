/*
 * Part of the backend stand-in (see Backend): the vehicle's telemetry (odometer, fuel, tire
 * pressures), which the watch's odometer request, the dashboard and the garage read, from the data
 * file's "telemetry" by VIN.
 */
package backend;

import com.google.gson.JsonElement;

final class PushWatchEndpoints {
    private PushWatchEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v2/telemetry", r -> {
            String vin = CoreDataEndpoints.vehicle(b, r.header("VIN")).get("vin").getAsString();
            JsonElement telemetry = b.state.getAsJsonObject("telemetry").get(vin);
            if (telemetry == null) throw new Backend.Failure(404, "No telemetry for " + vin);
            return Backend.payload(telemetry);
        });
    }
}
