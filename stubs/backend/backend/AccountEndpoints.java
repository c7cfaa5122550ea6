/*
 * Part of the backend stand-in (see Backend): the endpoints of the account settings (profile
 * picture, name and billing address, address verification, e-mail or phone change with its code,
 * notification preferences), help and feedback (app FAQ, feedback metadata and submissions, the
 * thumbs survey, contact options) and the payment methods (the billing service's stored cards and
 * bank accounts, the signature of its hosted card page), the subscription service agreement of
 * an account's vehicle (a PDF written for it), answered from the data file's
 * "accountSettings" and changing it. The hosted card page itself is HostedCardPage.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Iterator;

final class AccountEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/profile/picture", r -> Backend.payload(settings(b).getAsJsonObject("pictures").get(r.header("X-GUID"))));
        b.route("POST", "/v1/profile/picture", r -> {
            // the guid part is written by the JSON converter: a quoted string
            String guid = com.google.gson.JsonParser.parseString(part(r, "guid")).getAsString();
            if (!guid.equals(r.header("X-GUID"))) throw new Backend.Failure(403, "Not this user's picture");
            byte[] image = part(r, "imageFile").getBytes(StandardCharsets.ISO_8859_1);
            settings(b).getAsJsonObject("pictures").addProperty(guid, Base64.getEncoder().encodeToString(image));
            return Backend.payload(null);
        });
        b.route("PUT", "/v4/account", r -> updateAccount(b, r));
        b.route("GET", "/v2/download/ssa", r -> {
            JsonObject account = b.state.getAsJsonObject("account");
            JsonObject customer = account.getAsJsonObject("customer");
            for (JsonElement v : account.getAsJsonArray("vehicles")) {
                if (customer.get("guid").getAsString().equals(r.header("X-GUID")) && v.getAsJsonObject().get("vin").getAsString().equals(r.header("vin"))) {
                    byte[] agreement = pdf("Subscription Service Agreement", "Subscriber: " + customer.get("firstName").getAsString() + " " + customer.get("lastName").getAsString(),
                        "Vehicle: " + r.header("vin") + " (" + r.header("x-brand") + ")");
                    return Backend.payload(new JsonPrimitive(Base64.getEncoder().encodeToString(agreement)));
                }
            }
            throw new Backend.Failure(404, "No agreement for vehicle " + r.header("vin"));
        });
        b.route("POST", "/v1/address", r -> Backend.payload(verifyAddress(r.body.getAsJsonObject().getAsJsonArray("addresses"))));
        b.route("PUT", "/v3/account/verifyUpdate", r -> verifyUpdate(b, r));
        b.route("GET", "/v2/notification-preferences", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : settings(b).getAsJsonArray("notificationPreferences")) {
                if (p.getAsJsonObject().get("guid").getAsString().equals(r.header("X-GUID"))) out.add(p);
            }
            return Backend.payload(out);
        });
        b.route("PUT", "/v2/notification-preferences", r -> {
            JsonObject sent = r.body.getAsJsonObject();
            JsonArray preferences = settings(b).getAsJsonArray("notificationPreferences");
            for (int i = 0; i < preferences.size(); i++) {
                JsonObject p = preferences.get(i).getAsJsonObject();
                if (p.get("guid").equals(sent.get("guid")) && p.get("capability").equals(sent.get("capability"))) {
                    preferences.set(i, sent);
                    return Backend.payload(null);
                }
            }
            throw new Backend.Failure(404, "No such preference " + sent.get("capability"));
        });
        // help and feedback
        b.route("GET", "/v1/feedback/faqs/app", r -> {
            JsonObject payload = new JsonObject();
            payload.add("faqs", settings(b).get("faqs"));
            return Backend.payload(payload);
        });
        b.route("GET", "/v1/feedback/metadata", r -> Backend.payload(settings(b).get("feedbackMetadata")));
        b.route("POST", "/v2/feedback", r -> {
            JsonObject feedback = r.body.getAsJsonObject();
            JsonObject metadata = settings(b).getAsJsonObject("feedbackMetadata");
            if (!listed(metadata.getAsJsonArray("categories"), "categoryName", feedback.get("category"))
                    || !listed(metadata.getAsJsonArray("feedbackTypes"), "feedbackType", feedback.get("feedbackType"))
                    || feedback.get("feedbackMessage").getAsString().isBlank()) {
                throw new Backend.Failure(400, "Incomplete feedback");
            }
            settings(b).getAsJsonArray("feedback").add(feedback);
            return Backend.payload(null);
        });
        b.route("POST", "/v1/feedback/survey", r -> {
            settings(b).getAsJsonArray("surveys").add(r.body);
            return Backend.payload(null);
        });
        b.route("GET", "/v1/support/contacts", r -> {
            JsonObject payload = new JsonObject();
            payload.add("response", settings(b).get("contacts"));
            return Backend.payload(payload);
        });
        // payment methods of the billing service
        b.route("GET", "/v1/zuora/payments", r -> {
            JsonObject payload = new JsonObject();
            payload.addProperty("success", true);
            payload.add("records", payments(b, r.header("GUID")));
            return Backend.payload(payload);
        });
        b.route("GET", "/v1/zuora/rsa-signature", r -> {
            String token = Long.toHexString(RANDOM.nextLong());
            settings(b).getAsJsonArray("pageTokens").add(token);
            JsonObject signature = new JsonObject();
            signature.addProperty("token", token);
            // The signature is only the Base64 text of "signed:" plus the token, and the key is
            // built from the PAYMENT-TYPE header. The billing service itself signs the hosted-page
            // request with RSA and returns its public key in "key".
            signature.addProperty("signature", Base64.getEncoder().encodeToString(("signed:" + token).getBytes(StandardCharsets.UTF_8)));
            signature.addProperty("tenantId", "tenant-1");
            signature.addProperty("key", "page-key-" + r.header("PAYMENT-TYPE"));
            signature.addProperty("method", "POST");
            signature.addProperty("pageId", "page-" + r.header("PAYMENT-TYPE"));
            signature.addProperty("uri", "/hosted-page");
            return Backend.payload(signature);
        });
        b.route("PUT", "/v1/zuora/payments", r -> {
            JsonArray records = payments(b, r.header("GUID"));
            JsonObject record = record(records, r.header("PAYMENTMETHODID"));
            JsonObject update = r.body.getAsJsonObject();
            if (update.has("defaultPaymentMethod") && update.get("defaultPaymentMethod").getAsBoolean()) {
                for (JsonElement other : records) other.getAsJsonObject().addProperty("defaultPaymentMethod", false);
                record.addProperty("defaultPaymentMethod", true);
            }
            String[][] fields = {{"cardHolderName", "creditCardHolderName"}, {"expirationMonth", "creditCardExpirationMonth"},
                {"expirationYear", "creditCardExpirationYear"}, {"addressLine1", "creditCardAddress1"}, {"city", "creditCardCity"},
                {"state", "creditCardState"}, {"zipCode", "creditCardPostalCode"}, {"country", "creditCardCountry"}};
            for (String[] field : fields) {
                if (update.has(field[0])) record.add(field[1], update.get(field[0]));
            }
            return Backend.payload(null);
        });
        b.route("PUT", "/v1/zuora/payments/scrub", r -> {
            JsonArray records = payments(b, r.header("GUID"));
            JsonObject record = record(records, r.header("PAYMENTMETHODID"));
            if (record.get("defaultPaymentMethod").getAsBoolean()) throw new Backend.Failure(400, "The default payment method can't be removed");
            records.remove(record);
            return Backend.payload(null);
        });
    }

    static JsonObject settings(Backend b) {
        return b.state.getAsJsonObject("accountSettings");
    }

    /** The payment methods the billing service keeps for the user (a new user has none yet). */
    static JsonArray payments(Backend b, String guid) {
        JsonObject all = settings(b).getAsJsonObject("payments");
        if (!all.has(guid)) all.add(guid, new JsonArray());
        return all.getAsJsonArray(guid);
    }

    private static JsonObject record(JsonArray records, String id) {
        for (JsonElement r : records) {
            if (r.getAsJsonObject().get("id").getAsString().equals(id)) return r.getAsJsonObject();
        }
        throw new Backend.Failure(404, "No payment method " + id);
    }

    private static boolean listed(JsonArray entries, String key, JsonElement value) {
        for (JsonElement e : entries) {
            if (e.getAsJsonObject().get(key).equals(value)) return true;
        }
        return false;
    }

    /** A part of a multipart/form-data body (kept as ISO-8859-1 text, one char a byte). */
    private static String part(Backend.Request r, String name) {
        String type = r.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : r.body.getAsString().split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd > 0 && part.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
                return part.substring(headersEnd + 4, part.length() - 2);
            }
        }
        throw new Backend.Failure(400, "No part " + name);
    }

    /**
     * The signed-in user's own record changes: the name and the addresses that the request
     * carries (others are kept).
     */
    private static JsonElement updateAccount(Backend b, Backend.Request r) {
        JsonObject sent = r.body.getAsJsonObject().getAsJsonObject("customer");
        JsonObject customer = b.state.getAsJsonObject("account").getAsJsonObject("customer");
        if (!customer.get("guid").equals(sent.get("guid"))) throw new Backend.Failure(403, "Not this user's account");
        for (String field : new String[] {"firstName", "lastName", "addresses"}) {
            if (sent.has(field) && !sent.get(field).isJsonNull() && !sent.get(field).toString().equals("[null]")) customer.add(field, sent.get(field));
        }
        return Backend.payload(null);
    }

    /**
     * The address as the postal service writes it: words capitalised, the street suffix and the
     * state abbreviated; 100 when the entered address already reads so, else the share of its
     * fields that do. A field missing is refused.
     */
    private static JsonObject verifyAddress(JsonArray addresses) {
        JsonArray out = new JsonArray();
        for (JsonElement a : addresses) {
            JsonObject entered = a.getAsJsonObject();
            String[] fields = {"address", "city", "state", "zipCode", "country"};
            JsonObject suggested = new JsonObject();
            int same = 0;
            for (String field : fields) {
                JsonElement value = entered.get(field);
                if (value == null || value.isJsonNull() || value.getAsString().isBlank()) throw new Backend.Failure(400, "Invalid attribute " + field);
                String standard = standard(field, value.getAsString().trim());
                if (standard.equals(value.getAsString())) same++;
                suggested.addProperty(field.equals("address") ? "address1" : field, standard);
            }
            suggested.addProperty("addressType", entered.get("addressType").getAsString());
            suggested.addProperty("resultNumber", "1");
            suggested.addProperty("resultPercentage", String.format(java.util.Locale.US, "%.2f", 100.0 * same / fields.length));
            out.add(suggested);
        }
        JsonObject payload = new JsonObject();
        payload.add("addresses", out);
        return payload;
    }

    private static String standard(String field, String value) {
        if (field.equals("state") || field.equals("country") || field.equals("zipCode")) return value.toUpperCase(java.util.Locale.US);
        StringBuilder out = new StringBuilder();
        for (String word : value.toLowerCase(java.util.Locale.US).split("\\s+")) {
            String w = Character.toUpperCase(word.charAt(0)) + word.substring(1);
            if (field.equals("address")) {
                w = w.replace("Street", "St").replace("Avenue", "Ave").replace("Road", "Rd").replace("Drive", "Dr").replace("Boulevard", "Blvd");
            }
            out.append(out.length() == 0 ? "" : " ").append(w);
        }
        return out.toString();
    }

    /**
     * A new e-mail or phone number gets a six-digit code (kept as the user's pending change, where
     * the stand-in's "message" can be read); the code sent back applies the change.
     */
    private static JsonElement verifyUpdate(Backend b, Backend.Request r) {
        JsonObject sent = r.body.getAsJsonObject().getAsJsonObject("customer");
        JsonObject customer = b.state.getAsJsonObject("account").getAsJsonObject("customer");
        if (!customer.get("guid").equals(sent.get("guid"))) throw new Backend.Failure(403, "Not this user's account");
        JsonObject pending = settings(b).getAsJsonObject("pendingVerifications");
        String guid = sent.get("guid").getAsString();
        if (sent.has("verificationCode")) {
            JsonObject change = pending.getAsJsonObject(guid);
            if (change == null || !change.get("code").equals(sent.get("verificationCode"))) {
                throw new Backend.Failure(400, "The confirmation code is not correct");
            }
            pending.remove(guid);
            for (Iterator<String> it = change.keySet().iterator(); it.hasNext(); ) {
                String field = it.next();
                if (!field.equals("code")) customer.add(field, change.get(field));
            }
            return Backend.payload(null);
        }
        JsonObject change = new JsonObject();
        for (String field : new String[] {"emails", "phoneNumbers"}) {
            if (sent.has(field)) change.add(field, sent.get(field));
        }
        change.add("code", new JsonPrimitive(String.format("%06d", RANDOM.nextInt(1_000_000))));
        pending.add(guid, change);
        return Backend.payload(null);
    }

    /** A one-page PDF document that shows the lines of text. */
    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 720 Td 16 TL");
        for (String line : lines) text.append(" (").append(line.replaceAll("([\\\\()])", "\\\\$1")).append(") '");
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
