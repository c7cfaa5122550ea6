/*
 * Saves and restores the presenter's three annotated fields through a Bundle, each under a key
 * equal to its field name. restore must read the same keys that save wrote, and the parcelables
 * come back as Location by cast.
 */
package com.melneren.oneapp.ui.newdashboard;

import android.location.Location;
import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class VehicleLocationPresenter$$StateSaver<T extends VehicleLocationPresenter> extends Injector.Object<T> {
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("com.melneren.oneapp.ui.newdashboard.VehicleLocationPresenter$$StateSaver", BUNDLERS);

    @Override
    public void restore(T target, Bundle source) {
        // Assigns the fields directly, so the presenter's annotated fields must stay accessible
        // from this package.
        target.mCarAddress = HELPER.getString(source, "mCarAddress");
        target.mCarLocation = (Location) HELPER.getParcelable(source, "mCarLocation");
        target.mCurrentLocation = (Location) HELPER.getParcelable(source, "mCurrentLocation");
    }

    @Override
    public void save(T target, Bundle dest) {
        HELPER.putString(dest, "mCarAddress", target.mCarAddress);
        HELPER.putParcelable(dest, "mCarLocation", target.mCarLocation);
        HELPER.putParcelable(dest, "mCurrentLocation", target.mCurrentLocation);
    }

}
