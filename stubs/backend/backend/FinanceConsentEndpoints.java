/*
 * Part of the backend stand-in (see Backend): the finance account's calls and its sign-in service,
 * answered from the data file's "finance" and changing it.
 *
 * The sign-in service is a plain stand-in for the finance company's sign-in server (the journey at
 * /auth/json/.../authenticate, then OAuth with PKCE): a user name and password of finance.users,
 * the choice of where the one-time code goes, the code itself (kept in finance.codesSent, the
 * user's last one; a wrong code fails the journey), then an authorization code, tokens and the
 * user's info. The account calls take its access token and answer the accounts of that user:
 * their VINs, the amount and day due, the summary with its bank accounts and scheduled payments,
 * and a payment, which is recorded on the account (an account marked "disabled" has its payments
 * access off). Also the vehicle's satellite radio account ("radio").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Sign-in runs through authenticate (credentials, then where the code goes, then the code) until
 * it gives a session token. authorize trades that token once for a code tied to the PKCE
 * challenge, and token trades the code, or a refresh token, once for a new access and refresh
 * token. finance.tokens maps each access token to the user's guid, and signedIn resolves it for
 * every account call. Session tokens, codes, grants and refresh tokens are removed when used, so
 * each works only once, while access tokens stay in finance.tokens.
 */
final class FinanceConsentEndpoints {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter POST_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    private FinanceConsentEndpoints() {
    }

