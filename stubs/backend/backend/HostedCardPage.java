/*
 * Stand-in of the billing service's hosted card page: the page that the app's payment screen
 * (WebPaymentActivity) loads with the token of GET /v1/zuora/rsa-signature and that answers the
 * app through its "jsHandler" bridge. Nothing is paid here: the page answers "failed" unless the
 * test's own call entered a card first; then the card joins the user's payment methods at the
 * backend stand-in and the page answers "success" with the new method's id.
 */
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class HostedCardPage {
    private static JsonObject entered;

    private HostedCardPage() {
    }

    /** The card the user types into the page (only a test's own call enters one). */
    public static void enterCard(String holder, String number, int month, int year, boolean makeDefault) {
        entered = new JsonObject();
        entered.addProperty("creditCardHolderName", holder);
        entered.addProperty("creditCardMaskNumber", "************" + number.substring(number.length() - 4));
        entered.addProperty("creditCardType", number.startsWith("4") ? "Visa" : "MasterCard");
        entered.addProperty("creditCardExpirationMonth", month);
        entered.addProperty("creditCardExpirationYear", year);
        entered.addProperty("defaultPaymentMethod", makeDefault);
    }

    /** The page's submit button: answers the app loaded in the web view through its bridge. */
    public static void submit(Backend b, String guid, WebView page) throws ReflectiveOperationException {
        Uri url = Uri.parse(shadowOf(page).getLastLoadedUrl());
        boolean signed = false;
        for (JsonElement token : AccountEndpoints.settings(b).getAsJsonArray("pageTokens")) {
            signed |= token.getAsString().equals(url.getQueryParameter("token"));
        }
        Object bridge = shadowOf(page).getJavascriptInterface("jsHandler");
        java.lang.reflect.Method post = bridge.getClass().getMethod("postMessage", String.class, String.class, boolean.class);
        if (entered == null || !signed) {
            post.invoke(bridge, "failed", "", false);
            return;
        }
        JsonObject card = entered;
        entered = null;
        String id = "PM-" + Long.toHexString(System.nanoTime());
        card.addProperty("id", id);
        card.addProperty("type", "CreditCard");
        card.addProperty("accountId", "BA-" + guid);
        card.addProperty("active", true);
        boolean makeDefault = card.remove("defaultPaymentMethod").getAsBoolean();
        card.addProperty("defaultPaymentMethod", false);
        synchronized (b.state) {
            AccountEndpoints.payments(b, guid).add(card);
        }
        post.invoke(bridge, "success", id, makeDefault);
    }
}
