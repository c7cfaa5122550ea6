package com.belbetra.capp.sdk.api.model;

/**
 * App treats this id as its sole equality key.
 */
public interface AppInterface {
    /**
     * This gets the string id
     *
     * @return The id
     */
    String getId();
}
