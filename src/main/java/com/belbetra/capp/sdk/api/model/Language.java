/*
 * Describes a language with numeric id, code, two display names and a default flag, built from one
 * JSON object or from an array, and written back as JSON; equality and hashing use only id and
 * code.
 */
package com.belbetra.capp.sdk.api.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Language {

    public int id;
    public String code;
    public String displayName;
    public String displayNameLocal;
    public boolean defaultLanguage;

    public Language(int id, String code, String displayName, String displayNameLocal, boolean defaultLanguage) {
        this.id = id;
        this.code = code;
        this.displayName = displayName;
        this.displayNameLocal = displayNameLocal;
        this.defaultLanguage = defaultLanguage;
    }

    public static Language fromJson(JSONObject object) {
        int id = object.optInt("id", 0);
        // optString returns an empty string for a missing key, so when "name" is absent or empty
        // the value under "code" is used; if both are absent the code is empty.
        String code = object.optString("name");
        if (code == null || code.isEmpty()) {
            code = object.optString("code");
        }
        // isNull is true for a missing key and for a JSON null, so either yields a null name.
        String displayName = object.isNull("displayName") ? null : object.optString("displayName");
        String displayNameLocal = object.isNull("displayNameLocal") ? null : object.optString("displayNameLocal");
        boolean defaultLanguage = object.optBoolean("defaultLanguage", false);
        return new Language(id, code, displayName, displayNameLocal, defaultLanguage);
    }

    /**
     * An empty array gives an empty list; an element that is not an object makes getJSONObject
     * throw, and no list is returned.
     */
    public static List<Language> fromJson(JSONArray languages) throws JSONException {
        List<Language> result = new ArrayList<>();
        for (int j = 0; j < languages.length(); ++j) {
            JSONObject object = languages.getJSONObject(j);
            Language language = Language.fromJson(object);
            result.add(language);
        }
        return result;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayNameLocal() {
        return displayNameLocal;
    }

    public boolean isDefaultLanguage() {
        return defaultLanguage;
    }

    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put("id", id);
            // The code goes out under "code", not "name", which fromJson reads through its
            // fallback.
            object.put("code", code);
            // A null name removes the key rather than storing it, and fromJson turns the absent
            // key back into null.
            object.put("displayName", displayName);
            object.put("displayNameLocal", displayNameLocal);
            object.put("defaultLanguage", defaultLanguage);
            return object;
        } catch (Exception ex) {
            sneakyThrow2(ex);
            return null;
        }
    }

    private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Language language = (Language) o;
        return id == language.id && Objects.equals(code, language.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code);
    }
}
