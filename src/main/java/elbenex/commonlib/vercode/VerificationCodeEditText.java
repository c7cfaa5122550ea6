/*
 * A text field for typing a code that can focus itself and ask the input method to open the
 * keyboard on it. Its three constructors hand straight on to AppCompatEditText, so it can be built
 * in code or inflated from a layout, with or without a style attribute.
 */
package elbenex.commonlib.vercode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field the activation code is typed into.
 */
public class VerificationCodeEditText extends AppCompatEditText {

    public VerificationCodeEditText(Context context) {
        super(context);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Focuses the field and opens the keyboard on it. */
    public void showSoftInput(Context context) {
        // Focus comes first so that the input method has this view as its target when the keyboard
        // is asked for.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null; the field is then focused but no keyboard opens.
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
