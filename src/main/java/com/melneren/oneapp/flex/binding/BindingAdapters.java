package com.melneren.oneapp.flex.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.melneren.oneapp.flex.FlexColors;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The static binding adapters that the flex *BindingImpl classes call.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Loads the image at path; the placeholder (when not null or 0) shows while loading and on failure. */
    public static void setImagePath(ImageView view, String path, Integer placeholder) {
        int placeholderRes = placeholder != null ? placeholder : 0;
        if (TextUtils.isEmpty(path)) {
            view.setImageResource(placeholderRes);
            return;
        }
        Glide.with(view.getContext()).load(path).placeholder(placeholderRes).error(placeholderRes).into(view);
    }

    /** Shows a timestamp as a date ("Mar 15, 2025"); null shows nothing. */
    public static void setDateText(TextView view, Long timestamp) {
        view.setText(timestamp == null ? null : new SimpleDateFormat("MMM d, yyyy", Locale.US).format(timestamp));
    }

    /** Shows a secondary text, such as the daily price under a vehicle's name. */
    public static void setDeputyText(TextView view, String text) {
        view.setText(text);
    }

    /** Shows the error under an input; null or empty clears it. */
    public static void setInputLayoutError(TextInputLayout layout, String error) {
        layout.setError(TextUtils.isEmpty(error) ? null : error);
        layout.setErrorEnabled(!TextUtils.isEmpty(error));
    }

    /** Shows the error on a spinner's selected row; null or empty clears it. */
    public static void setSpinnerError(AppCompatSpinner spinner, String error) {
        View selected = spinner.getSelectedView();
        if (selected instanceof TextView) {
            ((TextView) selected).setError(TextUtils.isEmpty(error) ? null : error);
        }
    }

    /** One selected day has one colour; a range (count > 1) marks its first and last days apart. */
    public static void setSelectedDayColors(CalendarView calendar, int count) {
        int selected = ContextCompat.getColor(calendar.getContext(), FlexColors.flex_select_selected);
        calendar.setSelectedDayBackgroundColor(selected);
        calendar.setSelectedDayBackgroundStartColor(count > 1
                ? ContextCompat.getColor(calendar.getContext(), FlexColors.flex_select_start) : selected);
        calendar.setSelectedDayBackgroundEndColor(count > 1
                ? ContextCompat.getColor(calendar.getContext(), FlexColors.flex_select_end) : selected);
    }
}
