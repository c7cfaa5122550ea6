/*
 * Backs the speed limit screen with the guest profile being edited, taken from
 * GuestProfileSettingSingleton. onCreate pushes the stored limit and on/off flag to the view, and
 * pickSpeedLimit turns the displayed text into the picker's preselected option. saveSpeedLimit
 * writes the values back and asks the view to go back. It calls getView() without null checks, so
 * the view has to be attached on every call.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.text.TextUtils;

import com.melneren.oneapp.model.remote.GuestProfileSettingSingleton;
import com.melneren.oneapp.model.remote.GuestProfileSettingsProfile;
import com.melneren.oneapp.ui.BasePresenter;
import com.melneren.oneapp.util.ToyUtil;

import java.util.ArrayList;
import java.util.List;

public class SpeedPresenter extends BasePresenter<SpeedPresenter.SpeedView> {

    interface SpeedView extends BasePresenter.PresenterView {
        void showSpeedLimit(String speedValue, boolean speedSwithStatus);

        void showSpeedPicker(String value);
        void goBack();
    }

    public SpeedPresenter() {
    }

    // Drops the unit from a displayed value such as "60 mph".
    private String parseSpeedValue(String speedValues) {
        String[] temp;
        String newSpeed = speedValues;
        // Splits on a single space, so "60 mph" keeps "60" and a bare "60" has one part and comes
        // back unchanged.
        temp = speedValues.split(" ");
        if (temp.length > 1) {
            newSpeed = temp[0];
        }
        return newSpeed;
    }

    @Override
    public void onCreate() {
        super.onCreate();


        GuestProfileSettingsProfile profile = GuestProfileSettingSingleton.getInstance().getEditProfile();
        // The switch is on only when speedLimitOn is exactly "1"; any other value, including null,
        // turns it off.
        getView().showSpeedLimit(profile.getMaxSpeedLimit().getValue(), TextUtils.equals("1", profile.getSpeedLimitOn()));

    }

    public void pickSpeedLimit(List<String> allSpeedLimitRange, String speedValue) {

        // Integer.valueOf throws NumberFormatException if the text before the first space is not a
        // whole number, and so does the loop below for any non-numeric option.
        int value = Integer.valueOf(parseSpeedValue(speedValue));

        List<Integer> allSpeedLimitRangeInt = new ArrayList<>();
        for(String number : allSpeedLimitRange){
            allSpeedLimitRangeInt.add(Integer.valueOf(number));
        }
        // The options go in as an Object array of Integers together with the parsed value, and the
        // int returned is what the picker preselects.
        value = ToyUtil.findClosestInt(allSpeedLimitRangeInt.toArray(), value);
        getView().showSpeedPicker(String.valueOf(value));
    }

    public void saveSpeedLimit(String speedLimit, String unit, boolean isON){
        // The values are stored exactly as passed, so a speedLimit that was never picked is saved
        // as null.
        GuestProfileSettingSingleton.getInstance().setSpeed(speedLimit, unit, isON);
        getView().goBack();
    }
}
