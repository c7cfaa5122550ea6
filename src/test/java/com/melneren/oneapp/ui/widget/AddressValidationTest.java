/*
 * Checks three field validators against one TextInputLayout and its edit field. validate(true)
 * returns whether the text passes and sets or clears the layout's error. The US validator also
 * reformats text as it is typed. The Canadian one formats only a code it accepts.
 */
package com.melneren.oneapp.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.widget.validation.CanadaZipValidator;
import com.melneren.oneapp.ui.widget.validation.TextFieldValidator;
import com.melneren.oneapp.ui.widget.validation.UsZipValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the address and card forms refuse a field by: blank text, a malformed ZIP or postal code. */
@RunWith(RobolectricTestRunner.class)
public class AddressValidationTest {
  /**
   * Material text fields need a Material-compatible theme to be created, so the application
   * context is wrapped in the app theme.
   */
  private final Context context =
      new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
  /**
   * JUnit builds a new instance per test, so each test gets fresh views.
   */
  private final TextInputLayout layout = new TextInputLayout(context);
  private final TextInputEditText field = new TextInputEditText(context);

  @Test
  public void usZipTakesFiveDigitsOrZipPlusFour() {
    UsZipValidator validator = new UsZipValidator(layout, field, null);
    // Registered as a text watcher, so typing nine digits is reformatted at once, e.g. 123456789
    // becomes 12345-6789.
    field.addTextChangedListener(validator);
    field.setText("1234");
    assertFalse(validator.validate(true));
    assertNotNull(layout.getError());
    field.setText("123456789");
    assertEquals("12345-6789", field.getText().toString());
    assertTrue(validator.validate(true));
    assertNull(layout.getError());
  }

  @Test
  public void canadianPostalCodeIsUpperCaseAndSpaced() {
    CanadaZipValidator validator = new CanadaZipValidator(layout, field, null);
    // Lower-case letters are refused. The upper-case code passes and is then spaced as K1A 0B1.
    field.setText("k1a0b1");
    assertFalse(validator.validate(true));
    field.setText("K1A0B1");
    assertTrue(validator.validate(true));
    assertEquals("K1A 0B1", field.getText().toString());
  }

  @Test
  public void blankFieldIsRefusedWithItsMessage() {
    TextFieldValidator validator =
        new TextFieldValidator(layout, field, R.string.required, null);
    // Whitespace-only text counts as blank and shows the required message.
    field.setText("   ");
    assertFalse(validator.validate(true));
    assertEquals(context.getString(R.string.required), layout.getError().toString());
  }
}
