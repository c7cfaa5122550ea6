/*
 * Loads the car info once at construction and answers the CarInfo2 queries from it. A null manager
 * raises IllegalArgumentException, and the library's not-connected error is rethrown as this
 * package's CarNotConnectedException. After release drops the stored info, each getter throws
 * CarNotConnectedException. The fuel and EV getters never read the stored info and return zero or
 * an empty array while it is held.
 */
package com.google.android.apps.auto.sdk.car.gms;

import androidx.annotation.Nullable;

import com.google.android.apps.auto.sdk.car.CarInfo2;
import com.google.android.apps.auto.sdk.car.CarNotConnectedException;
import com.google.android.gms.car.CarInfoManager;

/** CarInfo2 backed by the car info loaded from a CarInfoManager. */
public final class GmsCarInfo extends CarInfo2 {
  /**
   * Null after release; each getter checks it first.
   */
  private CarInfoManager.CarInfo carInfo;

  public GmsCarInfo(CarInfoManager carInfoManager) throws CarNotConnectedException {
    if (carInfoManager != null) {
      try {
        // The info is loaded once here, and each getter reads this stored object.
        this.carInfo = carInfoManager.loadCarInfo();
      } catch (com.google.android.gms.car.CarNotConnectedException e) {
        throw new CarNotConnectedException(e);
      }
    } else {
      throw new IllegalArgumentException("carInfoManager must be non-null.");
    }
  }

  @Override
  public final void release() {
    this.carInfo = null;
  }

  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final int getDriverPosition() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    // Raw positions are shifted up by one: 0 becomes 1, 1 becomes 2, 2 becomes 3, and any other
    // value becomes 0.
    switch (this.carInfo.getDriverPosition()) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      default:
        return 0;
    }
  }

  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final float getFuelLevel() throws CarNotConnectedException {
    // The stored info is only checked for presence; 0.0 is returned regardless of its contents.
    if (this.carInfo != null) {
      return 0.0f;
    }
    throw new CarNotConnectedException();
  }

  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final int[] getFuelTypes() throws CarNotConnectedException {
    if (this.carInfo != null) {
      // A new empty array is returned on each call, so callers may modify it.
      return new int[0];
    }
    throw new CarNotConnectedException();
  }

  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final float getFuelCapacity() throws CarNotConnectedException {
    if (this.carInfo != null) {
      return 0.0f;
    }
    throw new CarNotConnectedException();
  }

  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final float getEvBatteryCapacity() throws CarNotConnectedException {
    if (this.carInfo != null) {
      return 0.0f;
    }
    throw new CarNotConnectedException();
  }

  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final int[] getEvConnectorTypes() throws CarNotConnectedException {
    // Like getFuelTypes, this yields a fresh empty array while the info is held.
    if (this.carInfo != null) {
      return new int[0];
    }
    throw new CarNotConnectedException();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getManufacturer() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    // Passes the stored value through, which may be null.
    return this.carInfo.getManufacturer();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getHeadUnitModel() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    return this.carInfo.getHeadUnitModel();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getHeadUnitSoftwareBuild() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    return this.carInfo.getHeadUnitSoftwareBuild();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getHeadUnitSoftwareVersion() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    return this.carInfo.getHeadUnitSoftwareVersion();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getManufacturerDisplayName() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    // Returns the same manufacturer string as getManufacturer.
    return this.carInfo.getManufacturer();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getModel() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    // This and the following getters pass the stored nullable strings through unchanged.
    return this.carInfo.getModel();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getModelYear() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    return this.carInfo.getModelYear();
  }

  @Nullable
  @Override // com.google.android.apps.auto.sdk.car.CarInfo2
  public final String getVehicleId() throws CarNotConnectedException {
    if (this.carInfo == null) {
      throw new CarNotConnectedException();
    }
    return this.carInfo.getVehicleId();
  }
}
