/*
 * Mutable row model: it is built empty with the default constructor and filled through setters, so
 * each field stays null until it is set. The warn field keeps the VehicleHealthStatusWarn the row
 * was made from, next to the display strings.
 */
package com.melneren.oneapp.model.dashboard.card;

import com.melneren.oneapp.model.vehicle.VehicleHealthStatusWarn;

/**
 * One warning row of the vehicle health warnings card.
 */
public class VehicleHealthWarnSubItem {

    private String imageURL;
    private String title;
    private String content;
    private String time;
    /**
     * Holds the source warning; nothing here keeps it in step with title, content or time.
     */
    private VehicleHealthStatusWarn warn;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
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

    public VehicleHealthStatusWarn getWarn() {
        return warn;
    }

    public void setWarn(VehicleHealthStatusWarn warn) {
        this.warn = warn;
    }
}
