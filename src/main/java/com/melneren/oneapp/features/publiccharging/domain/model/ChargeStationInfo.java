package com.melneren.oneapp.features.publiccharging.domain.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * A public charging station as the screens show it, read from the station that the search
 * answered.
 */
public class ChargeStationInfo implements java.io.Serializable {
    private final Location location;

    public ChargeStationInfo(Location location) {
        this.location = location;
    }

    public String getEvId() {
        return location.getId();
    }

    public String getStationName() {
        return location.getName();
    }

    public String getEvAddress() {
        return location.getAddress();
    }

    public String getEvCity() {
        return location.getCity();
    }

    public String getEvProvince() {
        return location.getProvince();
    }

    public String getEvPostalCode() {
        return location.getPostalCode();
    }

    public List<Evse> getEvEvses() {
        return location.getEvses();
    }

    public String getAddressLine1() {
        return location.getAddress();
    }

    /** The station's own id is the place that favourites and the send-to-car name. */
    public String getEvPlaceId() {
        return location.getId();
    }

    /** The charging network that runs the station (its operator), whose data consent a partner station may need. */
    public String getEvEvSource() {
        return location.getOperator() == null ? null : location.getOperator().getName();
    }

    /** The station search answers no phone number. */
    public String getEvPhoneNumber() {
        return null;
    }

    public MarkerInfo getMarkerInfo() {
        Coordinates coordinates = location.getCoordinates();
        return coordinates == null ? null : new MarkerInfo(new LatLng(coordinates.getLatitude(), coordinates.getLongitude()));
    }

    /** A partner station prices its charging: one of its connectors names a tariff. */
    public boolean getEvIsPartner() {
        for (Evse evse : location.getEvses()) {
            for (Connector connector : evse.getConnectors()) {
                if (connector.getTariffId() != null && !connector.getTariffId().isEmpty()) return true;
            }
        }
        return false;
    }
}
