package com.google.android.gms.car;

/** Stand-in (see CarHost): the car's fixed information, loaded from the host. */
public interface CarInfoManager {

    CarInfo loadCarInfo() throws CarNotConnectedException;

    /** The values the host reports about the car and its head unit. */
    interface CarInfo {
        int getDriverPosition();

        String getManufacturer();

        String getModel();

        String getModelYear();

        String getVehicleId();

        String getHeadUnitModel();

        String getHeadUnitSoftwareBuild();

        String getHeadUnitSoftwareVersion();
    }
}
