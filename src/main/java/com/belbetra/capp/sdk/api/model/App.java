/*
 * Models one app entry and moves it between three forms: a JSON object, an Android Parcel, and a
 * Java object made through the nested Builder. fromJson reads the JSON into a Builder and calls
 * build, which hands the builder to the private constructor. That constructor wraps the separate
 * icon and provider strings into AppIcon and Provider objects. toJson writes the fields back out
 * as JSON. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * with AppIcon and Provider written inline rather than as nested parcelables. Equality rests on
 * the id alone, while makeHashCode mixes in the other fields too.
 */
package com.belbetra.capp.sdk.api.model;

import app.json.PolicyApp;

import android.os.Parcel;
import android.os.Parcelable;

import com.belbetra.capp.sdk.api.xevo.SDLAndroidApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class App implements AppInterface, Parcelable {


    /**
     * Creator used by the Parcel framework. It delegates to the Parcel constructor, so any field
     * added to writeToParcel must also be read there at the same position.
     */
    public static final Parcelable.Creator<App> CREATOR = new Parcelable.Creator<App>() {
        @Override
        public App createFromParcel(Parcel in) {
            return new App(in);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
        }
    };
    public String additionalInstruction;
    public boolean defaultApplication;
    public int defaultOrder;
    public String description;
    public String display_full_name;
    public boolean displayedOnHandset;
    public List<HeadUnit> headunits;
    public String help;
    public AppIcon icon;
    public String id;
    public String instruction;
    public String name;
    public Provider provider;
    public boolean removable;
    public List<String> screen_shots;
    public int staticOrder;
    public String third_party_required;
    public String type;
    public boolean testApplication;
    public boolean showLinkoutButton;
    public String sdlType;
    public String sdlIcon;
    /**
     * Null when the JSON had no ios object; toJson and makeHashCode both skip it in that case.
     */
    public PolicyApp ios;
    /**
     * After fromJson this is set even when the JSON had no android object, because fromJson
     * substitutes an SDLAndroidApp made from three empty strings.
     */
    public SDLAndroidApp android;


    /**
     * Rebuilds an App from a Parcel written by writeToParcel. The reads follow the write order
     * exactly: reading one value out of place shifts every later field. AppIcon and Provider each
     * consume their own slice of the parcel through their Parcel constructors, not through
     * readParcelable.
     */
    public App(Parcel in) {
        this.id = (in.readString());
        this.name = (in.readString());
        this.type = (in.readString());
        this.icon = new AppIcon(in);
        this.description = (in.readString());
        this.help = (in.readString());
        this.instruction = (in.readString());
        this.third_party_required = (in.readString());
        // A fresh list is needed because readList appends into the list it is given rather than
        // returning a new one.
        this.screen_shots = new ArrayList<>();
        in.readList(this.screen_shots, String.class.getClassLoader());
        this.provider = new Provider(in);
        this.display_full_name = (in.readString());
        this.additionalInstruction = (in.readString());
        // Booleans travel as ints: 1 reads as true and any other value as false, matching the 1 or
        // 0 written by writeToParcel.
        this.displayedOnHandset = (in.readInt() == 1);
        this.showLinkoutButton = (in.readInt() == 1);
        this.defaultApplication = (in.readInt() == 1);
        this.testApplication = (in.readInt() == 1);
        // The two order ints are read back after the four flags and before removable, the same
        // place writeToParcel puts them.
        this.defaultOrder = (in.readInt());
        this.staticOrder = (in.readInt());
        this.removable = (in.readInt() == 1);
        this.sdlType = (in.readString());
        this.sdlIcon = (in.readString());
        // readParcelable finds the Creator through the class loader of the expected type; a null
        // written by writeParcelable comes back as null.
        this.ios = (PolicyApp) in.readParcelable(PolicyApp.class.getClassLoader());
        this.android = (SDLAndroidApp) in.readParcelable(SDLAndroidApp.class.getClassLoader());
    }

    /**
     * Copies every builder field. The screen shot and head unit lists are stored by reference, so
     * later changes to the builder's lists show up in this App. Icon and provider objects are made
     * here from their separate builder strings.
     */
    private App(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.type = builder.type;
        this.icon = new AppIcon(builder.icon_selected, builder.icon_normal, builder.icon_tone_down);
        this.description = builder.description;
        this.help = builder.help;
        this.instruction = builder.instruction;
        this.third_party_required = builder.third_party_required;
        this.screen_shots = builder.screen_shots;
        this.provider = new Provider(builder.provider_id, builder.provider_name);
        this.display_full_name = builder.display_full_name;
        this.additionalInstruction = builder.additionalInstruction;
        this.displayedOnHandset = builder.displayedOnHandset;
        this.showLinkoutButton = builder.showLinkoutButton;
        this.defaultApplication = builder.defaultApplication;
        this.testApplication = builder.testApplication;
        this.defaultOrder = builder.defaultOrder;
        this.staticOrder = builder.staticOrder;
        this.removable = builder.removable;
        this.sdlIcon = builder.sdlIcon;
        this.sdlType = builder.sdlType;
        this.ios = builder.ios;
        this.android = builder.android;
        this.headunits = builder.headunits;
    }

    public static Parcelable.Creator<App> getCREATOR() {
        return CREATOR;
    }

    /**
     * Parses one app object. Keys read with get* are required and throw JSONException when absent:
     * id, name, type, description, help, instruction, third_party_required, default_application,
     * the icon_url object with selected, normal and tone_down, the provider object with name, and
     * the screen_shot array. Keys read with opt* fall back to an empty string, false or 0.
     */
    public static App fromJson(JSONObject json) throws JSONException {
        JSONObject iconUrl = json.getJSONObject("icon_url");
        JSONObject provider = json.getJSONObject("provider");
        JSONArray screenshots = json.getJSONArray("screen_shot");
        // ios and android are optional objects; optJSONObject gives null when the key is missing
        // or holds something other than an object.
        JSONObject iosJson = json.optJSONObject("ios");
        JSONObject androidJson = json.optJSONObject("android");
        // A missing android entry is replaced by the JSON of an SDLAndroidApp made from three
        // empty strings, so androidJson is never null below.
        if (androidJson == null) {
            androidJson = new SDLAndroidApp("", "", "").toJson();
        }
        JSONArray headunitsJSONArray = json.optJSONArray("headunits");

        // Screen shot strings are copied in their array order.
        List<String> shots = new ArrayList<>();
        for (int i = 0; i < screenshots.length(); i++) {
            shots.add(screenshots.getString(i));
        }

        // headunits is optional: a missing array yields an empty list, not null, so toJson can
        // iterate it for any App made here.
        List<HeadUnit> headunits = new ArrayList<>();
        if (headunitsJSONArray != null) {
            for (int i = 0; i < headunitsJSONArray.length(); i++) {
                headunits.add(HeadUnit.fromJson(headunitsJSONArray.getJSONObject(i)));
            }
        }
        // Example: a provider object with only name "P" gives provider_id "" and provider_name
        // "P". With no show_linkout_button key, showLinkoutButton is false, and with no
        // static_order key, staticOrder is 0. When an ios object is present, all five of its keys
        // are required.
        return new Builder(json.getString("id"))
                .name(json.getString("name"))
                .type(json.getString("type"))
                .icon_selected(iconUrl.getString("selected"))
                .icon_normal(iconUrl.getString("normal"))
                .icon_tone_down(iconUrl.getString("tone_down"))
                .description(json.getString("description"))
                .help(json.getString("help"))
                .instruction(json.getString("instruction"))
                .third_party_required(json.getString("third_party_required"))
                .screen_shots(shots)
                .provider_id(provider.optString("id", ""))
                .provider_name(provider.getString("name"))
                .display_full_name(json.optString("display_full_name"))
                .additionalInstruction(json.optString("additionalInstruction"))
                .displayedOnHandset(json.optBoolean("displayedOnHandset", false))
                .showLinkoutButton(json.optBoolean("show_linkout_button", false))
                .defaultApplication(json.getBoolean("default_application"))
                .testApplication(json.optBoolean("test_application", false))
                .defaultOrder(json.optInt("default_order"))
                .staticOrder(json.optInt("static_order"))
                .removable(json.optBoolean("removable", false))
                .sdlType(json.optString("sdl_type", ""))
                .sdlIcon(json.optString("sdl_icon", ""))
                .ios(
                        iosJson != null ?
                                new PolicyApp(iosJson.getString("policy_app_id"),
                                        iosJson.getString("launch_url"),
                                        iosJson.getInt("method"), iosJson.getString("bundle_id"),
                                        iosJson.getString("app_store_url")) : null)
                .android(
                        androidJson != null ? SDLAndroidApp.fromJson(androidJson) : null
                )
                .headunits(headunits)
                .build();
    }


    /**
     * Nothing in this object is a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two apps are equal when their ids are equal, whatever their other fields; an App never
     * equals null or an object of another type.
     */
    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof App) {
            App otherApp = (App) other;
            return (this.id.equals(otherApp.id));
        } else {
            return false;
        }
    }

    public String getAdditionalInstruction() {
        return additionalInstruction;
    }

    public SDLAndroidApp getAndroid() {
        return android;
    }

    public int getDefaultOrder() {
        return defaultOrder;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay_full_name() {
        return display_full_name;
    }

    public List<HeadUnit> getHeadunits() {
        return headunits;
    }

    public String getHelp() {
        return help;
    }

    public AppIcon getIcon() {
        return icon;
    }

    @Override
    public String getId() {
        return id;
    }

    public String getInstruction() {
        return instruction;
    }

    public PolicyApp getIos() {
        return ios;
    }

    public String getName() {
        return name;
    }

    public Provider getProvider() {
        return provider;
    }

    public List<String> getScreen_shots() {
        return screen_shots;
    }

    public String getSdlIcon() {
        return sdlIcon;
    }

    public String getSdlType() {
        return sdlType;
    }

    public int getStaticOrder() {
        return staticOrder;
    }

    public String getThird_party_required() {
        return third_party_required;
    }

    public String getType() {
        return type;
    }

    public boolean isDefaultApplication() {
        return defaultApplication;
    }

    public boolean isDisplayedOnHandset() {
        return displayedOnHandset;
    }

    public boolean isRemovable() {
        return removable;
    }

    public boolean isShowLinkoutButton() {
        return showLinkoutButton;
    }

    public boolean isTestApplication() {
        return testApplication;
    }

    public void setAdditionalInstruction(String additionalInstruction) {
        this.additionalInstruction = additionalInstruction;
    }

    public void setAndroid(SDLAndroidApp android) {
        this.android = android;
    }

    public void setDefaultApplication(boolean defaultApplication) {
        this.defaultApplication = defaultApplication;
    }

    public void setDefaultOrder(int defaultOrder) {
        this.defaultOrder = defaultOrder;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay_full_name(String display_full_name) {
        this.display_full_name = display_full_name;
    }

    public void setDisplayedOnHandset(boolean displayedOnHandset) {
        this.displayedOnHandset = displayedOnHandset;
    }

    public void setHeadunits(List<HeadUnit> headunits) {
        this.headunits = headunits;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public void setIcon(AppIcon icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setIos(PolicyApp ios) {
        this.ios = ios;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    public void setScreen_shots(List<String> screen_shots) {
        this.screen_shots = screen_shots;
    }

    public void setSdlIcon(String sdlIcon) {
        this.sdlIcon = sdlIcon;
    }

    public void setSdlType(String sdlType) {
        this.sdlType = sdlType;
    }

    public void setShowLinkoutButton(boolean showLinkoutButton) {
        this.showLinkoutButton = showLinkoutButton;
    }

    public void setStaticOrder(int staticOrder) {
        this.staticOrder = staticOrder;
    }

    public void setTestApplication(boolean testApplication) {
        this.testApplication = testApplication;
    }

    public void setThird_party_required(String third_party_required) {
        this.third_party_required = third_party_required;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes the fields into one JSON object, nesting icon, provider, ios, android and head units
     * through their own toJson methods. ios and android are written only when set, and the screen
     * shots become a JSON array of strings in list order.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", this.id);
        json.put("name", this.name);
        json.put("type", this.type);
        json.put("icon_url", this.icon.toJson());
        json.put("description", this.description);
        json.put("help", this.help);
        json.put("instruction", this.instruction);
        json.put("third_party_required", this.third_party_required);
        json.put("screen_shot", new JSONArray(this.screen_shots));
        json.put("provider", this.provider.toJson());
        json.put("display_full_name", this.display_full_name);
        json.put("additionalInstruction", this.additionalInstruction);
        json.put("displayedOnHandset", this.displayedOnHandset);
        json.put("showLinkoutButton", this.showLinkoutButton);
        json.put("default_application", this.defaultApplication);
        json.put("test_application", this.testApplication);
        json.put("default_order", this.defaultOrder);
        json.put("static_order", this.staticOrder);
        json.put("removable", this.removable);
        json.put("sdl_type", this.sdlType);
        json.put("sdl_icon", this.sdlIcon);
        if (ios != null) {
            json.put("ios", ios.toJson());
        }
        if (android != null) {
            json.put("android", android.toJson());
        }
        // Each head unit is turned into its own JSON object first, keeping list order; the list is
        // then wrapped in a JSONArray under headunits.
        List<JSONObject> headunits = new ArrayList<>();
        for (int i = 0; i < this.headunits.size(); i++) {
            headunits.add(this.headunits.get(i).toJson());
        }
        json.put("headunits", new JSONArray(headunits));
        return json;
    }


    /**
     * The order here defines the parcel layout that the Parcel constructor reads back: four
     * strings, the inline icon, four strings, the screen shot list, the inline provider, two
     * strings, four flags as 1 or 0, the two order ints, removable, two more strings, then the
     * nested ios and android parcelables.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.type);
        // The icon writes its three strings straight into this parcel rather than as a nested
        // parcelable, matching new AppIcon(in) in the constructor.
        this.icon.writeToParcel(dest, flags);
        dest.writeString(this.description);
        dest.writeString(this.help);
        dest.writeString(this.instruction);
        dest.writeString(this.third_party_required);
        // writeList tags each element with its type, and readList in the constructor relies on
        // that tag to rebuild the strings.
        dest.writeList(this.screen_shots);
        // Provider is written inline in the same way as the icon, so its write order must match
        // new Provider(in).
        this.provider.writeToParcel(dest, flags);
        dest.writeString(this.display_full_name);
        dest.writeString(this.additionalInstruction);
        dest.writeInt(this.displayedOnHandset ? 1 : 0);
        dest.writeInt(this.showLinkoutButton ? 1 : 0);
        dest.writeInt(this.defaultApplication ? 1 : 0);
        dest.writeInt(this.testApplication ? 1 : 0);
        dest.writeInt(this.defaultOrder);
        dest.writeInt(this.staticOrder);
        dest.writeInt(this.removable ? 1 : 0);
        dest.writeString(this.sdlType);
        dest.writeString(this.sdlIcon);
        // writeParcelable records the class name before the content, which lets readParcelable
        // find the matching Creator, or write a null marker when the field is null.
        dest.writeParcelable(this.ios, flags);
        dest.writeParcelable(this.android, flags);
    }

    /**
     * Builds a content hash with the 17 and 31 scheme: start at 17, then for each field in turn
     * multiply the running value by 31 and add that field's hash. Null strings and objects are
     * skipped entirely, booleans add 1 or 0, and the two order ints add themselves; int overflow
     * simply wraps. Example: for id "a" the first step gives 31*17+97 = 624.
     */
    public int makeHashCode() {
        int result = 17;
        if (this.id != null) {
            result = 31 * result + this.id.hashCode();
        }
        if (this.name != null) {
            result = 31 * result + this.name.hashCode();
        }
        if (this.type != null) {
            result = 31 * result + this.type.hashCode();
        }
        if (this.icon != null) {
            result = 31 * result + this.icon.makeHashCode();
        }
        if (this.description != null) {
            result = 31 * result + this.description.hashCode();
        }
        if (this.help != null) {
            result = 31 * result + this.help.hashCode();
        }
        if (this.instruction != null) {
            result = 31 * result + this.instruction.hashCode();
        }
        if (this.third_party_required != null) {
            result = 31 * result + this.third_party_required.hashCode();
        }
        // Each screen shot is mixed in separately, so order matters: ["x","y"] and ["y","x"] give
        // different results because their steps add 120 and 121 in different places.
        if (this.screen_shots != null) {
            for (String shot : this.screen_shots) {
                result = 31 * result + shot.hashCode();
            }
        }
        if (this.provider != null) {
            result = 31 * result + this.provider.makeHashCode();
        }
        if (this.display_full_name != null) {
            result = 31 * result + this.display_full_name.hashCode();
        }
        if (this.additionalInstruction != null) {
            result = 31 * result + this.additionalInstruction.hashCode();
        }
        // Flags and order values are mixed in even when false or 0, so they still multiply the
        // running value by 31.
        result = 31 * result + (this.displayedOnHandset ? 1 : 0);
        result = 31 * result + (this.showLinkoutButton ? 1 : 0);
        result = 31 * result + (this.defaultApplication ? 1 : 0);
        result = 31 * result + (this.testApplication ? 1 : 0);
        result = 31 * result + this.defaultOrder;
        result = 31 * result + this.staticOrder;
        result = 31 * result + (this.removable ? 1 : 0);
        if (this.sdlType != null) {
            result = 31 * result + this.sdlType.hashCode();
        }
        if (this.sdlIcon != null) {
            result = 31 * result + this.sdlIcon.hashCode();
        }
        if (this.ios != null) {
            // hash of the iOS entry, computed from its fields
            int iosHash = 17;
            if (this.ios.policyAppId != null) {
                iosHash = 31 * iosHash + this.ios.policyAppId.hashCode();
            }
            if (this.ios.launchUrl != null) {
                iosHash = 31 * iosHash + this.ios.launchUrl.hashCode();
            }
            // method is an int and is added directly, with no null check needed.
            iosHash = 31 * iosHash + this.ios.method;
            if (this.ios.bundleId != null) {
                iosHash = 31 * iosHash + this.ios.bundleId.hashCode();
            }
            if (this.ios.appStoreUrl != null) {
                iosHash = 31 * iosHash + this.ios.appStoreUrl.hashCode();
            }
            // The iOS sub-hash is folded in as one value, the same way the icon and provider
            // hashes are folded in.
            result = 31 * result + iosHash;
        }
        if (this.android != null) {
            result = 31 * result + this.android.makeHashCode();
        }
        // Head units use their own hashCode rather than a makeHashCode method, and are mixed in
        // list order.
        if (this.headunits != null) {
            for (HeadUnit headUnit: this.headunits) {
                result = 31 * result + headUnit.hashCode();
            }
        }
        return result;
    }

    /**
     * Collects the fields for an App. Strings default to empty, lists to new empty lists, and
     * flags and ints to false or 0, except sdlType, sdlIcon, ios and android, which start null.
     * Each setter returns the builder so calls can be chained. build can be called more than once;
     * each call makes a new App that shares this builder's lists.
     */
    public static class Builder {
        public String id = "";
        public String name = "";
        public String type = "";
        public String icon_selected = "";
        public String icon_normal = "";
        public String icon_tone_down = "";
        public String description = "";
        public String help = "";
        public String instruction = "";
        public String third_party_required = "";
        public List<String> screen_shots = new ArrayList<>();
        public String provider_id = "";
        public String provider_name = "";
        public String display_full_name = "";
        public String additionalInstruction = "";
        public boolean displayedOnHandset = false;
        public boolean showLinkoutButton = false;
        public boolean defaultApplication = false;
        public boolean testApplication = false;
        public int defaultOrder = 0;

        public int staticOrder = 0;
        public boolean removable = false;
        /**
         * No default here: stays null unless set, unlike the other strings.
         */
        public String sdlType;
        public String sdlIcon;
        public PolicyApp ios;
        public SDLAndroidApp android;
        public List<HeadUnit> headunits = new ArrayList<>();

        /**
         * The id is the only value the constructor demands, and it is the one field equals
         * compares.
         */
        public Builder(String id) {
            this.id = id;
        }

        public Builder android(SDLAndroidApp android) {
            this.android = android;
            return this;
        }

        public Builder ios(PolicyApp ios) {
            this.ios = ios;
            return this;
        }

        public Builder sdlType(String sdlType) {
            this.sdlType = sdlType;
            return this;
        }

        public Builder sdlIcon(String sdlIcon) {
            this.sdlIcon = sdlIcon;
            return this;
        }

        public Builder removable(boolean removable) {
            this.removable = removable;
            return this;
        }

        public Builder staticOrder(int staticOrder) {
            this.staticOrder = staticOrder;
            return this;
        }

        public Builder defaultOrder(int defaultOrder) {
            this.defaultOrder = defaultOrder;
            return this;
        }

        public Builder testApplication(boolean testApplication) {
            this.testApplication = testApplication;
            return this;
        }

        public Builder defaultApplication(boolean defaultApplication) {
            this.defaultApplication = defaultApplication;
            return this;
        }

        public Builder showLinkoutButton(boolean showLinkoutButton) {
            this.showLinkoutButton = showLinkoutButton;
            return this;
        }

        public Builder displayedOnHandset(boolean displayedOnHandset) {
            this.displayedOnHandset = displayedOnHandset;
            return this;
        }

        public Builder additionalInstruction(String additionalInstruction) {
            this.additionalInstruction = additionalInstruction;
            return this;
        }

        public Builder display_full_name(String display_full_name) {
            this.display_full_name = display_full_name;
            return this;
        }

        public Builder provider_name(String provider_name) {
            this.provider_name = provider_name;
            return this;
        }

        public Builder provider_id(String provider_id) {
            this.provider_id = provider_id;
            return this;
        }

        public Builder screen_shots(List<String> screen_shots) {
            this.screen_shots = screen_shots;
            return this;
        }

        public Builder third_party_required(String third_party_required) {
            this.third_party_required = third_party_required;
            return this;
        }

        public Builder instruction(String instruction) {
            this.instruction = instruction;
            return this;
        }

        public Builder help(String help) {
            this.help = help;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder icon_tone_down(String icon_tone_down) {
            this.icon_tone_down = icon_tone_down;
            return this;
        }

        public Builder icon_normal(String icon_normal) {
            this.icon_normal = icon_normal;
            return this;
        }

        public Builder icon_selected(String icon_selected) {
            this.icon_selected = icon_selected;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }


        public Builder headunits(List<HeadUnit> headunits) {
            this.headunits = headunits;
            return this;
        }

        /**
         * Hands this builder to the private App constructor, which turns the icon and provider
         * strings into their objects.
         */
        public App build() {
            return new App(this);
        }
    }
}
