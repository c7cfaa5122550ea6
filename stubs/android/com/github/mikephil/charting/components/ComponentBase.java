// Stand-in for the MPAndroidChart chart library (see README, "Stand-ins"): a chart part (legend, description, axis) that can be switched off.
package com.github.mikephil.charting.components;

public class ComponentBase {
    protected boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
