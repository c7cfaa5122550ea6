package com.melneren.oneapp.ui.chargemanagement

import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.components.AxisBase

/**
 * Muestra nombres de mes en el eje X
 */
class MonthAxisFormatter(
    private val months: List<String>
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // Axis value 1 maps to months[0]. Values out of range show blank.
        return months.getOrNull(value.toInt() - 1) ?: ""
    }
}
