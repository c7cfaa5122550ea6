/*
 * Part of the backend stand-in (see Backend): the garage's endpoints (the vehicle's specs,
 * how-to videos, manuals, warning-light guide and telemetry; the default vehicle, the removal of
 * a vehicle with its refund preview; the emergency contact; the authorized remote driver's
 * search, assignment and removal; the vehicle's software versions and history; the payment
 * methods; the products on offer, cancelling and auto-renewing subscriptions; buying them: the
 * order's taxes and the order, which a stand-in billing service answers as unpaid unless a test
 * sets "billingPaid"), answered from the data file's "garage" and changing the state. The garage's
 * per-vehicle fields (features, subscriptions, web links) are joined into the vehicle list as the
 * backend starts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class GarageEndpoints {
    private GarageEndpoints() {
    }

    static void register(Backend b) {
        JsonObject garage = b.state.getAsJsonObject("garage");
        for (Map.Entry<String, JsonElement> extra : garage.getAsJsonObject("vehicles").entrySet()) {
            JsonObject vehicle = CoreDataEndpoints.vehicle(b, extra.getKey());
            for (Map.Entry<String, JsonElement> field : extra.getValue().getAsJsonObject().entrySet()) {
                if (field.getKey().equals("features")) {
                    for (Map.Entry<String, JsonElement> f : field.getValue().getAsJsonObject().entrySet()) vehicle.getAsJsonObject("features").add(f.getKey(), f.getValue());
                } else {
                    vehicle.add(field.getKey(), field.getValue());
                }
            }
        }
        b.route("GET", "/v1/vehicle/vehicle-spec", r -> Backend.payload(perVehicle(b, "specs", r.header("VIN"))));
        b.route("GET", "/v1/videos", r -> {
            CoreDataEndpoints.vehicle(b, r.header("vin"));
            return Backend.payload(garage.get("videos"));
        });
        b.route("GET", "/v2/manuals", r -> Backend.payload(perVehicle(b, "manuals", r.header("vin"))));
        b.route("GET", "/v1/dashboardlights", r -> {
            JsonObject payload = new JsonObject();
            payload.add("dashboardLights", perVehicle(b, "dashboardLights", r.header("VIN")));
            return Backend.payload(payload);
        });
        // the default vehicle: the one named, no other
        b.route("POST", "/v1/preferred/vehicle", r -> {
            JsonObject chosen = CoreDataEndpoints.vehicle(b, r.body.getAsJsonObject().get("vin").getAsString());
            for (JsonElement v : b.state.getAsJsonArray("vehicles")) v.getAsJsonObject().addProperty("preferred", v == chosen ? 1 : 0);
            return Backend.payload(null);
        });
        // a vehicle sold: it leaves the account's list
        b.route("PUT", "/v1/vehicle-association/vehicle/sold", r -> {
            JsonObject request = r.body.getAsJsonObject();
            if (!request.get("guid").getAsString().equals(r.header("X-GUID"))) throw new Backend.Failure(403, "Not the owner");
            b.state.getAsJsonArray("vehicles").remove(CoreDataEndpoints.vehicle(b, request.get("vin").getAsString()));
            return Backend.payload(null);
        });
        b.route("GET", "/v2/manual/pdf/{document}", r -> {
            JsonObject link = new JsonObject();
            link.addProperty("pdfLink", "https://manuals.example/pdf/" + r.params.get(0) + ".pdf");
            return Backend.payload(link);
        });
        // the emergency contact of the subscriber (X-GUID): the contact as sent, on the account's
        // vehicles of the brand (x-brand), where the vehicle list answers it
        b.route("PUT", "/v1/subscription/emergencycontact", r -> {
            for (JsonElement v : CoreDataEndpoints.vehicles(b, r).getAsJsonArray()) {
                if (v.getAsJsonObject().get("brand").getAsString().equals(r.header("x-brand"))) v.getAsJsonObject().add("emergencyContact", r.body.getAsJsonObject().get("emergencyContact"));
            }
            return Backend.payload(null);
        });
        // the authorized remote driver: found by e-mail or phone, named by GUID, assigned to and
        // removed from the vehicle
        b.route("GET", "/v1/account/emailsearch", r -> {
            for (JsonElement user : garage.getAsJsonArray("users")) {
                JsonObject customer = user.getAsJsonObject().getAsJsonObject("customer");
                String email = customer.getAsJsonArray("emails").get(0).getAsJsonObject().get("emailAddress").getAsString();
                String phone = customer.getAsJsonArray("phoneNumbers").get(0).getAsJsonObject().get("phoneNumber").getAsString();
                if (email.equalsIgnoreCase(r.header("EMAIL")) || phone.equals(r.header("PHONE"))) return Backend.payload(user);
            }
            throw new Backend.Failure(404, "No account found");
        });
        b.route("GET", "/v3/account/secondaryUserName", r -> {
            for (JsonElement user : garage.getAsJsonArray("users")) {
                if (user.getAsJsonObject().getAsJsonObject("customer").get("guid").getAsString().equals(r.header("SECONDARYUSER"))) return Backend.payload(user);
            }
            throw new Backend.Failure(404, "No account found");
        });
        b.route("PUT", "/v1/subscription/remoteguid", r -> {
            CoreDataEndpoints.vehicle(b, r.header("VIN")).add("remoteUserGuid", r.body.getAsJsonObject().get("remoteUserGuid"));
            return Backend.payload(null);
        });
        b.route("PUT", "/v1/subscription/remoteuser", r -> {
            JsonObject vehicle = CoreDataEndpoints.vehicle(b, r.header("VIN"));
            if (!r.body.getAsJsonObject().get("remoteUserGuid").equals(vehicle.get("remoteUserGuid"))) throw new Backend.Failure(400, "Not the vehicle's remote driver");
            vehicle.remove("remoteUserGuid");
            return Backend.payload(null);
        });
        // the vehicle's software: its release notes, the update on offer after a version, its history
        b.route("GET", "/v1/ota/update/versions", r -> Backend.payload(software(b, r.header("vin")).get("versions")));
        b.route("GET", "/v1/ota/update", r -> {
            JsonObject software = software(b, r.header("vin"));
            String query = r.exchange.getRequestURI().getQuery();
            if (query == null || !query.equals("version=" + software.getAsJsonObject("versions").getAsJsonObject("latestUpdate").get("version").getAsString())) throw new Backend.Failure(404, "No update after " + query);
            return Backend.payload(software.get("update"));
        });
        b.route("GET", "/v1/ota/update/history/all", r -> Backend.payload(software(b, r.header("VIN")).get("history")));
        // the refund that cancelling the vehicle's subscriptions gives, by the card it was paid with
        b.route("POST", "/v1/previewrefund", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonArray memos = new JsonArray();
            for (JsonElement id : request.getAsJsonArray("subscriptionsIds")) {
                JsonElement refund = garage.getAsJsonObject("refunds").get(id.getAsString());
                if (refund != null) memos.add(refund);
            }
            JsonObject preview = new JsonObject();
            preview.add("creditMemos", memos);
            JsonObject payload = new JsonObject();
            payload.add("previewResult", preview);
            payload.add("records", payment(b));
            return Backend.payload(payload);
        });
        // the products a garage vehicle may have (other vehicles' are the VIN catalog's)
        b.route("GET", "/v1/subscriptions", r -> {
            JsonElement products = garage.getAsJsonObject("products").get(r.header("VIN"));
            return products == null ? null : Backend.payload(products);
        });
        // the vehicle's subscriptions of the ids cancelled, auto-renew of the ones named turned on or off
        b.route("PUT", "/v1/subscription/cancel", r -> {
            JsonObject request = r.body.getAsJsonObject();
            for (JsonElement id : request.getAsJsonObject("subscription").getAsJsonArray("subscriptionIds")) {
                subscription(b, request.get("vin").getAsString(), id.getAsString()).addProperty("status", "Cancelled");
            }
            return Backend.payload(null);
        });
        b.route("PUT", "/v1/subscription/autorenew", r -> {
            JsonObject request = r.body.getAsJsonObject();
            for (JsonElement renew : request.getAsJsonArray("subscriptions")) {
                JsonObject item = renew.getAsJsonObject();
                subscription(b, request.get("vin").getAsString(), item.get("subscriptionId").getAsString()).add("autoRenew", item.get("autoRenew"));
            }
            return Backend.payload(null);
        });
        // the vehicle's subscriptions as the newer screens read them (status in capitals): its trials, its active paid ones, and the products on offer
        b.route("GET", "/v1/vehicle-subscriptions", r -> {
            JsonObject lists = new JsonObject();
            lists.add("trialSubscriptions", new JsonArray());
            lists.add("paidSubscriptions", new JsonArray());
            for (JsonElement item : CoreDataEndpoints.vehicle(b, r.header("VIN")).getAsJsonArray("subscriptions")) {
                JsonObject owned = item.getAsJsonObject().deepCopy();
                owned.addProperty("status", owned.get("status").getAsString().toUpperCase());
                boolean trial = owned.get("type").getAsString().equalsIgnoreCase("Trial");
                if (trial || owned.get("status").getAsString().equals("ACTIVE")) lists.getAsJsonArray(trial ? "trialSubscriptions" : "paidSubscriptions").add(owned);
            }
            // the paid products on offer, one a product with its plans
            JsonObject offered = new JsonObject();
            JsonElement products = garage.getAsJsonObject("products").get(r.header("VIN"));
            for (JsonElement p : products == null ? new JsonArray() : products.getAsJsonObject().getAsJsonArray("subscriptions")) {
                JsonObject plan = p.getAsJsonObject();
                if (!plan.get("type").getAsString().equalsIgnoreCase("PAID")) continue;
                String id = plan.get("productID").getAsString();
                if (!offered.has(id)) {
                    JsonObject product = new JsonObject();
                    for (String f : new String[] {"productName", "productLine", "displayTerm"}) product.add(f, plan.get(f));
                    product.add("productCode", plan.get("productID"));
                    product.add("displayProductName", plan.get("productName"));
                    product.add("description", plan.get("productDescription"));
                    product.add("packages", new JsonArray());
                    offered.add(id, product);
                }
                JsonObject pack = plan.deepCopy();
                pack.add("productCode", plan.get("productID"));
                pack.addProperty("currency", "USD");
                pack.addProperty("available", true);
                offered.getAsJsonObject(id).getAsJsonArray("packages").add(pack);
            }
            JsonArray available = new JsonArray();
            for (Map.Entry<String, JsonElement> product : offered.entrySet()) available.add(product.getValue());
            lists.add("availableSubscriptions", available);
            if (products != null) lists.add("accessToken", products.getAsJsonObject().get("accessToken"));
            lists.add("alerts", new JsonArray());
            return Backend.payload(lists);
        });
        // buying for a CY17 vehicle: the identity service's token exchange (a plain stand-in: the user's token for an id token),
        // the payment partner's token for that id token (a plain stand-in), the order's taxes
        b.route("POST", "/tfp/{tenant}/{policy}/oauth2/v2.0/token", r -> {
            JsonObject form = r.body.getAsJsonObject();
            if (!form.get("grant_type").getAsString().equals("urn:ietf:params:oauth:grant-type:token-exchange") || form.get("username").getAsString().isEmpty()) {
                throw new Backend.Failure(400, "invalid_grant");
            }
            JsonObject tokens = new JsonObject();
            for (String f : new String[] {"access_token", "refresh_token", "id_token"}) tokens.addProperty(f, f + "-" + form.get("username").getAsString().hashCode());
            tokens.addProperty("token_type", "Bearer");
            tokens.addProperty("expires_in", "3600");
            return tokens;
        });
        b.route("POST", "/oneapp/exchangeToken", r -> {
            String authorization = r.header("Authorization");
            if (authorization == null || !authorization.startsWith("Bearer id_token-")) throw new Backend.Failure(401, "No id token");
            JsonObject token = new JsonObject();
            token.addProperty("access_token", "partner-" + authorization.substring("Bearer ".length()));
            token.addProperty("scope", "apikey=partner-key-1 purchase");
            return token;
        });
        b.route("POST", "/v1/legacy/oneaccount/calculate-tax", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonElement rate = garage.getAsJsonObject("taxRates").get(request.getAsJsonObject("billingAddress").get("state").getAsString());
            double subtotal = request.getAsJsonObject("totalProductPrice").get("amount").getAsDouble();
            double tax = Math.round(subtotal * (rate == null ? 0 : rate.getAsDouble()) * 100) / 100.0;
            JsonObject taxes = new JsonObject();
            taxes.add("productTotalAmount", price(subtotal));
            taxes.add("taxTotalAmount", price(tax));
            taxes.add("totalPurchaseAmount", price(subtotal + tax));
            taxes.add("taxedProducts", new JsonArray());
            JsonObject payload = new JsonObject();
            payload.add("taxResponse", taxes);
            return Backend.payload(payload);
        });
        // buying: the order's taxes
        b.route("POST", "/v1/preview", r -> {
            JsonObject request = r.body.getAsJsonObject();
            JsonElement rate = garage.getAsJsonObject("taxRates").get(request.get("state").getAsString());
            double subtotal = 0;
            for (JsonElement item : request.getAsJsonArray("subscriptions")) subtotal += product(garage, item.getAsJsonObject().get("ratePlanID").getAsString()).get("price").getAsDouble();
            double tax = Math.round(subtotal * (rate == null ? 0 : rate.getAsDouble()) * 100) / 100.0;
            JsonObject taxes = new JsonObject();
            taxes.addProperty("totalAmountWithoutTax", subtotal);
            taxes.addProperty("totalTaxAmount", tax);
            taxes.addProperty("totalAmount", subtotal + tax);
            taxes.add("invoiceItems", new JsonArray());
            return Backend.payload(taxes);
        });
        // an order paid with a saved card or the partner's token: the billing service answers unpaid unless a test has set "billingPaid";
        // an order with no card turns the garage vehicle's trials on, and is then the vehicle screens' (trial or waiver)
        b.route("POST", "/v1/subscription/subscriptions", r -> {
            JsonObject order = r.body.getAsJsonObject();
            if (!order.has("paymentMethodId") || order.get("paymentMethodId").isJsonNull()) {
                // the trials named, unless waived, turn on again
                JsonArray owned = CoreDataEndpoints.vehicle(b, r.header("VIN")).getAsJsonArray("subscriptions");
                boolean waived = order.has("waiver") && order.get("waiver").getAsBoolean();
                for (JsonElement item : owned == null || waived || !order.has("subscriptions") ? new JsonArray() : order.getAsJsonArray("subscriptions")) {
                    for (JsonElement o : owned) {
                        JsonObject trial = o.getAsJsonObject();
                        if (trial.get("type").getAsString().equalsIgnoreCase("Trial") && trial.get("productID").equals(item.getAsJsonObject().get("productID"))) trial.addProperty("status", "Active");
                    }
                }
                return null;
            }
            if (!garage.has("billingPaid") || !garage.get("billingPaid").getAsBoolean()) throw new Backend.Failure(402, "Payment declined");
            JsonArray owned = CoreDataEndpoints.vehicle(b, r.header("VIN")).getAsJsonArray("subscriptions");
            for (JsonElement item : order.getAsJsonArray("subscriptions")) {
                JsonObject bought = product(garage, item.getAsJsonObject().get("ratePlanID").getAsString()).deepCopy();
                bought.addProperty("subscriptionID", "S-" + bought.get("ratePlanID").getAsString());
                bought.addProperty("status", "Active");
                owned.add(bought);
            }
            return Backend.payload(null);
        });
    }

    private static JsonObject price(double amount) {
        JsonObject price = new JsonObject();
        price.addProperty("currency", "USD");
        price.addProperty("amount", amount);
        return price;
    }

    /** The product on offer of the rate plan, whichever vehicle it is offered to. */
    private static JsonObject product(JsonObject garage, String ratePlanId) {
        for (Map.Entry<String, JsonElement> offer : garage.getAsJsonObject("products").entrySet()) {
            for (JsonElement p : offer.getValue().getAsJsonObject().getAsJsonArray("subscriptions")) {
                if (p.getAsJsonObject().get("ratePlanID").getAsString().equals(ratePlanId)) return p.getAsJsonObject();
            }
        }
        throw new Backend.Failure(404, "No rate plan " + ratePlanId);
    }

    private static JsonObject subscription(Backend b, String vin, String id) {
        for (JsonElement item : CoreDataEndpoints.vehicle(b, vin).getAsJsonArray("subscriptions")) {
            if (item.getAsJsonObject().get("subscriptionID").getAsString().equals(id)) return item.getAsJsonObject();
        }
        throw new Backend.Failure(404, "No subscription " + id);
    }

    private static JsonObject software(Backend b, String vin) {
        return perVehicle(b, "software", vin).getAsJsonObject();
    }

    /** The account's default payment method (the account settings' records). */
    static JsonObject payment(Backend b) {
        for (JsonElement p : AccountEndpoints.payments(b, b.state.getAsJsonObject("account").getAsJsonObject("customer").get("guid").getAsString())) {
            if (p.getAsJsonObject().get("defaultPaymentMethod").getAsBoolean()) return p.getAsJsonObject();
        }
        throw new Backend.Failure(404, "No default payment method");
    }

    /** The entry of the garage's table that the VIN names. */
    static JsonElement perVehicle(Backend b, String table, String vin) {
        JsonElement entry = b.state.getAsJsonObject("garage").getAsJsonObject(table).get(CoreDataEndpoints.vehicle(b, vin).get("vin").getAsString());
        if (entry == null) throw new Backend.Failure(404, "No " + table + " for " + vin);
        return entry;
    }
}
