/*
 * Base presenter that gives subclasses access to signed-in user data: the selected vehicle's
 * brand, the guid from the stored IDs preference, and identity fields from the IDPData singleton.
 * Every getter reads the shared singletons at call time, so values follow the current state rather
 * than a copy taken at attach.
 */
package com.melneren.oneapp.ui;

import android.os.Bundle;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.IDPData;
import com.melneren.oneapp.model.pref.SharePreferenceHelper;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

import elbenex.commonlib.mvpcore.EXMVPBasePresenter;
import elbenex.commonlib.mvpcore.MvpView;

public class BaseAuthenticatedPresenter<T extends MvpView> extends EXMVPBasePresenter<T> {

    @Override
    public void attachView(T view, Bundle savedState) {
        super.attachView(view, savedState);
    }

    /**
     * Falls back to "T" when no vehicle is selected.
     */
    public String getSelectedBrand() {
        VehicleInfo vehicleInfo = ApplicationData.getInstance().getSelectedVehicle();
        if (vehicleInfo != null) {
            return vehicleInfo.getBrand();
        } else {
            return "T";
        }
    }

    @Deprecated
    public String getGuid2() {
        return SharePreferenceHelper.getIDsPreference().getGuid();
    }

    public String getUserEmail2() {
        return IDPData.Companion.getInstance().getUserEmail();
    }

    public String getUserLastName2() {
        return IDPData.Companion.getInstance().getUserLastName();
    }

    public String getUserFirstName2() {
        return IDPData.Companion.getInstance().getUserFirstName();
    }

    public String getAccessToken2() {
        return IDPData.Companion.getInstance().getAccessToken();
    }

    public String getOid() {
        return IDPData.Companion.getInstance().getOID();
    }
}
