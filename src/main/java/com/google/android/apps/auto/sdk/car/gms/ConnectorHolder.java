/*
 * Package-private holder whose constructor takes a CarSensorService and keeps nothing.
 */
package com.google.android.apps.auto.sdk.car.gms;

final class ConnectorHolder {

    ConnectorHolder(CarSensorService carSensorService) {
    }
}
