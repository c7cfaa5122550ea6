/*
 * Gives the one_ui widgets the arrays and indices they use to read their XML attributes, each
 * copied from the one_ui R.styleable when the class is first used. An int[] field lists the
 * attribute ids passed to obtainStyledAttributes, and each Name_attr int is that attribute's
 * position in the returned TypedArray.
 */
package com.melneren.one_ui;

/**
 * Styleable arrays and attribute indices of the one_ui widgets, copied from R.styleable by name.
 */
public final class Styleable {
    /**
     * An index is meaningful only with the array of its own prefix. ClimateDial_gen used on a
     * TypedArray built from TemperatureSlider would address a different slot.
     */
    public static final int[] ClimateDial = R.styleable.ClimateDial;
    public static final int ClimateDial_currentTemp = R.styleable.ClimateDial_currentTemp;
    /**
     * gen here and generation in TemperatureSlider are distinct attributes, as are temperatureUnit
     * and tempUnit, so a layout has to use the name its own widget declares.
     */
    public static final int ClimateDial_gen = R.styleable.ClimateDial_gen;
    public static final int ClimateDial_settingType = R.styleable.ClimateDial_settingType;
    public static final int ClimateDial_targetTemp = R.styleable.ClimateDial_targetTemp;
    public static final int ClimateDial_temperatureUnit = R.styleable.ClimateDial_temperatureUnit;
    public static final int ClimateDial_timeUntil = R.styleable.ClimateDial_timeUntil;
    /**
     * Nine index fields follow for DashboardCard. Each reads its slot in a TypedArray obtained
     * with this array.
     */
    public static final int[] DashboardCard = R.styleable.DashboardCard;
    public static final int DashboardCard_caption = R.styleable.DashboardCard_caption;
    public static final int DashboardCard_customLayout = R.styleable.DashboardCard_customLayout;
    public static final int DashboardCard_dividerVisible = R.styleable.DashboardCard_dividerVisible;
    public static final int DashboardCard_imageCaption = R.styleable.DashboardCard_imageCaption;
    public static final int DashboardCard_imageSrc = R.styleable.DashboardCard_imageSrc;
    public static final int DashboardCard_moreVisible = R.styleable.DashboardCard_moreVisible;
    public static final int DashboardCard_primaryButtonText = R.styleable.DashboardCard_primaryButtonText;
    public static final int DashboardCard_primaryButtonVisible = R.styleable.DashboardCard_primaryButtonVisible;
    public static final int DashboardCard_title = R.styleable.DashboardCard_title;
    /**
     * MultiSelectSpinner_multiSelectTitle and MultiSelectSpinner_optionList index only into the
     * MultiSelectSpinner array.
     */
    public static final int[] MultiSelectSpinner = R.styleable.MultiSelectSpinner;
    public static final int MultiSelectSpinner_multiSelectTitle = R.styleable.MultiSelectSpinner_multiSelectTitle;
    public static final int MultiSelectSpinner_optionList = R.styleable.MultiSelectSpinner_optionList;
    public static final int[] StepCounter = R.styleable.StepCounter;
    public static final int StepCounter_numberOfSteps = R.styleable.StepCounter_numberOfSteps;
    public static final int StepCounter_stepBackground = R.styleable.StepCounter_stepBackground;
    /**
     * Within TemperatureSlider the indices follow name order here, not slot order. The int each
     * one holds is what selects the slot.
     */
    public static final int[] TemperatureSlider = R.styleable.TemperatureSlider;
    public static final int TemperatureSlider_generation = R.styleable.TemperatureSlider_generation;
    public static final int TemperatureSlider_maxTemp = R.styleable.TemperatureSlider_maxTemp;
    public static final int TemperatureSlider_minTemp = R.styleable.TemperatureSlider_minTemp;
    public static final int TemperatureSlider_tempUnit = R.styleable.TemperatureSlider_tempUnit;
    public static final int TemperatureSlider_temperature = R.styleable.TemperatureSlider_temperature;
}
