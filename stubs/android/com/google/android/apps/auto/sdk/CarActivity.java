package com.google.android.apps.auto.sdk;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the Android Auto SDK's car activity (the SDK and its host are served by no
 * registry): a fragment activity that hands its screens the car UI controller. Off the car it runs
 * as a phone activity.
 */
public abstract class CarActivity extends FragmentActivity {
    private final CarUiController carUiController = new CarUiController();

    public CarUiController getCarUiController() {
        return carUiController;
    }
}
