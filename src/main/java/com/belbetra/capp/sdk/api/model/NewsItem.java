package com.belbetra.capp.sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsItem {

    public String type;
    public String id;
    public String date;
    public String title;
    public String text;

    /**
     * All five keys are required. date is kept as the raw string and never parsed.
     */
    public NewsItem(JSONObject object) throws JSONException {
        type = object.getString("type");
        id = object.getString("id");
        date = object.getString("date");
        title = object.getString("title");
        text = object.getString("text");
    }

    public static NewsItem fromJson(JSONObject object) throws JSONException {
        return new NewsItem(object);
    }

    /**
     * put with a null value leaves the key out, so an item with a null field writes JSON that the
     * constructor rejects.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("id", id);
        object.put("date", date);
        object.put("title", title);
        object.put("text", text);
        return object;
    }

    @Override
    public String toString() {
        return "[NewsItem" //
                + " /type:" + type //
                + " /id:" + id //
                + " /date:" + date //
                + " /title:" + title //
                + " /text:" + text //
                + "]";
    }
}
