/*
 * Holds one guide entry of type, id, question and answer strings, read from and written to a flat
 * JSON object with the same keys.
 */
package com.belbetra.capp.sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

public class GuideItem {

    public String type;
    public String id;
    public String question;
    public String answer;

    public GuideItem(JSONObject object) throws JSONException {
        // Every key is required; the first missing one throws JSONException and no object is
        // built.
        type = object.getString("type");
        id = object.getString("id");
        question = object.getString("question");
        answer = object.getString("answer");
    }

    public static GuideItem fromJson(JSONObject object) throws JSONException {
        return new GuideItem(object);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("id", id);
        object.put("question", question);
        object.put("answer", answer);
        return object;
    }

    @Override
    public String toString() {
        // An item with type "faq" and id "7" prints as "[GuideItem /type:faq /id:7 ...]".
        return "[GuideItem" //
                + " /type:" + type //
                + " /id:" + id //
                + " /question:" + question //
                + " /answer:" + answer //
                + "]";
    }
}
