/*
 * Inflates the edit-payment layout into a plain activity and checks the card view's validation. A
 * card with no security code fails and shows the required error on the code's container. Once a
 * code is entered, the card passes.
 */
package com.melneren.oneapp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card form of the edit-payment screen, inflated from the screen's layout: it refuses a card without its security code. */
@RunWith(RobolectricTestRunner.class)
public class CardFormTest {

  @Test
  public void cardWithoutSecurityCodeIsRefused() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Inflation uses a themed context because the layout's Material views need the app theme.
    View screen = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme))
        .inflate(R.layout.fragment_payment_method_edit, null);
    activity.setContentView(screen);
    // The card view is found by its data-binding tag, since the layout is inflated without a
    // binding class.
    CreditCardView card = (CreditCardView) screen.findViewWithTag("binding_1");
    TextInputLayout codeField = card.findViewById(R.id.credit_card_security_code_container);

    // isValid both reports failure and writes the error message onto the code's container.
    assertFalse(card.isValid());
    assertEquals(activity.getString(R.string.required), codeField.getError().toString());

    ((EditText) card.findViewById(R.id.credit_card_security_code)).setText("123");
    assertTrue(card.isValid());
  }
}
