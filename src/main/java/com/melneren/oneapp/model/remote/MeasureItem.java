/*
 * Value and unit pair as strings for limits and radii. When LocaleHelper reports a region outside
 * the US, getUnit relabels imperial units and saves the new label back in the field; getValue
 * reports "0" for a missing value.
 */
package com.melneren.oneapp.model.remote;

import com.melneren.oneapp.util.LocaleHelper;

public class MeasureItem {
    private String value;
    private String unit;

    public String getResultString() {
        if (value == null && getUnit() == null) {
            return "";
        }
        return "" + String.format("%s %s", value, getUnit());
    }

    public String getUnit() {
        if (!LocaleHelper.isUsVehicleRegion()) {
            if ("mi".equalsIgnoreCase(unit) ||
                    "mile".equalsIgnoreCase(unit)) {
                // Only the label changes and the value is not scaled, so "10" with "mi" displays
                // as "10 km" there.
                unit = "km";
            }
            if ("mi/h".equalsIgnoreCase(unit)) {
                unit = "km/h";
            }
        }
        return unit;
    }

    public String getValue() {
        return value == null ? "0" : value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
