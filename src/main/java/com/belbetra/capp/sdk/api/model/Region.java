/*
 * Models a region with identifying strings, a list of language codes each flagged as default or
 * not, and a list of head units. fromJson builds one region or a list from JSON, toJson writes the
 * same keys back, and equals and hashCode compare every field, with HeadUnit and the androidx Pair
 * deciding element equality.
 */
package com.belbetra.capp.sdk.api.model;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Region {

    public int id;
    public String code;
    public String status;
    public String group;
    public String groupName;
    public String oem;
    public String regionName;
    public String regionNameLocal;
    /**
     * Each pair holds a language code first and whether it is the region's default second.
     */
    public List<Pair<String, Boolean>> languages;
    public List<HeadUnit> headunits;

    public Region(int id, String code, String status, String group, String groupName, String oem, String regionName, String regionNameLocal,
                  List<Pair<String, Boolean>> languages, List<HeadUnit> headunits) {

        this.id = id;
        this.code = code;
        this.status = status;
        this.group = group;
        this.groupName = groupName;
        this.oem = oem;
        this.regionName = regionName;
        this.regionNameLocal = regionNameLocal;
        this.languages = languages;
        this.headunits = headunits;
    }

    public static Region fromJson(JSONObject object) throws JSONException {

        // id, code, status, group, groupName and oem are required, so a missing one throws
        // JSONException before any list is read.
        int id = object.getInt("id");
        String code = object.getString("code");
        String status = object.getString("status");
        String group = object.getString("group");
        String groupName = object.getString("groupName");
        String oem = object.getString("oem");
        // A missing or JSON null name becomes null instead of failing.
        String regionName = object.isNull("regionName") ? null : object.getString("regionName");
        String regionNameLocal = object.isNull("regionNameLocal") ? null : object.getString("regionNameLocal");

        // region languages
        List<Pair<String, Boolean>> languagesList = new ArrayList<>();
        // The languages array is optional: when absent the region gets an empty list, never null.
        JSONArray languages = object.optJSONArray("languages");
        if (languages != null) {
            for (int j = 0; j < languages.length(); ++j) {
                JSONObject inner = languages.getJSONObject(j);
                // A language without a code gets an empty string, and one without "default" counts
                // as not default.
                String lang = inner.optString("code");
                boolean isDefault = inner.optBoolean("default");
                Pair<String, Boolean> language = new Pair<>(lang, isDefault);
                languagesList.add(language);
            }
        }

        // region headunits
        List<HeadUnit> headunitList = new ArrayList<>();
        // Unlike languages, headunits is required and a missing array throws JSONException.
        JSONArray headunits = object.getJSONArray("headunits");
        for (int j = 0; j < headunits.length(); ++j) {
            JSONObject inner = headunits.getJSONObject(j);
            HeadUnit headUnit = HeadUnit.fromJson(inner);
            headunitList.add(headUnit);
        }

        return new Region(id, code, status, group, groupName, oem, regionName, regionNameLocal, languagesList,
                headunitList);
    }

    /**
     * Parses in array order; one bad element throws and the regions already parsed are not
     * returned.
     */
    public static List<Region> fromJson(JSONArray regions) throws JSONException {
        List<Region> regionsList = new ArrayList<>();
        for (int i = 0; i < regions.length(); ++i) {
            JSONObject object = regions.getJSONObject(i);
            Region region = Region.fromJson(object);
            regionsList.add(region);
        }
        return regionsList;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOem() {
        return oem;
    }

    public void setOem(String oem) {
        this.oem = oem;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionNameLocal() {
        return regionNameLocal;
    }

    public void setRegionNameLocal(String regionNameLocal) {
        this.regionNameLocal = regionNameLocal;
    }

    /**
     * Returns the stored list itself, so edits through it change this region's equality and hash.
     */
    public List<Pair<String, Boolean>> getLanguages() {
        return languages;
    }

    public void setLanguages(List<Pair<String, Boolean>> languages) {
        this.languages = languages;
    }

    public List<HeadUnit> getHeadUnits() {
        return headunits;
    }

    public void setHeadUnits(List<HeadUnit> headunits) {
        this.headunits = headunits;
    }

    /**
     * Expects languages and headunits to be non-null, as fromJson leaves them; any exception,
     * including one from a null list, is rethrown unchanged through sneakyThrow2 without being
     * declared.
     */
    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            JSONArray languagesJson = new JSONArray();
            JSONArray headunitsJson = new JSONArray();

            for (int i = 0; i < languages.size(); i++) {
                Pair<String, Boolean> language = languages.get(i);
                JSONObject languageJson = new JSONObject();
                languageJson.put("code", language.first);
                // The flag is written under "default", the key fromJson reads, so a region
                // survives a toJson and fromJson round trip.
                languageJson.put("default", language.second);
                languagesJson.put(languageJson);
            }

            for (int i = 0; i < headunits.size(); i++) headunitsJson.put(headunits.get(i).toJson());

            object.put("code", code);
            object.put("id", id);
            object.put("status", status);
            object.put("group", group);
            object.put("groupName", groupName);
            object.put("oem", oem);
            // put drops null names from the object, and fromJson maps the missing key back to
            // null.
            object.put("regionName", regionName);
            object.put("regionNameLocal", regionNameLocal);
            object.put("languages", languagesJson);
            object.put("headunits", headunitsJson);
            return object;
        } catch (Exception ex) {
            sneakyThrow2(ex);
            return null;
        }
    }

    @Override
    public String toString() {
        // Shows only id, code and regionName, e.g. Region{id=3, code='xy', regionName='null'} when
        // the name is null.
        return "Region{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", regionName='" + regionName + '\'' +
                '}';
    }

    /**
     * The erased cast rethrows the caught exception as it is, with no throws clause needed.
     */
    private static <T extends Throwable> void sneakyThrow2(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means an instance of a subclass never equals a Region.
        if (o == null || getClass() != o.getClass()) return false;

        Region region = (Region) o;

        if (id != region.id) return false;
        // Each string is compared null-safely: two nulls are equal, a null and a non-null are not.
        if (code != null ? !code.equals(region.code) : region.code != null) return false;
        if (status != null ? !status.equals(region.status) : region.status != null) return false;
        if (group != null ? !group.equals(region.group) : region.group != null) return false;
        if (groupName != null ? !groupName.equals(region.groupName) : region.groupName != null)
            return false;
        if (oem != null ? !oem.equals(region.oem) : region.oem != null) return false;
        if (regionName != null ? !regionName.equals(region.regionName) : region.regionName != null)
            return false;
        if (regionNameLocal != null ? !regionNameLocal.equals(region.regionNameLocal) : region.regionNameLocal != null)
            return false;
        // List equality is order-sensitive, so the same languages or head units in another order
        // make regions unequal.
        if (languages != null ? !languages.equals(region.languages) : region.languages != null)
            return false;
        return headunits != null ? headunits.equals(region.headunits) : region.headunits == null;
    }

    @Override
    public int hashCode() {
        // Starts from id and, for each field, multiplies by 31 and adds the field's hash, 0 for
        // null; id 2 with every other field null gives 2·31^9 in int arithmetic, which wraps on
        // overflow.
        int result = id;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (group != null ? group.hashCode() : 0);
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        result = 31 * result + (oem != null ? oem.hashCode() : 0);
        result = 31 * result + (regionName != null ? regionName.hashCode() : 0);
        result = 31 * result + (regionNameLocal != null ? regionNameLocal.hashCode() : 0);
        // Uses the elements' hashes, which agrees with equals because Pair and HeadUnit hash the
        // values they compare.
        result = 31 * result + (languages != null ? languages.hashCode() : 0);
        result = 31 * result + (headunits != null ? headunits.hashCode() : 0);
        return result;
    }
}