    static void register(Backend b) {
        b.route("GET", "/v1/customer/eligibility", r -> {
            JsonObject payload = new JsonObject();
            payload.addProperty("eligible", accountOfVin(b, r.header("vin")) != null);
            return Backend.payload(payload);
        });
        b.route("POST", "/v1/customer/consent", r -> {
            finance(b).add("consent", r.body.getAsJsonObject().get("consent"));
            JsonObject payload = new JsonObject();
            payload.addProperty("submitted", true);
            return Backend.payload(payload);
        });
        b.route("POST", "/v1/notification-preferences", r -> {
            finance(b).add("paymentAlerts", r.body);
            return Backend.payload(null);
        });
        b.route("POST", "/auth/json/realms/oneapp/authenticate", r -> authenticate(b, r));
        b.route("POST", "/auth/oauth2/realms/root/realms/oneapp/authorize", r -> authorize(b, r));
        b.route("POST", "/auth/oauth2/realms/root/realms/oneapp/access_token", r -> token(b, form(r)));
        b.route("POST", "/auth/oauth2/realms/root/realms/oneapp/userinfo", r -> {
            JsonObject user = signedIn(b, r);
            JsonObject info = new JsonObject();
            info.add("Userguid", user.get("guid"));
            info.add("email", user.get("email"));
            info.add("given_name", user.get("givenName"));
            info.add("family_name", user.get("familyName"));
            info.addProperty("name", user.get("givenName").getAsString() + " " + user.get("familyName").getAsString());
            info.add("sub", user.get("username"));
            return info;
        });
        b.route("POST", "/customer-accountpayments/vinlist", r -> {
            JsonObject answer = status();
            JsonArray vins = new JsonArray();
            for (JsonObject account : accounts(b, signedIn(b, r))) vins.add(account.get("vin"));
            answer.add("vinList", vins);
            return answer;
        });
        b.route("POST", "/customer-accountpayments/accountlink", r -> {
            signedIn(b, r).add("notifications", r.body.getAsJsonObject().get("register"));
            return status();
        });
        b.route("POST", "/customer-accountpayments/accountview", r -> {
            JsonObject account = account(b, r);
            if (account.has("disabled")) throw new Backend.Failure(400, "Payments access is disabled").code("AC001");
            JsonObject answer = status();
            answer.add("accountNumber", account.get("accountNumber"));
            answer.addProperty("paymentDueDate", dueDate(account).toString() + "T00:00:00Z");
            answer.add("paymentDueAmount", account.get("paymentDueAmount"));
            return answer;
        });
        b.route("POST", "/customer-accountpayments/accountsummary", r -> {
            JsonObject account = account(b, r);
            JsonObject summary = account.deepCopy();
            summary.addProperty("paymentDueDate", dueDate(account).toString() + "T00:00:00Z");
            summary.addProperty("lastPaymentDate", dueDate(account).minusMonths(1).toString() + "T00:00:00Z");
            summary.add("schedulePayments", scheduled(account));
            JsonObject answer = new JsonObject();
            answer.add("bankAccounts", summary.remove("bankAccounts"));
            answer.add("account", summary);
            return answer;
        });
        b.route("POST", "/customer-accountpayments/payments", r -> pay(b, r));
        // the vehicle's data consents: those still to answer and those answered (dataConsents)
        b.route("POST", "/v1/dataconsent", r -> {
            JsonObject consents = b.state.getAsJsonObject("dataConsents");
            JsonObject answered = consents.getAsJsonObject("answered").getAsJsonObject(r.header("vin"));
            // the clean-charging consent only when asked for ("lcfs"), the others otherwise
            boolean lcfs = "lcfs".equals(r.header("eligible-consent"));
            List<JsonObject> asked = new ArrayList<>();
            for (JsonElement c : consents.getAsJsonArray("consents")) {
                if (lcfs == c.getAsJsonObject().get("category").getAsString().equals("LCFS_CONSENT")) asked.add(c.getAsJsonObject());
            }
            return consentLists(asked, answered);
        });
        // the consents edited from the profile: each answer kept
        b.route("PUT", "/v1/subscription/dataconsent", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonObject answered = b.state.getAsJsonObject("dataConsents").getAsJsonObject("answered");
            String vin = request.get("vin").getAsString();
            if (!answered.has(vin)) answered.add(vin, new JsonObject());
            for (JsonElement c : request.getAsJsonArray("consents")) {
                answered.getAsJsonObject(vin).add(c.getAsJsonObject().get("consentId").getAsString(), c.getAsJsonObject().get("status"));
            }
            return Backend.payload(null);
        });
        // a subscription alert (GPS offset, 3G network end) acknowledged for a vehicle
        b.route("POST", "/v1/acknowledge/gps", r -> {
            JsonObject acknowledged = b.state.getAsJsonObject("dataConsents").getAsJsonObject("alertsAcknowledged");
            if (!acknowledged.has(r.header("VIN"))) acknowledged.add(r.header("VIN"), new JsonArray());
            acknowledged.getAsJsonArray(r.header("VIN")).add(r.header("category"));
            return Backend.payload(null);
        });
        // the owner's answers to the clean-charging (LCFS) consent
        b.route("POST", "/v1/customerconsent", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonObject answered = b.state.getAsJsonObject("dataConsents").getAsJsonObject("answered");
            String vin = request.get("vin").getAsString();
            if (!answered.has(vin)) answered.add(vin, new JsonObject());
            for (JsonElement c : request.getAsJsonArray("consents")) {
                answered.getAsJsonObject(vin).add(c.getAsJsonObject().get("consentId").getAsString(), c.getAsJsonObject().get("status"));
            }
            return Backend.payload(null);
        });
        // the vehicle's driver score (driving, by VIN) and the opt-in to it
        b.route("GET", "/v3/canbus/score", r -> {
            JsonObject payload = driving(b, r).deepCopy();
            boolean optedIn = payload.remove("optedIn").getAsBoolean();
            payload.remove("trips");
            payload.remove("events");
            payload.addProperty("vin", r.header("VIN"));
            payload.addProperty("displayDriverScore", optedIn);
            payload.addProperty("optInEligible", !optedIn);
            payload.addProperty("optOutEligible", optedIn);
            return Backend.payload(payload);
        });
        // its recent trips, each trip's harsh events, and the clearing of the trips
        b.route("GET", "/v3/canbus/trip", r -> Backend.payload(driving(b, r).get("trips")));
        b.route("GET", "/v1/canbus/trip/events", r -> {
            JsonElement events = driving(b, r).getAsJsonObject("events").get(r.header("tripId"));
            if (events == null) throw new Backend.Failure(404, "No such trip");
            JsonObject payload = new JsonObject();
            payload.add("events", events);
            return Backend.payload(payload);
        });
        b.route("POST", "/v1/preference/clear-history", r -> {
            driving(b, r).add("trips", new JsonArray());
            driving(b, r).add("events", new JsonObject());
            return Backend.payload(null);
        });
        b.route("POST", "/v1/telemetry/product-registration", r -> optIn(b, r, true));
        b.route("POST", "/v1/telemetry/product-unregistration", r -> optIn(b, r, false));
        // the insurance offers of a vehicle (insurance, by VIN) and the owner's answer to them
        b.route("GET", "/v2/ubi/offers", r -> {
            JsonObject insurance = b.state.getAsJsonObject("insurance").getAsJsonObject(r.header("VIN"));
            if (insurance == null) throw new Backend.Failure(404, "No offers for the vehicle");
            JsonObject payload = new JsonObject();
            payload.addProperty("vin", r.header("VIN"));
            payload.addProperty("ubiOptedIn", insurance.has("preference") && "i".equals(insurance.get("preference").getAsString()));
            payload.addProperty("showUbiCard", !insurance.has("preference"));
            payload.add("offerDetails", insurance.get("offerDetails"));
            return Backend.payload(payload);
        });
        b.route("POST", "/v2/ubi/optdetails", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonObject insurance = b.state.getAsJsonObject("insurance").getAsJsonObject(request.get("vin").getAsString());
            if (insurance == null) throw new Backend.Failure(404, "No offers for the vehicle");
            insurance.add("preference", request.get("ubiPreference"));
            insurance.add("guid", request.get("guid"));
            JsonObject payload = new JsonObject();
            payload.addProperty("headline", "i".equals(request.get("ubiPreference").getAsString()) ? "You're in" : "No thanks taken");
            payload.addProperty("imageURL", "");
            payload.addProperty("message", "Your choice is saved.");
            JsonObject answer = Backend.payload(payload);
            answer.addProperty("timestamp", java.time.Instant.now().toString());
            return answer;
        });
        // an offer's consent message, and the quote link for a zip code (the quotes asked kept)
        b.route("GET", "/v2/ubi/consentmessage/{offerId}", r -> {
            JsonObject payload = offer(b, r).getAsJsonObject("consent").deepCopy();
            payload.addProperty("vin", r.header("VIN"));
            payload.addProperty("offerId", r.params.get(0));
            return Backend.payload(payload);
        });
        b.route("GET", "/v1/ubi/quote/{offerId}/{zip}", r -> {
            JsonObject offer = offer(b, r);
            if (!r.params.get(1).matches("\\d{5}")) throw new Backend.Failure(400, "Invalid zip code");
            if (!offer.has("quotes")) offer.add("quotes", new JsonArray());
            offer.getAsJsonArray("quotes").add(r.params.get(1));
            JsonObject payload = new JsonObject();
            payload.addProperty("vin", r.header("VIN"));
            payload.addProperty("getQuoteURL", offer.get("quoteUrl").getAsString() + "?zip=" + r.params.get(1));
            return Backend.payload(payload);
        });
        // the vehicle's satellite radio account, as the data file's "radio" holds it by VIN
        b.route("GET", "/v1/radio", r -> {
            JsonElement radio = b.state.getAsJsonObject("radio").get(r.header("vin"));
            if (radio == null) throw new Backend.Failure(404, "No radio for the vehicle");
            JsonObject answer = new JsonObject();
            answer.add("status", new JsonObject());
            answer.add("vehicleRadio", radio);
            return answer;
        });
    }

    private static JsonObject driving(Backend b, Backend.Request r) {
        JsonObject driving = b.state.getAsJsonObject("driving").getAsJsonObject(r.header("VIN"));
        if (driving == null) throw new Backend.Failure(404, "No driving data for the vehicle");
        return driving;
    }

    /** The vehicle's insurance offer of the path's id. */
    private static JsonObject offer(Backend b, Backend.Request r) {
        JsonObject insurance = b.state.getAsJsonObject("insurance").getAsJsonObject(r.header("VIN"));
        if (insurance != null) {
            for (JsonElement o : insurance.getAsJsonArray("offerDetails")) {
                if (o.getAsJsonObject().get("offerid").getAsString().equals(r.params.get(0))) return o.getAsJsonObject();
            }
        }
        throw new Backend.Failure(404, "No such offer");
    }

    /** Registers the vehicle for the products named, or unregisters it: the driver score's opt-in. */
    private static JsonElement optIn(Backend b, Backend.Request r, boolean in) {
        JsonObject driving = b.state.getAsJsonObject("driving").getAsJsonObject(r.header("VIN"));
        if (driving == null || !r.body.getAsJsonObject().getAsJsonArray("products").contains(new com.google.gson.JsonPrimitive("driverscore"))) {
            throw new Backend.Failure(400, "Unknown product");
        }
        driving.addProperty("optedIn", in);
        return Backend.payload(null);
    }

    private static JsonObject finance(Backend b) {
        return b.state.getAsJsonObject("finance");
    }

    private static JsonObject accountOfVin(Backend b, String vin) {
        for (JsonElement a : finance(b).getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("vin").getAsString().equals(vin)) return a.getAsJsonObject();
        }
        return null;
    }

    private static Iterable<JsonObject> accounts(Backend b, JsonObject user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement a : finance(b).getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("owner").equals(user.get("guid"))) out.add(a.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject user(Backend b, String key, String value) {
        for (JsonElement u : finance(b).getAsJsonArray("users")) {
            if (u.getAsJsonObject().get(key).getAsString().equals(value)) return u.getAsJsonObject();
        }
        return null;
    }

    /** The user whose access token the request carries; 401 without a valid one. */
    private static JsonObject signedIn(Backend b, Backend.Request r) {
        String header = r.header("Authorization");
        JsonElement guid = header == null ? null : finance(b).getAsJsonObject("tokens").get(header.replaceFirst("^Bearer ", ""));
        if (guid == null) throw new Backend.Failure(401, "Invalid access token");
        return user(b, "guid", guid.getAsString());
    }

    /** The signed-in user's account of the VIN in the request's body. */
    private static JsonObject account(Backend b, Backend.Request r) {
        JsonObject account = accountOfVin(b, r.body.getAsJsonObject().get("vin").getAsString());
        if (account == null || !account.get("owner").equals(signedIn(b, r).get("guid"))) throw new Backend.Failure(404, "No account for the vehicle");
        return account;
    }

    private static JsonObject status() {
        JsonObject status = new JsonObject();
        status.addProperty("code", 0);
        status.add("messages", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        return answer;
    }

    /** The next day of the month the account is due on, from today (UTC) on. */
    private static LocalDate dueDate(JsonObject account) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        LocalDate due = today.withDayOfMonth(Math.min(account.get("dueDay").getAsInt(), today.lengthOfMonth()));
        return due.isBefore(today) ? due.plusMonths(1) : due;
    }

    /** The account's recorded payments, as the summary lists them (post date MM/dd/yyyy). */
    private static JsonArray scheduled(JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement p : account.getAsJsonArray("payments")) {
            JsonObject payment = p.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", payment.get("id"));
            item.add("paymentAmount", payment.get("paymentAmount"));
            item.add("postDate", payment.get("paymentPostDate"));
            item.add("createDate", payment.get("createDate"));
            item.addProperty("status", "SCHEDULED");
            item.addProperty("frequency", "ONE_TIME");
            item.add("channel", payment.get("channel"));
            JsonObject bank = new JsonObject();
            JsonObject from = payment.getAsJsonObject("bankAccount");
            bank.add("accountNumber", from.get("accountNumber"));
            bank.add("routing", from.get("routingNumber"));
            bank.add("type", from.get("accountType"));
            bank.add("nickName", from.get("name"));
            item.add("bank", bank);
            out.add(item);
        }
        return out;
    }

    /**
     * A payment from one of the account's bank accounts, of more than zero and at most the
     * balance, posted from today on: recorded on the account, its balance and the amount due
     * lowered by it.
     */
    private static JsonElement pay(Backend b, Backend.Request r) {
        JsonObject request = r.body.getAsJsonObject();
        signedIn(b, r);
        JsonObject account = null;
        for (JsonElement a : finance(b).getAsJsonArray("accounts")) {
            if (a.getAsJsonObject().get("accountNumber").equals(request.get("accountNumber"))) account = a.getAsJsonObject();
        }
        if (account == null) throw new Backend.Failure(400, "No such account").code("P030");
        double amount = request.get("paymentAmount").getAsDouble();
        if (amount <= 0 || amount > account.get("balance").getAsDouble()) throw new Backend.Failure(400, "Invalid payment amount").code("P004");
        LocalDate postDate = LocalDate.parse(request.get("paymentPostDate").getAsString(), POST_DATE);
        if (postDate.isBefore(LocalDate.now(ZoneOffset.UTC).minusDays(1))) throw new Backend.Failure(400, "Payment date in the past").code("P011");
        if (!account.getAsJsonArray("bankAccounts").contains(request.get("bankAccount"))) throw new Backend.Failure(400, "Unknown bank account").code("P013");
        JsonObject payment = request.deepCopy();
        payment.addProperty("id", "PAY-" + (account.getAsJsonArray("payments").size() + 1));
        payment.addProperty("createDate", LocalDate.now(ZoneOffset.UTC).format(POST_DATE));
        account.getAsJsonArray("payments").add(payment);
        account.addProperty("balance", Math.round((account.get("balance").getAsDouble() - amount) * 100) / 100.0);
        account.addProperty("paymentDueAmount", Math.max(0, Math.round((account.get("paymentDueAmount").getAsDouble() - amount) * 100) / 100.0));
        JsonObject answer = status();
        answer.addProperty("success", true);
        answer.add("accountNumber", account.get("accountNumber"));
        answer.add("paymentId", payment.get("id"));
        answer.addProperty("paymentStatus", "SCHEDULED");
        return answer;
    }

    /**
     * One step of the sign-in journey. Credentials come in headers and open a journey at the choice
     * of where the code goes; the choice sends a code (a new one each time, also on "resend") and
     * asks for it; the right code ends the journey with a session token.
     */
    private static JsonElement authenticate(Backend b, Backend.Request r) {
        JsonObject journeys = finance(b).getAsJsonObject("journeys");
        String name = r.header("X-OpenAM-Username");
        if (name != null) {
            JsonObject user = user(b, "username", name);
            if (user == null || !user.get("password").getAsString().equals(r.header("X-OpenAM-Password"))) {
                throw new Backend.Failure(401, "Authentication Failed");
            }
            String authId = UUID.randomUUID().toString();
            JsonObject journey = new JsonObject();
            journey.add("username", user.get("username"));
            journeys.add(authId, journey);
            return stage(authId, "ConsumerHotp4", "Choose where to send your code",
                    "[{\"type\":\"ChoiceCallback\",\"output\":[{\"name\":\"prompt\",\"value\":\"Send code by\"},{\"name\":\"choices\",\"value\":[\"SMS\",\"Email\"]}],"
                            + "\"input\":[{\"name\":\"IDToken1\",\"value\":0}]}]");
        }
        JsonObject step = r.body.getAsJsonObject();
        JsonObject journey = journeys.getAsJsonObject(step.get("authId").getAsString());
        if (journey == null) throw new Backend.Failure(401, "Authentication Failed");
        JsonObject user = user(b, "username", journey.get("username").getAsString());
        Map<String, JsonElement> inputs = new HashMap<>();
        for (JsonElement c : step.getAsJsonArray("callbacks")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("input")) inputs.put(i.getAsJsonObject().get("name").getAsString(), i.getAsJsonObject().get("value"));
        }
        String stage = step.get("stage").getAsString();
        if (stage.equals("ConsumerHotp4") || inputs.containsKey("IDToken7") && inputs.get("IDToken7").getAsInt() == 1) {
            if (stage.equals("ConsumerHotp4")) journey.add("destination", user.get(inputs.get("IDToken1").getAsInt() == 1 ? "email" : "phone"));
            String destination = journey.get("destination").getAsString();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            finance(b).getAsJsonObject("codesSent").addProperty(user.get("username").getAsString(), code);
            // The code is only printed to standard output here. Unlike the one-time-code step this
            // journey imitates, no text message or e-mail is sent.
            System.out.println("finance sign-in: code " + code + " sent to " + destination);
            return stage(step.get("authId").getAsString(), "ConsumerHotp2", "Code sent to " + destination,
                    "[{\"type\":\"TextOutputCallback\",\"output\":[{\"name\":\"message\",\"value\":\"Enter the code we sent to\"},{\"name\":\"messageType\",\"value\":\"0\"}],\"input\":[]},"
                            + "{\"type\":\"TextOutputCallback\",\"output\":[{\"name\":\"message\",\"value\":\"" + destination + "\"}],\"input\":[]},"
                            + "{\"type\":\"NameCallback\",\"output\":[{\"name\":\"prompt\",\"value\":\"Code\"}],\"input\":[{\"name\":\"IDToken6\",\"value\":\"\"}]},"
                            + "{\"type\":\"ConfirmationCallback\",\"output\":[{\"name\":\"options\",\"value\":[\"Submit\",\"Resend\"]}],\"input\":[{\"name\":\"IDToken7\",\"value\":0}]}]");
        }
        JsonElement sent = finance(b).getAsJsonObject("codesSent").remove(user.get("username").getAsString());
        journeys.remove(step.get("authId").getAsString());
        if (sent == null || !sent.equals(inputs.get("IDToken6"))) throw new Backend.Failure(401, "Authentication Failed");
        String tokenId = UUID.randomUUID().toString();
        finance(b).getAsJsonObject("sessions").add(tokenId, user.get("username"));
        JsonObject done = new JsonObject();
        done.addProperty("tokenId", tokenId);
        done.addProperty("successUrl", "/");
        done.addProperty("realm", "/oneapp");
        return done;
    }

    private static JsonObject stage(String authId, String stage, String header, String callbacks) {
        JsonObject out = new JsonObject();
        out.addProperty("authId", authId);
        out.addProperty("stage", stage);
        out.addProperty("header", header);
        out.addProperty("template", "");
        out.add("callbacks", JsonParser.parseString(callbacks));
        return out;
    }

    /** The session token of a finished journey gives a code, sent back in the redirect's query. */
    private static JsonElement authorize(Backend b, Backend.Request r) {
        Map<String, String> form = form(r);
        JsonElement username = finance(b).getAsJsonObject("sessions").remove(form.get("csrf"));
        if (username == null) throw new Backend.Failure(401, "Invalid session");
        String code = UUID.randomUUID().toString();
        JsonObject grant = new JsonObject();
        grant.add("username", username);
        grant.addProperty("challenge", form.get("code_challenge"));
        finance(b).getAsJsonObject("grants").add(code, grant);
        // Only the code is added to the redirect. A state field in the form is not sent back,
        // unlike OAuth 2.0, which returns state whenever the authorization request carries it.
        r.exchange.getResponseHeaders().set("Location", form.get("redirect_uri") + "?code=" + code);
        throw new Backend.Failure(302, "Found");
    }

    /** Tokens for a code whose verifier matches its challenge (S256), or for a refresh token. */
    private static JsonElement token(Backend b, Map<String, String> form) {
        JsonObject fin = finance(b);
        JsonElement username;
        if ("refresh_token".equals(form.get("grant_type"))) {
            username = fin.getAsJsonObject("refreshTokens").remove(form.get("refresh_token"));
        } else {
            JsonObject grant = (JsonObject) fin.getAsJsonObject("grants").remove(form.get("code"));
            // The verifier is always checked as S256, whatever code_challenge_method says, unlike
            // PKCE, which also defines the plain method. Neither redirect_uri nor client_id is
            // matched against the authorization request, as OAuth 2.0 requires.
            username = grant != null && grant.get("challenge").getAsString().equals(challenge(form.get("code_verifier"))) ? grant.get("username") : null;
        }
        if (username == null) throw new Backend.Failure(400, "invalid_grant");
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        fin.getAsJsonObject("tokens").add(access, user(b, "username", username.getAsString()).get("guid"));
        fin.getAsJsonObject("refreshTokens").add(refresh, username);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", refresh);
        out.addProperty("expires_in", 3600);
        out.addProperty("scope", "profile");
        out.addProperty("token_type", "Bearer");
        return out;
    }

    private static String challenge(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(Backend.Request r) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, JsonElement> field : r.body.getAsJsonObject().entrySet()) out.put(field.getKey(), field.getValue().getAsString());
        return out;
    }

    /** The consents as the consent call answers: the unanswered ones eligible, the answered ones acknowledged with their status. */
    static JsonElement consentLists(List<JsonObject> consents, JsonObject answered) {
        JsonArray eligible = new JsonArray();
        JsonArray acknowledged = new JsonArray();
        for (JsonObject c : consents) {
            JsonObject consent = c.deepCopy();
            JsonElement status = answered == null ? null : answered.get(consent.get("consentId").getAsString());
            if (status == null) {
                eligible.add(consent);
            } else {
                consent.add("consentStatus", status);
                acknowledged.add(consent);
            }
        }
        JsonObject payload = new JsonObject();
        payload.add("eligibleConsents", eligible);
        payload.add("acknowledgedConsents", acknowledged);
        return Backend.payload(payload);
    }
}
