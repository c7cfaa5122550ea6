/*
 * ButterKnife view binding for SpecialOfferGetQuoteActivity. The constructor looks up each bound
 * view in source, writes it into the activity's fields and wires the checkbox click, the button
 * click and the zip field's after-text hook to the activity's methods; unbind reverses all of it.
 * The three wired views and the text watcher are kept in this object's own fields so unbind can
 * detach exactly those listeners after the activity's fields are cleared.
 */
package com.melneren.oneapp.ui.ubi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import instrumentation.view.click.listener.ViewClickBinder;

import com.melneren.oneapp.R;
import com.melneren.oneapp.ui.MVPBaseActivity_ViewBinding;

public class SpecialOfferGetQuoteActivity_ViewBinding extends MVPBaseActivity_ViewBinding {
  /**
   * Set to null by unbind; that is how a second unbind is detected.
   */
  private SpecialOfferGetQuoteActivity target;

  private View checkBoxView;

  private View zipEditTextView;

  private TextWatcher zipEditTextWatcher;

  private View getQuoteButtonView;

  @UiThread
  public SpecialOfferGetQuoteActivity_ViewBinding(final SpecialOfferGetQuoteActivity target,
      View source) {
    // The superclass binds first, and unbind calls super.unbind last, reversing that order.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or has another type; the text names the
    // field for that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.special_offer_get_quote_title_txt, "field 'titleTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.special_offer_get_quote_detail_txt, "field 'detailTextView'", TextView.class);
    target.consentView = Utils.findRequiredView(source, R.id.special_offer_get_quote_consent_view, "field 'consentView'");
    target.consent_body = Utils.findRequiredViewAsType(source, R.id.special_offer_consent, "field 'consent_body'", TextView.class);
    target.ubiImage = Utils.findRequiredViewAsType(source, R.id.special_offer_get_quote_img, "field 'ubiImage'", ImageView.class);
    // Views that carry listeners are looked up once, cast for the activity's field, and kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.special_offer_get_quote_checkbox, "field 'checkBox' and method 'onCheckChanged'");
    target.checkBox = Utils.castView(view, R.id.special_offer_get_quote_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    // Checkbox clicks reach onCheckChanged through a debouncing listener registered via
    // ViewClickBinder.
    ViewClickBinder.setClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckChanged(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_offer_zipcode_edit, "field 'zipEditText' and method 'afterTextInput'");
    target.zipEditText = Utils.castView(view, R.id.special_offer_zipcode_edit, "field 'zipEditText'", EditText.class);
    zipEditTextView = view;
    // Only afterTextChanged forwards to the activity, matching its AFTER_TEXT_CHANGED binding; the
    // other two callbacks do nothing.
    zipEditTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextInput(p0);
      }
    };
    ((TextView) view).addTextChangedListener(zipEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.special_offer_get_quote_btn, "field 'getQuoteButton' and method 'getQuote'");
    target.getQuoteButton = Utils.castView(view, R.id.special_offer_get_quote_btn, "field 'getQuoteButton'", Button.class);
    getQuoteButtonView = view;
    ViewClickBinder.setClickListener(view, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getQuote(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialOfferGetQuoteActivity target = this.target;
    // Each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call fails at the check above.
    this.target = null;

    target.titleTextView = null;
    target.detailTextView = null;
    target.consentView = null;
    target.consent_body = null;
    target.ubiImage = null;
    target.checkBox = null;
    target.zipEditText = null;
    target.getQuoteButton = null;

    // Listeners are detached through the stored views, since the activity's fields were set to
    // null just above.
    ViewClickBinder.setClickListener(checkBoxView, null);
    checkBoxView = null;
    ((TextView) zipEditTextView).removeTextChangedListener(zipEditTextWatcher);
    zipEditTextWatcher = null;
    zipEditTextView = null;
    ViewClickBinder.setClickListener(getQuoteButtonView, null);
    getQuoteButtonView = null;

    super.unbind();
  }
}
