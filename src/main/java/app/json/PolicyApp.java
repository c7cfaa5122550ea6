/*
 * Value holder for one policy app that can be written to JSON with snake_case keys or carried
 * through an Android Parcel. The Parcel constructor and writeToParcel must handle the five fields
 * in the same order: policyAppId, launchUrl, method, bundleId, then appStoreUrl. Otherwise values
 * land in the wrong fields.
 */
package app.json;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PolicyApp implements Parcelable {
    public String policyAppId;
    public String launchUrl;
    public int method;
    public String bundleId;
    public String appStoreUrl;

    public PolicyApp(Parcel parcel) {
        policyAppId = parcel.readString();
        launchUrl = parcel.readString();
        method = parcel.readInt();
        bundleId = parcel.readString();
        appStoreUrl = parcel.readString();
    }

    public PolicyApp(String policyAppId, String launchUrl, int method, String bundleId, String appStoreUrl) {
        this.policyAppId = policyAppId;
        this.launchUrl = launchUrl;
        this.method = method;
        this.bundleId = bundleId;
        this.appStoreUrl = appStoreUrl;
    }

    /**
     * JSONObject.put with a null value removes the key, so null string fields are left out of the
     * output.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("policy_app_id", policyAppId);
        obj.put("launch_url", launchUrl);
        obj.put("method", method);
        obj.put("bundle_id", bundleId);
        obj.put("app_store_url", appStoreUrl);

        return obj;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(policyAppId);
        dest.writeString(launchUrl);
        dest.writeInt(method);
        dest.writeString(bundleId);
        dest.writeString(appStoreUrl);
    }

    /**
     * Android's Parcelable machinery finds this static field to rebuild instances.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<PolicyApp> CREATOR = new Creator<PolicyApp>() {
        @Override
        public PolicyApp createFromParcel(Parcel source) {
            return new PolicyApp(source);
        }

        @Override
        public PolicyApp[] newArray(int size) {
            return new PolicyApp[size];
        }
    };

}
