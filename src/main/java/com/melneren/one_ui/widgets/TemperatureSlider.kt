/*
 * Wraps a Material Slider and a floating TextView label that shows the current temperature and
 * follows the thumb. Data binding sets and reads the temperature and unit through the companion
 * adapters, which all route to the view's private helpers. Setting a temperature may switch the
 * unit and slider range to a preset; each range change repositions the label. The label is redrawn
 * on slider changes, in the label formatter, and once after the first layout, when the slider
 * width is known.
 */
package com.melneren.one_ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.melneren.one_ui.DrawableIds
import com.melneren.one_ui.Id
import com.melneren.one_ui.LayoutResourceIds
import com.melneren.one_ui.Styleable

@Suppress("unused")
class TemperatureSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved lazily from the inflated layout, so they must not be read before the inflate call
     * in init; the minTemp and maxTemp setters read temperatureSlider.
     */
    private val temperatureSlider: Slider by lazy {
        findViewById(Id.temperature_slider)
    }
    private val temperatureLabel: TextView by lazy {
        findViewById(Id.temperature_label)
    }

    /**
     * Assigning this directly leaves the step size as it is; only setGeneration updates it.
     * formatTemperature also reads it.
     */
    var generation: Generation = Generation.CY17PLUS
    var tempUnit: TempUnit = TempUnit.FAHRENHEIT
    /**
     * If the new minimum is above the current maximum, valueTo is first raised to value+1 so the
     * slider's range never inverts. Example: range 18..29, minTemp = 65 gives valueTo 66, then
     * valueFrom 65.
     */
    var minTemp: Float = 65f
        set(value) {
            field = value
            if (value > temperatureSlider.valueTo) {
                temperatureSlider.valueTo = value+1
            }
            temperatureSlider.valueFrom = value
            layoutLabel(temperature, temperatureSlider, tempUnit)
        }
    /**
     * Mirror of the minTemp setter: a maximum below the current minimum first lowers valueFrom to
     * value-1.
     */
    var maxTemp: Float = 85f
        set(value) {
            field = value
            if (value < temperatureSlider.valueFrom) {
                temperatureSlider.valueFrom = value-1
            }
            temperatureSlider.valueTo = value
            layoutLabel(temperature, temperatureSlider, tempUnit)
        }
    /**
     * Last value the slider reported or that was bound; the label position and text are computed
     * from it.
     */
    private var temperature: Float = 74f

    init {
        // Must run before the minTemp and maxTemp assignments below, because their setters use the
        // inflated slider and label.
        LayoutInflater.from(context).inflate(LayoutResourceIds.layout_temperature_slider, this, true)
        val temperatureSliderStyleable = context.obtainStyledAttributes(attrs, Styleable.TemperatureSlider)

        minTemp = temperatureSliderStyleable.getFloat(Styleable.TemperatureSlider_minTemp, 65f)
        maxTemp = temperatureSliderStyleable.getFloat(Styleable.TemperatureSlider_maxTemp, 85f)
        // A missing attribute reads as -1 and leaves the default generation.
        val genInt = temperatureSliderStyleable.getInt(Styleable.TemperatureSlider_generation, -1)
        if (genInt >= 0 && genInt < TempUnit.values().size){
            generation = Generation.values()[genInt]
        }
        // Can switch the unit and range through applyUnitPreset; a value of 0 is ignored by
        // setTemperature.
        setTemperature(this, temperatureSliderStyleable.getFloat(Styleable.TemperatureSlider_temperature, 75f))
        // Read after the temperature, so an explicit tempUnit attribute overrides the unit a
        // preset chose.
        val tempUnitInt = temperatureSliderStyleable.getInt(Styleable.TemperatureSlider_tempUnit, -1)
        if (tempUnitInt >= 0 && tempUnitInt < TempUnit.values().size){
            tempUnit = TempUnit.values()[tempUnitInt]
        }
        temperatureSliderStyleable.recycle()

        // Besides returning the thumb's text, each call also repositions the floating label from
        // the stored temperature.
        temperatureSlider.setLabelFormatter(object: LabelFormatter {
            override fun getFormattedValue(value: Float): String {
                updateLabel(this@TemperatureSlider, getTemperature(this@TemperatureSlider), getSliderView(this@TemperatureSlider),  tempUnit)
                return formatLabel(this@TemperatureSlider, value, tempUnit)
            }
        })
        temperatureSlider.addOnChangeListener(object : Slider.OnChangeListener{
            override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
                updateLabel(this@TemperatureSlider, getTemperature(this@TemperatureSlider), getSliderView(this@TemperatureSlider), tempUnit)
            }
        })

        // Removed on its first call so it runs once; before layout the slider width is 0 and the
        // label margin would be computed from 0.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                updateLabel(this@TemperatureSlider, getTemperature(this@TemperatureSlider), getSliderView(this@TemperatureSlider), tempUnit)
            }
        })
    }

    // region BindingAdapters
    companion object {
        // region Get values
        @JvmStatic
        @InverseBindingAdapter(attribute = "temperature")
        fun readTemperature(view: TemperatureSlider) = view.temperature
        @JvmStatic
        @InverseBindingAdapter(attribute = "tempUnit")
        fun readTempUnit(view: TemperatureSlider) = view.tempUnit
        // endregion

        // region Set values and attr changed listeners
        @JvmStatic
        @BindingAdapter("generation")
        fun setGeneration(view: TemperatureSlider, newValue: Generation) {
            view.generation = newValue
            // A step size of 0 makes the slider continuous. Otherwise the step depends on the unit
            // at call time; changing the unit later does not recompute it.
            if (view.generation == Generation.CY17PLUS) {
                view.temperatureSlider.stepSize = 0.0f
            }  else {
                if (view.tempUnit==TempUnit.CELSIUS) {
                    view.temperatureSlider.stepSize = 5.5f
                } else {
                    view.temperatureSlider.stepSize = 10.0f
                }
            }
        }
        @JvmStatic
        @BindingAdapter("temperatureAttrChanged")
        fun addTemperatureListener(view: TemperatureSlider, attrChange: InverseBindingListener) {
            view.temperatureSlider.addOnChangeListener(object: Slider.OnChangeListener{
                override fun onValueChange(slider: Slider,value: Float,fromUser: Boolean) {
                    // The stored temperature is updated before onChange so readTemperature returns
                    // the new value when binding reads it.
                    view.temperature = value
                    attrChange.onChange()
                }
            })
        }
        @JvmStatic
        @BindingAdapter("temperature")
        fun setTemperature(view: TemperatureSlider, newValue: Float) {
            // 0 is treated as no value and leaves the view unchanged.
            if (newValue != 0f) {
                view.temperature = newValue
                view.temperatureSlider.value = newValue
                applyTempPreset(view, newValue)
                updateLabel(view, newValue, view.temperatureSlider, view.tempUnit)
            }
        }
        @JvmStatic
        @BindingAdapter("tempUnit")
        fun setTempUnit(view: TemperatureSlider, newValue: TempUnit) {
            view.tempUnit = newValue
            updateLabel(view, getTemperature(view), view.temperatureSlider, view.tempUnit)
        }
        @JvmStatic
        @BindingAdapter("tempUnitAttrChanged")
        fun setTempUnitListener(view: TemperatureSlider, attrChange: InverseBindingListener) {}
        // endregion

        // region Internal Functions
        private fun updateLabel(view: TemperatureSlider, value: Float, slider: Slider, tempUnit: TempUnit) {
            view.layoutLabel(value, slider, tempUnit)
        }
        private fun formatLabel(view: TemperatureSlider, value: Float, tempUnit: TempUnit): String {
            return view.formatTemperature(value, tempUnit)
        }
        private fun getTemperature(view: TemperatureSlider) = view.temperature
        private fun applyTempPreset(view: TemperatureSlider, newValue: Float) {
            view.applyUnitPreset(newValue)
        }
        private fun getSliderView(view: TemperatureSlider) = view.temperatureSlider
        // endregion
    }
    // endregion

    // region Internal Functions
    private fun applyUnitPreset(newValue: Float) {
        // Values 65–85 select Fahrenheit with range 65..85, values 18–29 select Celsius with
        // 18..29, and anything else keeps the current unit and range. Setting minTemp before
        // maxTemp works in both directions: from 65..85, 18 then 29 just lower the bounds; from
        // 18..29, minTemp 65 first pushes valueTo to 66.
        if (newValue >= 65f && newValue <= 85f) {
            tempUnit = TempUnit.FAHRENHEIT
            minTemp = 65f
            maxTemp = 85f
        } else if (newValue >= 18f && newValue <= 29f) {
            tempUnit = TempUnit.CELSIUS
            minTemp = 18f
            maxTemp = 29f
        }
    }

    private fun layoutLabel(value: Float, slider: Slider, tempUnit: TempUnit) {
        // Fraction of the way along the track. Example: range 65..85, value 75 gives 0.5; with a
        // 1000 px slider and 32 dp = 64 px, the default branch sets leftMargin to 500 - 32 + 15 =
        // 483.
        val range = (value - slider.valueFrom) / (slider.valueTo - slider.valueFrom).toFloat()
        temperatureLabel.setBackgroundResource(0)
        val thumbTextWidth = temperatureSlider.width
        val layoutParams = temperatureLabel.layoutParams as FrameLayout.LayoutParams

        // Compared with the minTemp and maxTemp properties, not the slider bounds; at either end
        // the text is cleared and an icon drawable replaces it, with slightly different pixel
        // offsets per branch.
        when (value) {
            maxTemp -> {
                temperatureLabel.text = ""
                temperatureLabel.background = resources.getDrawable(DrawableIds.ic_climate_heat)
                layoutParams.leftMargin =
                    ((thumbTextWidth * range) - (range * dpToPx(32f)) + 24).toInt()
                temperatureLabel.layoutParams = layoutParams
            }
            minTemp -> {
                temperatureLabel.text = ""
                temperatureLabel.background = resources.getDrawable(DrawableIds.ic_climate_cool)
                layoutParams.leftMargin =
                    ((thumbTextWidth * range) - (range * dpToPx(32f)) + 18).toInt()
                temperatureLabel.layoutParams = layoutParams
            }
            else -> {
                temperatureLabel.text = formatTemperature(value, tempUnit)
                layoutParams.leftMargin =
                    ((thumbTextWidth * range) - (range * dpToPx(32f)) + 15).toInt()
                temperatureLabel.layoutParams = layoutParams
            }
        }
    }

    private fun formatTemperature(degrees: Float, tempUnit: TempUnit): String {
        val tempUnitShort = when (tempUnit) {
            TempUnit.CELSIUS -> "C"
            TempUnit.FAHRENHEIT -> "F"
        }
        // Rounded to no decimals, e.g. 74.6 becomes "75" before the unit suffix is appended.
        val degrees1Dec = String.format("%.0f", degrees)

        // For CY17 the raw values 75 and 23.5 produce an empty label; the check uses the unrounded
        // value, so 74.6 still shows text.
        if (generation == Generation.CY17) {
            if (degrees == 75f || degrees == 23.5f) {
                return ""
            }
        }

        return degrees1Dec + "\u02da" + tempUnitShort
    }

    /**
     * Converts with the display density, e.g. 32 dp at density 2.0 gives 64 px.
     */
    private fun dpToPx(dp: Float): Float {
        val r = resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics
        )
    }
    // endregion
}
