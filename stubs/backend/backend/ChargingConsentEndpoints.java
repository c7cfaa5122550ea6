/*
 * Part of the backend stand-in (see Backend): the charging networks' data consents (public
 * charging's partners), answered from the data file's "chargingConsents" and changing it.
 *
 * The consent a network's key asks for (the eligible-consent header of /v1/dataconsent): still to
 * answer, or answered with the vehicle's answer; and the owner's answer to it (/v1/consent/acknowledge),
 * kept by VIN. Requests for other consents are left to the other parts' routes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class ChargingConsentEndpoints {
    private ChargingConsentEndpoints() {
    }

    static void register(Backend b) {
        b.route("POST", "/v1/dataconsent", r -> {
            JsonElement offered = consents(b).getAsJsonObject("offered").get(String.valueOf(r.header("eligible-consent")));
            if (offered == null) return null;
            JsonObject answers = consents(b).getAsJsonObject("answered").getAsJsonObject(r.header("vin"));
            return FinanceConsentEndpoints.consentLists(java.util.List.of(offered.getAsJsonObject()), answers);
        });
        b.route("POST", "/v1/consent/acknowledge", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonArray acknowledgements = request.getAsJsonArray("acknowledgements");
            if (!isNetworkConsent(b, acknowledgements.get(0).getAsJsonObject().get("consentId").getAsString())) return null;
            JsonObject answered = consents(b).getAsJsonObject("answered");
            String vin = request.get("vin").getAsString();
            if (!answered.has(vin)) answered.add(vin, new JsonObject());
            for (JsonElement a : acknowledgements) {
                answered.getAsJsonObject(vin).add(a.getAsJsonObject().get("consentId").getAsString(), a.getAsJsonObject().get("status"));
            }
            JsonObject answer = Backend.payload(null);
            answer.getAsJsonObject("status").add("messages", JsonParser.parseString(
                    "[{\"responseCode\":\"CC-0000\",\"description\":\"Consent updated\"}]"));
            return answer;
        });
    }

    private static JsonObject consents(Backend b) {
        return b.state.getAsJsonObject("chargingConsents");
    }

    private static boolean isNetworkConsent(Backend b, String consentId) {
        for (JsonElement consent : consents(b).getAsJsonObject("offered").asMap().values()) {
            if (consent.getAsJsonObject().get("consentId").getAsString().equals(consentId)) return true;
        }
        return false;
    }
}
