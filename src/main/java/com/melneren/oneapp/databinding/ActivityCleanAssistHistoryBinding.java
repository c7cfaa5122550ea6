/*
 * Declares the binding type for a screen with two bar charts, their titles, help icons and a
 * toolbar; only the two help icons and the toolbar are exposed as fields.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ActivityCleanAssistHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cleanEnergyHelpIcon;
    @NonNull
    public final ImageView co2HelpIcon;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The bar charts and title texts are accepted but not stored.
     */
    protected ActivityCleanAssistHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                BarChart barChartCleanEnergyCharged, BarChart barChartCo2EmissionsAvoided, ImageView cleanEnergyHelpIcon,
                                                ImageView co2HelpIcon, Toolbar toolbar, TextView cleanEnergyTitle, TextView co2Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanEnergyHelpIcon = cleanEnergyHelpIcon;
        this.co2HelpIcon = co2HelpIcon;
        this.toolbar = toolbar;
    }
}
