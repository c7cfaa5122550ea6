package com.melneren.oneapp.model.dashboard.card;

import com.melneren.oneapp.model.vehicle.VehicleHealthStatusWarn;

import java.util.ArrayList;

/**
 * Data model for the vehicle health warnings card: a title, a count text, the update time, the
 * warnings as the server gave them and one sub-item a warning.
 */
public class VehicleHealthWarnItem extends BaseCardDataItem {

    private String title;
    private String content;
    private String time;
    private ArrayList<VehicleHealthStatusWarn> results;
    private ArrayList<VehicleHealthWarnSubItem> subItems;

    public VehicleHealthWarnItem() {
        super(VehicleHealthWarnItem.class.getSimpleName());
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<VehicleHealthStatusWarn> getResults() {
        return results;
    }

    public void setResults(ArrayList<VehicleHealthStatusWarn> results) {
        this.results = results;
    }

    public ArrayList<VehicleHealthWarnSubItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(ArrayList<VehicleHealthWarnSubItem> subItems) {
        this.subItems = subItems;
    }
}
