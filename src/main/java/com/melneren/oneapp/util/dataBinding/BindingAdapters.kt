/*
 * Binding adapters that let layout XML drive Android views: they set visibility, text, images,
 * input filters and error messages. A RecyclerView gets its adapter and its item list through two
 * separate attributes. Dates are read through a shared Calendar helper in the device's default
 * zone. Most adapters are one-line setters. The less obvious ones format text, such as mileage,
 * card expiry and month names, or add input filters that decide, on each edit, whether the change
 * is kept.
 */
package com.melneren.oneapp.util.dataBinding

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.melneren.oneapp.R
import com.melneren.oneapp.customviews.SwipeLayout
import com.melneren.oneapp.model.vehicle.VehicleInfo
import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsViewModel
import com.melneren.oneapp.util.GlideUtil
import com.melneren.oneapp.util.RegexInputFilter
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

object BindingAdapters {

    /**
     * Calendar.getInstance() uses the default time zone, so the day, month and year shown below
     * follow the device zone, not UTC.
     */
    private fun Date.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar
    }

    @JvmStatic
    @BindingAdapter("hideShowView")
    fun View.bindHideShowView(visible: Boolean) {
        // INVISIBLE keeps the view's layout space, unlike isVisible below, which uses GONE.
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("isSelected")
    fun ImageButton.bindSelected(selected: Boolean) {
        isSelected = selected
    }

    @JvmStatic
    @BindingAdapter("imageUrl", "placeHolder", requireAll = false)
    fun ImageView.bindImageUrl(url: String?, placeHolder: Drawable?) {
        // A null url skips loading, so the view keeps whatever image it already had. Because
        // requireAll is false, placeHolder arrives as null when the attribute is absent.
        url?.run {
            GlideUtil.loadTransformedWithDrawable(
                context,
                this,
                GlideUtil.CropTransparentTransform(),
                placeHolder,
                this@bindImageUrl
            )
        }
    }

    @JvmStatic
    @BindingAdapter("adapter")
    fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) {
        this.adapter = adapter
    }

    @JvmStatic
    @BindingAdapter("colorFilterId")
    fun ImageView.bindColorFilter(@ColorRes color: Int) {
        setColorFilter(color)
    }

    @JvmStatic
    @BindingAdapter("dayOfMonth")
    fun TextView.bindDayOfMonth(date: Date) {
        text = date.toCalendar().get(Calendar.DATE).toString()
    }

    /**
     * Sets an error message to an InputView
     */
    @JvmStatic
    @BindingAdapter("app:errorText")
    fun TextInputLayout.bindErrorText(errorText: String?) {
        // An empty string clears the error just as null does, so the layout shows no error line.
        error = if (errorText == "") null else errorText
    }

    @JvmStatic
    @BindingAdapter("errorRes")
    fun TextInputLayout.bindErrorRes(@StringRes res: Int?) {
        // Both 0 and null clear the error, so a view model can use either as "no error".
        error = if (res == 0 || res == null) {
            null
        } else {
            context.getString(res)
        }
    }

    @JvmStatic
    @BindingAdapter("expirationMonth", "expirationYear")
    fun TextView.bindExpiration(month: Int, year: Int) {
        // %02d pads the month to two digits and rem(100) keeps the last two digits of the year, so
        // 7 and 2031 give "07/31".
        text = String.format("%02d/%d", month, year.rem(100))
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun TextView.bindImageResource(resId: Int) {
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0 ,0)
    }

    @JvmStatic
    @BindingAdapter("isGone")
    fun View.bindGone(gone: Boolean) {
        visibility = if (gone) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("isInvisible")
    fun View.bindInvisible(invisible: Boolean) {
        visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun View.bindVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("month")
    fun TextView.bindMonth(date: Date) {
        // Calendar.MONTH is zero-based (0 to 11), so simple_months must hold twelve entries in
        // calendar order.
        text = context.resources.getStringArray(R.array.simple_months)[date.toCalendar().get(Calendar.MONTH)]
    }

    @JvmStatic
    @BindingAdapter("mileage", "unit")
    fun TextView.bindMileage(mileage: String?, unit: String?) {
        // A null or non-numeric mileage, or a null unit, falls through to the dashes string.
        val num = mileage?.toLongOrNull()
        text = if (num != null && unit != null) {
            // Grouping follows the default locale, so "123456" with "mi" shows as "123,456 mi"
            // where the comma is the grouping mark.
            val nf = NumberFormat.getInstance().apply { isGroupingUsed = true }
            String.format("%s %s", nf.format(num), unit)
        } else {
            context.getString(R.string.Common_Dashes)
        }
    }

    @JvmStatic
    @JvmName("setItems")
    @BindingAdapter("adapterData", "adapterInitialSelection", requireAll = false)
    fun <T> RecyclerView.bindAdapterData(list: List<T>?, selection: Collection<T>?) {
        val adapter = adapter
        // Data reaches only an ItemsBinding adapter; any other adapter type, or no adapter
        // yet, makes this binding do nothing.
        if (adapter is ItemsBinding<*>) {
            @Suppress("UNCHECKED_CAST")
            val anyAdapter = adapter as ItemsBinding<T>
            // The list is set first. A non-null selection is then passed to addItems, and a null
            // one skips that call.
            anyAdapter.setItems(list)
            selection?.let { anyAdapter.addItems(it) }
        }
    }

    @JvmStatic
    @BindingAdapter("regex")
    fun TextView.bindRegex(regex: String) {
        val list = filters.toMutableList()
        // Every earlier RegexInputFilter is removed first, so a rebind leaves exactly one regex
        // filter and keeps any other filters.
        list.removeIf(CustomFilterPredicate)
        list.add(RegexInputFilter(regex))
        filters = list.toTypedArray()
    }

    /**
     * Lets into the field only text that matches the pattern or can still grow into a match, so
     * "a" may be typed towards an e-mail address but "a b" may not.
     */
    @JvmStatic
    @BindingAdapter("patternFilter")
    fun setPatternFilter(view: TextView, pattern: String) {
        val compiled = Pattern.compile(pattern)
        view.filters = view.filters + InputFilter { source, start, end, dest, dstart, dend ->
            val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
            // The candidate is the field's current text with the edited range replaced by the new
            // input.
            val matcher = compiled.matcher(result)
            // Returning null keeps the edit, while returning "" throws away the typed text.
            if (matcher.matches() || matcher.hitEnd()) null else ""
        }
    }

    @JvmStatic
    @BindingAdapter("textResourceId")
    fun Button.bindButtonTextResourceId(resId: Int) {
        // A missing resource id leaves the button empty instead of throwing.
        try {
            setText(resId)
        } catch (e: Resources.NotFoundException) {
            text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("resourceId")
    fun ImageView.bindResourceId(resId: Int) {
        setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("textResourceId")
    fun TextView.bindTextResourceId(resId: Int) {
        try {
            setText(resId)
        } catch (e: Resources.NotFoundException) {
            text = ""
        }
    }

    @JvmStatic
    @BindingAdapter("vehicle")
    fun ImageView.bindVehicleImage(vehicle: VehicleInfo?) {
        // R.drawable.ic_image_no_photo is passed as the placeholder, including when vehicle is
        // null.
        GlideUtil.loadWithPlaceholder(context, vehicle?.image, R.drawable.ic_image_no_photo, this)
    }

    @JvmStatic
    @BindingAdapter("setViewModel")
    fun SwipeLayout.bindViewModel(tfsPaymentsViewModel: TFSPaymentsViewModel) {
        setViewModel(tfsPaymentsViewModel)
    }

    @JvmStatic
    @BindingAdapter("year")
    fun TextView.bindYear(date: Date) {
        text = date.toCalendar().get(Calendar.YEAR).toString()
    }
}
