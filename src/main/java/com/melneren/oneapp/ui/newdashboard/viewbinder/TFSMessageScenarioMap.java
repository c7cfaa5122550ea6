/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.melneren.oneapp.ui.newdashboard.viewbinder;

public final class TFSMessageScenarioMap {
}
