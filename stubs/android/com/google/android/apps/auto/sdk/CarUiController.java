package com.google.android.apps.auto.sdk;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Android Auto SDK's car UI controller (see CarActivity): the status bar, the
 * root menu and the toasts of a car activity, under the names the app calls.
 */
public class CarUiController {
    private final StatusBar statusBar = new StatusBar();
    private final Menu menu = new Menu();
    private final Toaster toaster = new Toaster();

    /** The status bar. */
    public StatusBar t() {
        return statusBar;
    }

    /** The root menu. */
    public Menu u() {
        return menu;
    }

    /** The toasts. */
    public Toaster w() {
        return toaster;
    }

    public static class StatusBar {
        private int scrimColor;

        /** Sets the colour of the bar's scrim. */
        public void c(int color) {
            scrimColor = color;
        }
    }

    public static class Menu {
        private MenuAdapter adapter;
        private boolean shown;

        /** Opens the root menu. */
        public void g() {
            shown = true;
        }

        /** Sets the adapter of the root menu. */
        public void h(MenuAdapter adapter) {
            this.adapter = adapter;
        }

        /** Closes the menu. */
        public void i() {
            shown = false;
        }
    }

    public static class Toaster {
        /** Shows the string resource as a toast of the given length. */
        public void a(Context context, int textRes, int duration) {
            Toast.makeText(context, textRes, duration).show();
        }
    }
}
