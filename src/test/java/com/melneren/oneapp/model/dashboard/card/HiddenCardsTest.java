package com.melneren.oneapp.model.dashboard.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A card that is hidden or moved stays so for its card type on the vehicle it was hidden on, and
 * on no other vehicle or card type.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenCardsTest {

  private static void select(String vin) {
    VehicleInfo vehicle = new VehicleInfo();
    vehicle.setVin(vin);
    ApplicationData.getInstance().setSelectedVehicle(vehicle);
  }

  @Test
  public void hiddenAndMovedCardIsRememberedPerVehicleAndType() {
    select("JTMABC123CY17PLUS");
    SaveUpAdItem card = new SaveUpAdItem("Save up", "Offer");
    card.setDeleted(true);
    card.setIndex(3);

    SaveUpAdItem sameCardLater = new SaveUpAdItem("Save up", "Offer");
    assertTrue(sameCardLater.isDeleted());
    assertEquals(3, sameCardLater.getIndex());
    assertFalse(new UsageInsuranceItem("Usage", "Offer").isDeleted());

    select("JTMXYZ987CY17ONLY");
    assertFalse(new SaveUpAdItem("Save up", "Offer").isDeleted());
  }
}
