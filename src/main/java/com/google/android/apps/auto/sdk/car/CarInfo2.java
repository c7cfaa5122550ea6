package com.google.android.apps.auto.sdk.car;

import androidx.annotation.Nullable;

/**
 * Various information about the car.
 */
public abstract class CarInfo2 implements Releasable {

  /**
   * Gets the driver's seat location.
   *
   * @return Driver position of the car.
   * @throws CarNotConnectedException if not connected to the car.
   */
  public abstract int getDriverPosition() throws CarNotConnectedException;

  /**
   * Gets the fuel level.
   *
   * @throws CarNotConnectedException if not connected to the car.
   */
  public abstract float getFuelLevel() throws CarNotConnectedException;

  /**
   * Gets the fuel types.
   *
   * @throws CarNotConnectedException if not connected to the car.
   */
  public abstract int[] getFuelTypes() throws CarNotConnectedException;

  /**
   * Gets the fuel total capacity.
   *
   * @throws CarNotConnectedException if not connected to the car.
   */
  public abstract float getFuelCapacity() throws CarNotConnectedException;

  /**
   * Gets the EV connector types.
   *
   * @throws CarNotConnectedException if not connected to the car.
   */
  public abstract int[] getEvConnectorTypes() throws CarNotConnectedException;

  /**
   * Gets the EV battery capacity.
   *
   * @throws CarNotConnectedException if not connected to the car.
   */
  public abstract float getEvBatteryCapacity() throws CarNotConnectedException;

  /**
   * Gets the head unit manufacturer.
   *
   * @return manufacturer of the head unit.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getManufacturer() throws CarNotConnectedException;

  /**
   * Gets the head unit model.
   *
   * @return model of the head unit.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getHeadUnitModel() throws CarNotConnectedException;

  /**
   * Gets the head unit software build.
   *
   * @return build string of the head unit software.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getHeadUnitSoftwareBuild() throws CarNotConnectedException;

  /**
   * Gets the head unit software version.
   *
   * @return software version of the head unit.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getHeadUnitSoftwareVersion() throws CarNotConnectedException;

  /**
   * Gets the head unit manufacturer display name.
   *
   * @return manufacturer display name of the head unit.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getManufacturerDisplayName() throws CarNotConnectedException;

  /**
   * Gets the car model.
   *
   * @return model of the car.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getModel() throws CarNotConnectedException;

  /**
   * Gets the car model year.
   *
   * @return model year of the car.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getModelYear() throws CarNotConnectedException;

  /**
   * Gets the vehicle ID.
   *
   * @return vehicle ID of the car.
   * @throws CarNotConnectedException if not connected to the car.
   */
  @Nullable
  public abstract String getVehicleId() throws CarNotConnectedException;
}
