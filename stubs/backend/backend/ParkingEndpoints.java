/*
 * Part of the backend stand-in (see Backend): the parking marketplace of the parking screens
 * (paths under /v1/mp) and the parking consent. The lots near a point with their price for the
 * asked time, a lot's details and quote, bookings with their cancel and entrance-code PDF, the
 * user's parking profile (accepted terms, licence plates), the wallet of payment cards and the help
 * centre, answered from the data file's "parking" state and changing it.
 *
 * The card page that the app opens in a browser is a billing service and is not rebuilt: the
 * wallet holds only the cards that a test's own call enters through enterCard, so a user is
 * unpaid until then.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class ParkingEndpoints {
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    /** Lots farther than this from the searched point are not offered. */
    private static final double SEARCH_RADIUS_MILES = 5;

    private ParkingEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/mp/parking/dashboard/{userId}", r -> Backend.payload(parking(b).getAsJsonObject("dashboardCards").get(r.params.get(0))));
        b.route("GET", "/v1/mp/parking/help", r -> Backend.payload(parking(b).get("help")));
        b.route("POST", "/v1/mp/parking/support", r -> {
            parking(b).getAsJsonArray("supportRequests").add(r.body);
            return Backend.payload(null);
        });
        b.route("GET", "/v1/mp/parking", r -> Backend.payload(search(b, query(r))));
        b.route("GET", "/v1/mp/parking/{locationId}", r -> Backend.payload(details(lot(b, r.params.get(0)), query(r))));
        b.route("POST", "/v1/mp/parking/quote", r -> Backend.payload(quote(b, r.body.getAsJsonObject())));
        b.route("POST", "/v1/mp/parking/booking", r -> Backend.payload(book(b, r.body.getAsJsonObject())));
        b.route("GET", "/v1/mp/parking/booking/user/{userId}", r -> Backend.payload(bookings(b, r.params.get(0))));
        b.route("GET", "/v1/mp/parking/booking/confirmation/{confirmationId}/", r -> Backend.payload(pdf(booking(b, r.params.get(0), query(r)))));
        b.route("GET", "/v1/mp/parking/booking/{bookingId}", r -> Backend.payload(bookingDetails(b, booking(b, r.params.get(0), query(r)))));
        b.route("DELETE", "/v1/mp/parking/booking/{bookingId}", r -> {
            JsonObject booking = booking(b, r.params.get(0), query(r));
            if (!cancelAllowed(booking)) throw new Backend.Failure(400, "This reservation can no longer be cancelled");
            booking.addProperty("orderStatus", "Cancelled");
            return Backend.payload(bookingDetails(b, booking));
        });
        b.route("GET", "/v1/mp/profile/{userId}", r -> Backend.payload(profile(b, r.params.get(0))));
        b.route("PATCH", "/v1/mp/profile/{userId}", r -> updateProfile(b, r.params.get(0), r.body.getAsJsonObject()));
        b.route("GET", "/v1/mp/payment/wallet/{userId}", r -> Backend.payload(wallet(b, r.params.get(0))));
        b.route("DELETE", "/v1/mp/payment/wallet/{userId}/{userPaymentSourceId}", r -> {
            JsonArray cards = wallet(b, r.params.get(0));
            if (!cards.remove(card(cards, r.params.get(1)))) throw new Backend.Failure(404, "No such card");
            return Backend.payload(null);
        });
        b.route("POST", "/v1/mp/payment/token/{userId}", r -> token(b, r.params.get(0)));
        // the consent texts the header names, and the customer's answers to them
        // the parking consent's; the other consents' go on to the data-consent routes (FinanceConsentEndpoints)
        b.route("POST", "/v1/dataconsent", r -> {
            if (!parking(b).getAsJsonObject("consents").has(String.valueOf(r.header("eligible-consent")))) return null;
            JsonObject payload = new JsonObject();
            payload.addProperty("vin", r.header("vin"));
            payload.add("guid", r.body.getAsJsonObject().get("guid"));
            payload.addProperty("language", "en");
            payload.add("eligibleConsents", parking(b).getAsJsonObject("consents").get(r.header("eligible-consent")));
            payload.add("acknowledgedConsents", new JsonArray());
            return Backend.payload(payload);
        });
        b.route("POST", "/v1/customerconsent", r -> {
            String id = r.body.getAsJsonObject().getAsJsonArray("consents").get(0).getAsJsonObject().get("consentId").toString();
            if (!parking(b).getAsJsonObject("consents").toString().contains(id)) return null;
            parking(b).getAsJsonArray("customerConsents").add(r.body);
            return Backend.payload(null);
        });
    }

    /**
     * The billing page's part, played by a test: the card entered on the page that the URL opens
     * goes into the wallet of the user its token was made for. Returns the page's redirect, which
     * brings the user back to the app.
     */
    public static URI enterCard(Backend b, String pageUrl, String brand, String lastDigits, String expDate) {
        Map<String, String> page = query(URI.create(pageUrl).getRawQuery());
        addCard(b, parking(b).getAsJsonObject("paymentTokens").get(page.get("token")).getAsString(), brand, lastDigits, expDate);
        return URI.create(page.get("redirect"));
    }

    /** A card that the user entered on the billing page earlier. */
    public static void addCard(Backend b, String user, String brand, String lastDigits, String expDate) {
        JsonArray cards = wallet(b, user);
        JsonObject card = new JsonObject();
        card.addProperty("processorId", "card-processor");
        card.addProperty("userPaymentSourceId", "card-" + (cards.size() + 1) + "-" + lastDigits);
        card.addProperty("serviceCategory", "Parking");
        card.addProperty("paymentSourceBrand", brand);
        card.addProperty("lastDigits", lastDigits);
        card.addProperty("expDate", expDate);
        card.addProperty("fopStatus", "ACTIVE");
        card.addProperty("authLimit", "500");
        card.addProperty("isDefault", cards.size() == 0);
        cards.add(card);
    }

    public static JsonObject parking(Backend b) {
        return b.state.getAsJsonObject("parking");
    }

    static Map<String, String> query(Backend.Request r) {
        return query(r.exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    /** A time as the app sends it (local, to the minute or second). */
    private static LocalDateTime time(String text) {
        return LocalDateTime.parse(text.substring(0, 16), MINUTES);
    }

    private static JsonObject lot(Backend b, String locationId) {
        for (JsonElement lot : parking(b).getAsJsonArray("lots")) {
            if (lot.getAsJsonObject().get("locationId").getAsString().equals(locationId)) return lot.getAsJsonObject();
        }
        throw new Backend.Failure(404, "No parking location " + locationId);
    }

    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The lot's price for a stay: its hourly rate for each hour begun. */
    private static double price(JsonObject lot, LocalDateTime start, LocalDateTime end) {
        long hours = Math.max(1, (Duration.between(start, end).toMinutes() + 59) / 60);
        return hours * lot.get("hourlyRate").getAsDouble();
    }

    private static JsonObject window(LocalDateTime start, LocalDateTime end) {
        JsonObject window = new JsonObject();
        window.addProperty("startTime", MINUTES.format(start));
        window.addProperty("endTime", MINUTES.format(end));
        return window;
    }

    /** The lots within the radius of the point, split by whether they have room for the stay. */
    private static JsonObject search(Backend b, Map<String, String> q) {
        double lat = Double.parseDouble(q.get("locLat"));
        double lon = Double.parseDouble(q.get("locLong"));
        LocalDateTime start = time(q.get("startTime"));
        LocalDateTime end = start.plusMinutes(Long.parseLong(q.get("durationMins")));
        JsonArray available = new JsonArray();
        JsonArray unavailable = new JsonArray();
        for (JsonElement e : parking(b).getAsJsonArray("lots")) {
            JsonObject lot = e.getAsJsonObject();
            double distance = miles(lat, lon, lot.get("locLat").getAsDouble(), lot.get("locLong").getAsDouble());
            if (distance > SEARCH_RADIUS_MILES) continue;
            JsonObject found = lot.deepCopy();
            JsonObject from = new JsonObject();
            from.addProperty("value", String.format("%.1f", distance));
            from.addProperty("unit", 1);
            found.add("distanceFromSearchLoc", from);
            JsonArray rate = new JsonArray();
            rate.add(window(start, end));
            found.add("rateInfoDetails", rate);
            JsonObject price = window(start, end);
            double amount = price(lot, start, end);
            price.addProperty("price", amount);
            price.addProperty("priceString", String.format("$%.2f", amount));
            price.addProperty("displayPriceText", String.format("$%.0f", amount));
            JsonArray prices = new JsonArray();
            prices.add(price);
            found.add("priceInfoDetails", prices);
            found.addProperty("rateRange", String.format("$%.0f", amount));
            found.add("rateInfo", new JsonArray());
            found.addProperty("availProbability", lot.get("available").getAsBoolean() ? 100 : 0);
            (lot.get("available").getAsBoolean() ? available : unavailable).add(found);
        }
        JsonObject payload = new JsonObject();
        payload.add("available", available);
        payload.add("unavailable", unavailable);
        return payload;
    }

    private static JsonObject details(JsonObject lot, Map<String, String> q) {
        JsonObject details = lot.deepCopy();
        JsonArray rate = new JsonArray();
        rate.add(window(time(q.get("startTime")), time(q.get("endTime"))));
        details.add("rateInfoDetails", rate);
        details.add("rateInfo", new JsonArray());
        details.addProperty("totalSpots", lot.get("totalSpots").getAsString());
        details.addProperty("hourlyRate", lot.get("hourlyRate").getAsString());
        JsonObject from = new JsonObject();
        from.addProperty("value", "0");
        from.addProperty("unit", "1");
        details.add("distanceFromSearchLoc", from);
        return details;
    }

    private static JsonObject profile(Backend b, String user) {
        JsonObject profile = parking(b).getAsJsonObject("profiles").getAsJsonObject(user);
        if (profile == null) throw new Backend.Failure(404, "No parking profile for " + user);
        return profile;
    }

    private static JsonArray wallet(Backend b, String user) {
        JsonObject wallets = parking(b).getAsJsonObject("wallets");
        if (!wallets.has(user)) wallets.add(user, new JsonArray());
        return wallets.getAsJsonArray(user);
    }

    private static JsonObject card(JsonArray cards, String userPaymentSourceId) {
        for (JsonElement card : cards) {
            if (card.getAsJsonObject().get("userPaymentSourceId").getAsString().equals(userPaymentSourceId)) return card.getAsJsonObject();
        }
        return null;
    }

    private static boolean acceptedTerms(JsonObject profile) {
        for (JsonElement a : profile.getAsJsonArray("mpUserProfileAttributes")) {
            JsonObject attribute = a.getAsJsonObject();
            if (attribute.get("key").getAsString().equals("acceptedTerms")) return attribute.get("value").getAsString().equals("true");
        }
        return false;
    }

    /** Attributes sent with action DELETE are removed (by key and value); the others are set. */
    private static JsonElement updateProfile(Backend b, String user, JsonObject request) {
        JsonArray attributes = profile(b, user).getAsJsonArray("mpUserProfileAttributes");
        for (JsonElement e : request.getAsJsonArray("mpUserProfileAttributes")) {
            JsonObject change = e.getAsJsonObject();
            boolean delete = change.has("action") && change.get("action").getAsString().equals("DELETE");
            JsonElement same = null;
            for (JsonElement a : attributes) {
                JsonObject attribute = a.getAsJsonObject();
                boolean sameKey = attribute.get("key").equals(change.get("key"));
                if (sameKey && (attribute.get("value").equals(change.get("value")) || change.get("key").getAsString().equals("acceptedTerms"))) same = a;
            }
            if (delete && same == null) throw new Backend.Failure(404, "No " + change.get("key").getAsString() + " " + change.get("value").getAsString());
            attributes.remove(same);
            if (!delete) {
                JsonObject attribute = change.deepCopy();
                attribute.remove("action");
                if (!attribute.has("nickName")) attribute.addProperty("nickName", "");
                attributes.add(attribute);
            }
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("confirmationId", "profile-" + attributes.size());
        saved.addProperty("userIdGuid", user);
        JsonObject answer = new JsonObject();
        answer.add("mpSaveProfileResponse", saved);
        return answer;
    }

    private static JsonObject quote(Backend b, JsonObject request) {
        JsonObject lot = lot(b, request.get("locationId").getAsString());
        if (!lot.get("available").getAsBoolean() || !lot.get("reserveAllowed").getAsBoolean()) throw new Backend.Failure(400, "This location can't be reserved");
        LocalDateTime start = time(request.get("startTime").getAsString());
        LocalDateTime end = time(request.get("endTime").getAsString());
        if (!end.isAfter(start)) throw new Backend.Failure(400, "The end must come after the start");
        String user = request.get("userIdGuid").getAsString();
        JsonObject quote = lot.deepCopy();
        quote.remove("groupedOpenHours");
        quote.addProperty("quoteId", "Q-" + lot.get("locationId").getAsString() + "-" + MINUTES.format(start) + "-" + MINUTES.format(end));
        quote.addProperty("totalPrice", price(lot, start, end));
        quote.addProperty("startTime", MINUTES.format(start));
        quote.addProperty("endTime", MINUTES.format(end));
        quote.addProperty("sessionDurationMins", String.valueOf(Duration.between(start, end).toMinutes()));
        quote.addProperty("userAcceptedTerms", acceptedTerms(profile(b, user)));
        quote.addProperty("parkingTermsAndConditionsText", "Parking is subject to the location's terms.");
        quote.add("userPaymentSourceRefs", wallet(b, user).deepCopy());
        return quote;
    }

    /** A booking of the quoted stay, paid with one of the user's cards. */
    private static JsonObject book(Backend b, JsonObject request) {
        String user = request.get("userIdGuid").getAsString();
        JsonObject quote = quote(b, request);
        if (!quote.get("quoteId").equals(request.get("quoteId"))) throw new Backend.Failure(400, "The quote has changed");
        JsonElement source = request.get("userPaymentSourceId");
        if (source == null || source.isJsonNull() || card(wallet(b, user), source.getAsString()) == null) throw new Backend.Failure(402, "Payment required");
        JsonArray bookings = parking(b).getAsJsonArray("bookings");
        JsonObject booking = new JsonObject();
        booking.addProperty("confirmationId", "PK" + (1001 + bookings.size()));
        booking.addProperty("userIdGuid", user);
        for (String key : new String[] {"providerId", "locationId", "startTime", "endTime", "licensePlateNum", "userPaymentSourceId"}) booking.add(key, request.get(key));
        booking.add("totalPrice", quote.get("totalPrice"));
        booking.addProperty("orderStatus", "Confirmed");
        bookings.add(booking);
        return bookingDetails(b, booking);
    }

    private static JsonObject booking(Backend b, String confirmationId, Map<String, String> q) {
        for (JsonElement e : parking(b).getAsJsonArray("bookings")) {
            JsonObject booking = e.getAsJsonObject();
            if (booking.get("confirmationId").getAsString().equals(confirmationId) && booking.get("userIdGuid").getAsString().equals(q.get("userIdGuid"))) return booking;
        }
        throw new Backend.Failure(404, "No reservation " + confirmationId);
    }

    /** Cancelled, past (ended), active (started) or upcoming, as the clock stands now. */
    private static String group(JsonObject booking) {
        LocalDateTime now = LocalDateTime.now();
        if (booking.get("orderStatus").getAsString().equals("Cancelled")) return "Cancel";
        if (!time(booking.get("endTime").getAsString()).isAfter(now)) return "Past";
        return time(booking.get("startTime").getAsString()).isAfter(now) ? "Upcoming" : "Active";
    }

    /** A reservation can be cancelled until an hour before it starts. */
    private static boolean cancelAllowed(JsonObject booking) {
        return group(booking).equals("Upcoming") && time(booking.get("startTime").getAsString()).minusHours(1).isAfter(LocalDateTime.now());
    }

    private static String utc(String local) {
        return time(local).atZone(ZoneId.systemDefault()).toInstant().toString();
    }

    /** The fields of a booking that the reservation list and the details share. */
    private static JsonObject reservation(Backend b, JsonObject booking) {
        JsonObject out = new JsonObject();
        LocalDateTime start = time(booking.get("startTime").getAsString());
        LocalDateTime end = time(booking.get("endTime").getAsString());
        for (String key : new String[] {"locationId", "providerId", "confirmationId", "orderStatus", "totalPrice"}) out.add(key, booking.get(key));
        out.addProperty("localCurrency", "USD");
        out.addProperty("localCurrencySymbol", "$");
        out.addProperty("startTime", MINUTES.format(start));
        out.addProperty("endTime", MINUTES.format(end));
        out.addProperty("startTimeUTC", utc(booking.get("startTime").getAsString()));
        out.addProperty("endTimeUTC", utc(booking.get("endTime").getAsString()));
        out.addProperty("sessionDurationMins", Duration.between(start, end).toMinutes());
        out.addProperty("requiresPrintPass", false);
        out.addProperty("requiresDisplayPass", true);
        out.addProperty("userAcceptedTerms", true);
        out.addProperty("confirmationLink", b.url() + "/v1/mp/parking/booking/confirmation/" + booking.get("confirmationId").getAsString() + "/");
        out.addProperty("cancelByTimeUTC", utc(MINUTES.format(start.minusHours(1))));
        out.addProperty("bookingOrderGroup", group(booking));
        return out;
    }

    private static JsonObject bookings(Backend b, String user) {
        JsonArray list = new JsonArray();
        String lastStop = "";
        for (JsonElement e : parking(b).getAsJsonArray("bookings")) {
            JsonObject booking = e.getAsJsonObject();
            if (!booking.get("userIdGuid").getAsString().equals(user)) continue;
            JsonObject item = reservation(b, booking);
            item.addProperty("parkingTermsAndConditionsText", false);
            list.add(item);
            if (item.get("endTimeUTC").getAsString().compareTo(lastStop) > 0) lastStop = item.get("endTimeUTC").getAsString();
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("lastStopTimeUTC", lastStop);
        payload.add("bookings", list);
        return payload;
    }

    private static JsonObject bookingDetails(Backend b, JsonObject booking) {
        JsonObject lot = lot(b, booking.get("locationId").getAsString());
        JsonObject details = reservation(b, booking);
        for (String key : new String[] {"locName", "address", "telephone", "locLat", "locLong", "parkingType", "openingTime", "closingTime", "amenities", "groupedOpenHours"}) {
            details.add(key, lot.get(key));
        }
        LocalDateTime start = time(booking.get("startTime").getAsString());
        LocalDateTime end = time(booking.get("endTime").getAsString());
        details.addProperty("parkingTermsAndConditionsText", "Parking is subject to the location's terms.");
        details.addProperty("confirmationTimeUTC", utc(booking.get("startTime").getAsString()));
        details.addProperty("cancelByLocalTime", MINUTES.format(start.minusHours(1)));
        details.addProperty("cancelAllowed", cancelAllowed(booking));
        details.addProperty("displayMessage", "Show the entrance code at the gate.");
        long left = Math.max(0, Duration.between(LocalDateTime.now(), end).toMinutes());
        JsonObject formatted = new JsonObject();
        formatted.addProperty("upcomingFormattedStartDay", start.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US));
        formatted.addProperty("upcomingFormattedStartDate", DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(start));
        formatted.addProperty("upcomingFormattedStartTime", DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US).format(start));
        formatted.addProperty("upcomingFormattedEndDate", DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US).format(end));
        formatted.addProperty("upcomingFormattedEndTime", DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US).format(end));
        formatted.addProperty("activeFormattedEndTime", DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US).format(end));
        formatted.addProperty("endTime", MINUTES.format(end));
        formatted.addProperty("endTimeHours", String.valueOf(left / 60));
        formatted.addProperty("endTimeMins", String.valueOf(left % 60));
        details.add("formattedData", formatted);
        return details;
    }

    /** The entrance code as a one-page PDF that shows the confirmation id. */
    private static JsonObject pdf(JsonObject booking) {
        String text = "BT /F1 24 Tf 72 720 Td (Entrance code " + booking.get("confirmationId").getAsString() + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        JsonObject payload = new JsonObject();
        payload.addProperty("base64confirmationPdf", Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.US_ASCII)));
        return payload;
    }

    /** A one-time token for the card page, kept with the user it was made for. */
    private static JsonObject token(Backend b, String user) {
        profile(b, user);
        JsonObject tokens = parking(b).getAsJsonObject("paymentTokens");
        String token = "pay-" + (tokens.size() + 1);
        tokens.addProperty(token, user);
        JsonObject payload = new JsonObject();
        payload.addProperty("token_type", "Bearer");
        payload.addProperty("expires_in", 900);
        payload.addProperty("access_token", token);
        payload.addProperty("refresh_token", "");
        payload.addProperty("addPaymentURL", b.url() + "/mp/payment/add-card?token=" + token);
        return Backend.payload(payload);
    }
}
