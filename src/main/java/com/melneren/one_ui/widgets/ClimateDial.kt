/*
 * Draws a circular climate dial whose pointer moves and rotates to show the current temperature,
 * with text for a target temperature and a minutes countdown. State lives in private fields that
 * the companion's data binding adapters write, and each adapter that changes a value also
 * refreshes the child views that depend on it. The constructor inflates the layout, then passes
 * the styled XML attributes through those same adapters. It applies the unit last, so the pointer
 * and target text are redrawn in that unit. Stored temperatures are plain numbers in whichever
 * unit is active, so switching units relabels the scale but does not convert them.
 */
package com.melneren.one_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.melneren.one_ui.Id
import com.melneren.one_ui.LayoutResourceIds
import com.melneren.one_ui.StringResourceIds
import com.melneren.one_ui.Styleable
import com.melneren.one_ui.extentions.lazyFindViewById
import kotlin.math.cos
import kotlin.math.sin

class ClimateDial @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily, so the first access must come after init inflates the layout, which the
     * apply calls there rely on.
     */
    private val climatePointer: ImageView by lazyFindViewById(Id.climate_pointer)

    private var currentTemp = 25f
    private var settingType = 0
    /**
     * Because this starts at 25, the default attribute value of 25 counts as unchanged in
     * applyTargetTemp, and the target text keeps whatever the inflated layout holds.
     */
    private var targetTemp: Float = 25f
    private var tempUnit: TempUnit = TempUnit.FAHRENHEIT
    private var timeUntil: Int = 11
    var generation: Generation = Generation.CY17PLUS

    init {
        // Inflation comes first because every apply call below looks up child views by id.
        LayoutInflater.from(context).inflate(LayoutResourceIds.layout_vehicle_climate, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, Styleable.ClimateDial)

        // When the attributes are absent they fall back to 30 and 20, so the pointer and countdown
        // are set at construction even without XML values.
        applyCurrentTemp(this, typedArray.getFloat(Styleable.ClimateDial_currentTemp, 30f))
        applyTimeUntil(this, typedArray.getInteger(Styleable.ClimateDial_timeUntil, 20))

        applyTargetTemp(this, typedArray.getFloat(Styleable.ClimateDial_targetTemp, 25f))
        applySettingType(this, typedArray.getInt(Styleable.ClimateDial_settingType, 0))


        // The unit attribute is read as an enum ordinal; -1 or any out-of-range value keeps
        // FAHRENHEIT and leaves the scale labels as the layout has them.
        val unitResId = typedArray.getInt(Styleable.ClimateDial_temperatureUnit, -1)
        if ((unitResId >= 0) && (unitResId < TempUnit.values().size)) {
            applyTemperatureUnit(this, TempUnit.values()[unitResId])
        }

        // The generation ordinal is only stored here; unlike applyGeneration, this changes no
        // label visibility.
        val genResId = typedArray.getInt(Styleable.ClimateDial_gen, -1)
        if ((genResId >= 0) && (genResId < TempUnit.values().size)) {
            generation = Generation.values()[genResId]
        }

        typedArray.recycle()

        //update after view initialised
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once after the first layout pass: it unregisters itself before repositioning
            // the pointer, so later layouts do not call it again.
            override fun onGlobalLayout() {
                this@ClimateDial.viewTreeObserver.removeOnGlobalLayoutListener(this)
                this@ClimateDial.rotatePointer(currentTemp, climatePointer)
            }
        })
    }

    /**
     * Moves the pointer along a 150 dp circle around its rest position and rotates it by the same
     * angle, 3.6 degrees per unit from the unit's upright value. For example 30˚C gives 36
     * degrees, so translationX is 150·sin 36° ≈ 88 dp and translationY is −150·cos 36° ≈ −121 dp,
     * while 60˚F mirrors that to about −88 dp.
     */
    private fun rotatePointer(temp: Float, climatePointer: ImageView) {
        when (tempUnit) {
            TempUnit.CELSIUS -> {
                // pointer is upright at 20˚C, 3.6 degrees per unit
                val degrees = 3.6f * (temp - 20f)
                val translationX = 150 * sin(Math.toRadians(degrees.toDouble()))
                // Negative because screen y grows downward, so the upright angle of 0 degrees
                // lifts the pointer 150 dp.
                val translationY = -150 * cos(Math.toRadians(degrees.toDouble()))

                climatePointer.apply {
                    this.translationX = dpToPx(translationX.toFloat())
                    this.translationY = dpToPx(translationY.toFloat())
                    rotation = degrees
                }
            }
            TempUnit.FAHRENHEIT -> {
                // pointer is upright at 70˚F, 3.6 degrees per unit
                val degrees = 3.6f * (temp - 70f)
                val translationX = 150 * sin(Math.toRadians(degrees.toDouble()))
                val translationY = -150 * cos(Math.toRadians(degrees.toDouble()))

                climatePointer.apply {
                    this.translationX = dpToPx(translationX.toFloat())
                    this.translationY = dpToPx(translationY.toFloat())
                    rotation = degrees
                }
            }
        }
    }

    /**
     * Scales by screen density; at density 2, 150 dp becomes 300 px.
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    /**
     * The values 1 and 2 are checked before any unit formatting, so an exact 1 or 2 shows the max
     * label in either unit. Any other value is rounded to a whole number with the default locale,
     * so 72.6 gives "73˚F".
     */
    private fun formatTargetTempText(temp: Float?): String {
        // 1 and 2 stand for the max cold and max heat settings
        when (temp) {
            1f -> {
                return resources.getString(StringResourceIds.climate_dial_max_cold)
            }
            2f -> {
                return resources.getString(StringResourceIds.climate_dial_max_heat)
            }
        }
        var displayTempString = String.format("%.0f", temp)
        when (tempUnit) {
            TempUnit.CELSIUS -> displayTempString += "˚C"
            TempUnit.FAHRENHEIT -> displayTempString += "˚F"
        }
        return displayTempString
    }

    /**
     * Joins the number with the localized minutes string after a space, so 20 becomes "20 "
     * followed by that string.
     */
    private fun formatTimeUntil(value: Int): String {
        return "$value " + context.getString(StringResourceIds.climate_dial_min)
    }

    /**
     * Labels are 10 units apart, which at 3.6 degrees per unit puts them 36 degrees apart. In both
     * units they span −108 to +108 degrees around the upright value of 20˚C or 70˚F.
     */
    private fun setDialValueLabels(dial: ClimateDial, tempUnit: TempUnit) {
        when(tempUnit) {
            TempUnit.CELSIUS -> {
                dial.findViewById<TextView>(Id.dial_value_1).text = "-10"
                dial.findViewById<TextView>(Id.dial_value_2).text = "0"
                dial.findViewById<TextView>(Id.dial_value_3).text = "10"
                dial.findViewById<TextView>(Id.dial_value_4).text = "20"
                dial.findViewById<TextView>(Id.dial_value_5).text = "30"
                dial.findViewById<TextView>(Id.dial_value_6).text = "40"
                dial.findViewById<TextView>(Id.dial_value_7).text = "50"
            }
            TempUnit.FAHRENHEIT -> {
                dial.findViewById<TextView>(Id.dial_value_1).text = "40"
                dial.findViewById<TextView>(Id.dial_value_2).text = "50"
                dial.findViewById<TextView>(Id.dial_value_3).text = "60"
                dial.findViewById<TextView>(Id.dial_value_4).text = "70"
                dial.findViewById<TextView>(Id.dial_value_5).text = "80"
                dial.findViewById<TextView>(Id.dial_value_6).text = "90"
                dial.findViewById<TextView>(Id.dial_value_7).text = "100"
            }
        }
    }

    /**
     * Binding adapters for the dial's attributes; init reuses the setters, and every adapter reads
     * or writes the private fields directly.
     */
    companion object {

        @BindingAdapter("settingType")
        fun applySettingType(view: ClimateDial, newValue: Int) {
            view.settingType = newValue
        }

        @JvmStatic
        @BindingAdapter("gen")
        fun applyGeneration(view: ClimateDial, newValue: Generation) {
            view.generation = newValue
            // Only CY17 hides the target label and text; any other value just stores the
            // generation and leaves visibility unchanged.
            if(view.generation == Generation.CY17) {
                view.findViewById<TextView>(Id.target_temp_label).visibility = View.INVISIBLE
                view.findViewById<TextView>(Id.target_temp_text).visibility = View.INVISIBLE
            }
        }

        /**
         * Supplies the stored target for two-way binding, returning the field rather than the
         * displayed text.
         */
        @InverseBindingAdapter(attribute = "targetTemp")
        @JvmStatic
        fun readTargetTemp(view: ClimateDial): Float? = view.targetTemp

        @BindingAdapter("targetTemp")
        @JvmStatic
        fun applyTargetTemp(view: ClimateDial, newValue: Float) {
            // A value equal to the current one or outside −20 to 150 inclusive is ignored without
            // notice; the range admits both Celsius and Fahrenheit readings, and 160 leaves both
            // field and text unchanged.
            if (view.targetTemp != newValue &&
                    (newValue <= 150f) && (newValue >= -20f))  {
                view.targetTemp = newValue
                view.findViewById<TextView>(Id.target_temp_text).text = view.formatTargetTempText(newValue)
            }
        }

        @BindingAdapter("targetTempAttrChanged")
        @JvmStatic
        fun observeTargetTemp(view: ClimateDial, attrChange: InverseBindingListener) {

        }

        @BindingAdapter("temperatureUnit")
        @JvmStatic
        fun applyTemperatureUnit(view: ClimateDial, unit: TempUnit) {
            // No conversion happens: a current temperature of 25 switched to FAHRENHEIT is read as
            // 25˚F, and the pointer turns to 3.6 × (25 − 70) = −162 degrees.
            view.tempUnit = unit
            // Labels, pointer and target text are all refreshed because each of them depends on
            // the unit.
            view.setDialValueLabels(view, view.tempUnit)
            view.rotatePointer(view.currentTemp, view.climatePointer)
            view.findViewById<TextView>(Id.target_temp_text).text = view.formatTargetTempText(view.targetTemp)
        }

        /**
         * Returns the last accepted current temperature, which can differ from a bound value that
         * was rejected.
         */
        @InverseBindingAdapter(attribute = "currentTemp")
        @JvmStatic
        fun readCurrentTemp(view: ClimateDial): Float = view.currentTemp

        @BindingAdapter("currentTemp")
        @JvmStatic
        fun applyCurrentTemp(view: ClimateDial, newValue: Float) {
            // Same acceptance rule as the target setter; the pointer is redrawn only when the
            // value is accepted.
            if (view.currentTemp != newValue &&
                    (newValue <= 150f) && (newValue >= -20f))  {
                view.currentTemp = newValue
                view.rotatePointer(newValue, view.climatePointer)
            }
        }

        @BindingAdapter("currentTempAttrChanged")
        @JvmStatic
        fun observeCurrentTemp(view: ClimateDial, attrChange: InverseBindingListener) {

        }

        /**
         * Returns the stored minutes for two-way binding.
         */
        @InverseBindingAdapter(attribute = "timeUntil")
        @JvmStatic
        fun readTimeUntil(view: ClimateDial): Int = view.timeUntil


        @BindingAdapter("timeUntil")
        @JvmStatic
        fun applyTimeUntil(view: ClimateDial, newValue: Int) {
            // Unlike the temperature setters this has no range check; only an unchanged value
            // skips the text update.
            if (view.timeUntil == newValue) return
            view.timeUntil = newValue
            view.findViewById<TextView>(Id.time_until_text).text = view.formatTimeUntil(newValue)
        }

        @BindingAdapter("timeUntilAttrChanged")
        @JvmStatic
        fun observeTimeUntil(view: ClimateDial, attrChange: InverseBindingListener) {

        }
    }
}
