/*
 * Drives the help, feedback and payment-method screens of a signed-in account, using
 * AccountSettingsTest's static helpers for navigation, row taps and frame draining. Each help step
 * clicks an entry, drives the fragment the navigation host shows, and goes back before the next
 * entry. Payment checks read the card list the backend keeps for the user. The backend and the two
 * singletons are set up and cleared around each test, as in AccountSettingsTest.
 */
package com.melneren.oneapp.ui.accountsettings;

import static com.melneren.oneapp.ui.accountsettings.AccountSettingsTest.account;
import static com.melneren.oneapp.ui.accountsettings.AccountSettingsTest.find;
import static com.melneren.oneapp.ui.accountsettings.AccountSettingsTest.shown;
import static com.melneren.oneapp.ui.accountsettings.AccountSettingsTest.tap;
import static com.melneren.oneapp.ui.accountsettings.AccountSettingsTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.HostedCardPage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melneren.oneapp.R;
import com.melneren.oneapp.Screens;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback.SubmitFeedbackSuccessActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help and feedback and the payment methods, from the account tab of a kept session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndPaymentsTest {
  private Backend backend;

  @Before
  public void start() {
    backend = Backend.start();
  }

  @After
  public void stop() {
    Backend.stop();
    IDPData.Companion.getInstance().clear();
    ApplicationData.getInstance().clear();
  }

  private static void back(Activity host) {
    ((androidx.activity.ComponentActivity) host).getOnBackPressedDispatcher().onBackPressed();
    AccountSettingsTest.frames();
  }

  @Test
  public void helpShowsTheAppFaqVehicleSupportAndContactsAndTakesFeedback() throws Exception {
    Activity account = account();
    Activity help = tap(account, account.findViewById(R.id.feedback_layout));

    help.findViewById(R.id.help_item_subtitle).performClick();
    AccountSettingsTest.frames();
    tapRow(shown(help), 1);   // the account has two vehicles: the picker asks which
    List<String> faq = Screens.texts(help);
    assertTrue(faq.toString(), faq.contains("How do I add a vehicle?") && faq.contains("How do I change my e-mail?"));
    back(help);

    help.findViewById(R.id.help_item_description).performClick();
    AccountSettingsTest.frames();
    // The first row is expected to show the contact-dealer text.
    tapRow(shown(help), 0);
    AccountSettingsTest.frames();
    assertTrue(Screens.texts(help).toString(), Screens.texts(help).contains(help.getString(R.string.contact_dealer)));
    back(help);

    help.findViewById(R.id.feedback_description).performClick();
    AccountSettingsTest.frames();
    // Two nested lists are tapped, and the second tap is expected to start a dial intent ending in
    // the contact's number.
    tapRow(shown(help), 0);
    tapRow(shown(help), 0);
    Intent dial = shadowOf(help).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertTrue(dial.getDataString(), dial.getDataString().endsWith("8005550199"));
    back(help);

    help.findViewById(R.id.feedback_subtitle).performClick();
    AccountSettingsTest.frames();
    tapRow(shown(help), 0);
    View form = shown(help);
    // EditText order in the form, depth first: 0 is the type field, 1 the category field, 2 the
    // message. Category row 1 is expected to arrive as ACCOUNT, and type row 0 as BUG.
    find(form, EditText.class, 1).performClick();   // the category picker
    AccountSettingsTest.frames();
    tapRow(shown(help), 1);
    form = shown(help);
    find(form, EditText.class, 0).performClick();   // the type picker
    AccountSettingsTest.frames();
    tapRow(shown(help), 0);
    form = shown(help);
    View submit = find(form, com.google.android.material.button.MaterialButton.class, 0);
    assertFalse("no message yet", submit.isEnabled());
    // Typing the message is what enables submit; frames lets the binding update the button before
    // it is tapped.
    find(form, EditText.class, 2).setText("The remote start answered late");
    AccountSettingsTest.frames();
    Activity success = tap(help, submit);

    assertEquals(SubmitFeedbackSuccessActivity.class, success.getClass());
    // The first feedback entry in the backend must carry the picked category and type codes and
    // the vehicle's VIN.
    JsonObject sent = backend.state.getAsJsonObject("accountSettings").getAsJsonArray("feedback").get(0).getAsJsonObject();
    assertEquals("ACCOUNT", sent.get("category").getAsString());
    assertEquals("BUG", sent.get("feedbackType").getAsString());
    assertEquals("JTMAB3FV7MD000001", sent.get("vin").getAsString());
  }

  private JsonArray cards() {
    // The cards the backend keeps for this user, in backend order.
    return backend.state.getAsJsonObject("accountSettings").getAsJsonObject("payments").getAsJsonArray("guid-alex-1");
  }

  private static void chooseCardOption(Activity payments, int button) {
    // The edit menu item opens a dialog whose button is chosen by DialogInterface constant; frames
    // runs before the latest dialog is read so it has been shown.
    shadowOf(payments).clickMenuItem(R.id.edit);
    AccountSettingsTest.frames();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    AccountSettingsTest.frames();
  }

  @Test
  public void cardsAreListedAddedOnTheCardPageMadeDefaultEditedAndRemoved() throws Exception {
    Activity account = account();
    Activity payments = tap(account, account.findViewById(R.id.payment_method_layout));
    // Row 0 opens the card list, which is expected to show the first card masked.
    tapRow(shown(payments), 0);
    assertTrue(Screens.texts(payments).toString(), Screens.texts(payments).contains("************1111"));

    // The card list is the second RecyclerView under the shown view, and its last row starts the
    // hosted card page for a result.
    RecyclerView list = find(shown(payments), RecyclerView.class, 1);
    AccountSettingsTest.tapRow(list, list.getAdapter().getItemCount() - 1);
    Intent pageIntent = shadowOf(payments).peekNextStartedActivityForResult().intent;
    Activity page = Screens.next(payments);
    // The card details are set on HostedCardPage first; submit then runs the page for this user in
    // the screen's WebView.
    HostedCardPage.enterCard("Alex Sample", "5555555555554444", 4, 2030, false);
    HostedCardPage.submit(backend, "guid-alex-1", (WebView) page.findViewById(R.id.payment_webview));
    AccountSettingsTest.frames();
    shadowOf(payments).receiveResult(pageIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    AccountSettingsTest.frames();
    assertTrue(Screens.texts(payments).toString(), Screens.texts(payments).contains("************4444"));

    // List rows sit one after the backend array: row 2 is the new card, cards index 1; row 1 is
    // the old card, index 0.
    AccountSettingsTest.tapRow(find(shown(payments), RecyclerView.class, 1), 2);
    chooseCardOption(payments, DialogInterface.BUTTON_NEGATIVE);   // make default
    assertTrue(cards().get(1).getAsJsonObject().get("defaultPaymentMethod").getAsBoolean());
    assertFalse(cards().get(0).getAsJsonObject().get("defaultPaymentMethod").getAsBoolean());

    chooseCardOption(payments, DialogInterface.BUTTON_POSITIVE);   // edit
    View edit = shown(payments);
    ((EditText) edit.findViewById(R.id.credit_card_user_name)).setText("Alex B Sample");
    ((EditText) edit.findViewById(R.id.credit_card_security_code)).setText("123");
    AccountSettingsTest.fillAddress(edit, "1 Elm St", "Plano", "75024");
    // The edited card is saved from the save menu item.
    shadowOf(payments).clickMenuItem(R.id.save);
    AccountSettingsTest.frames();
    assertEquals("Alex B Sample", cards().get(1).getAsJsonObject().get("creditCardHolderName").getAsString());
    assertEquals("75024", cards().get(1).getAsJsonObject().get("creditCardPostalCode").getAsString());

    AccountSettingsTest.tapRow(find(shown(payments), RecyclerView.class, 1), 1);
    chooseCardOption(payments, DialogInterface.BUTTON_NEUTRAL);   // remove the old card
    // Removing leaves one card in the backend, and the old card's masked number leaves the list.
    assertEquals(1, cards().size());
    assertFalse(Screens.texts(payments).contains("************1111"));
  }
}
