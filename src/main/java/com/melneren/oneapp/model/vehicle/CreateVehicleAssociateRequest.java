/*
 * Request body that wraps a single VehicleRequest under the field name vehicle; it is set at
 * construction and can be replaced through setVehicle.
 */
package com.melneren.oneapp.model.vehicle;

public class CreateVehicleAssociateRequest {
    private VehicleRequest vehicle;

    public CreateVehicleAssociateRequest(VehicleRequest vehicle) {
        this.vehicle = vehicle;
    }

    public VehicleRequest getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleRequest vehicle) {
        this.vehicle = vehicle;
    }
}
