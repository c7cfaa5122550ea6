/*
 * Common envelope for API responses: Gson fills a numeric code, a message and an error list from
 * the JSON, and a status value can be attached by setter. Subclasses such as AdvisorsResponse call
 * its Parcel constructor and writeToParcel before handling their own fields.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseResponse implements Parcelable {

    @Expose
    @SerializedName(value = "code")
    private float code;

    @Expose
    @SerializedName(value = "message")
    private String message;


    /**
     * Starts as an empty list, so it stays non-null when the JSON has no "errors" key, unless Gson
     * or setErrors later stores null.
     */
    @Expose
    @SerializedName(value = "errors")
    ArrayList<Error> errors = new ArrayList<>();

    /**
     * Carries no Gson annotations, so a Gson that only takes fields marked with Expose leaves it
     * unset until setStatus is called.
     */
    private BaseAPIStatus status;

    public BaseResponse() {
    }

    public float getCode() {
        return code;
    }

    public ArrayList<Error> getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public BaseAPIStatus getStatus() {
        return status;
    }

    public void setCode(float code) {
        this.code = code;
    }

    public void setErrors(ArrayList<Error> errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(BaseAPIStatus status) {
        this.status = status;
    }

    protected BaseResponse(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null message can be written.
        dest.writeValue(this.code);
        dest.writeValue(this.message);
        dest.writeValue(this.errors);
        dest.writeValue(this.status);
    }

    public static final Creator<BaseResponse> CREATOR = new Creator<BaseResponse>() {
        @Override
        public BaseResponse createFromParcel(Parcel in) {
            return new BaseResponse(in);
        }

        @Override
        public BaseResponse[] newArray(int size) {
            return new BaseResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
