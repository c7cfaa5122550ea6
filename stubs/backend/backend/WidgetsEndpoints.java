/*
 * Part of the backend stand-in (see Backend): the dashboard widgets' endpoints: a vehicle's
 * marketing banners for the region the phone is in, answered from the data file's state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class WidgetsEndpoints {
    private WidgetsEndpoints() {
    }

    static void register(Backend b) {
        // a banner without regions shows everywhere; one with regions only in those
        b.route("GET", "/v1/marketing/banner", r -> {
            String vin = CoreDataEndpoints.vehicle(b, r.header("VIN")).get("vin").getAsString();
            String area = String.valueOf(r.header("location"));
            JsonArray cards = new JsonArray();
            JsonElement banners = b.state.getAsJsonObject("marketingBanners").get(vin);
            if (banners != null) for (JsonElement card : banners.getAsJsonArray()) {
                JsonElement regions = card.getAsJsonObject().get("regions");
                if (regions == null || regions.getAsJsonArray().contains(new JsonPrimitive(area))) cards.add(card);
            }
            JsonObject payload = new JsonObject();
            payload.add("cards", cards);
            return Backend.payload(payload);
        });
    }
}
