/*
 * Pairs a service name with an opt-out flag and makes the pair Parcelable, writing the name and
 * then the flag as a 1 or 0 byte, and reading them back in that order in the protected
 * constructor.
 */
package com.melneren.oneapp.model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceOption implements Parcelable {

    private String serviceName;
    private boolean optOut;

    public ServiceOption(String serviceName, boolean optOut){
        this.serviceName = serviceName;
        this.optOut = optOut;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isOptOut() {
        return optOut;
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeByte((byte) (optOut ? 1 : 0));
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<ServiceOption> CREATOR = new Creator<ServiceOption>() {
        @Override
        public ServiceOption createFromParcel(Parcel in) {
            return new ServiceOption(in);
        }

        @Override
        public ServiceOption[] newArray(int size) {
            return new ServiceOption[size];
        }
    };

    /**
     * Any nonzero byte reads as true; the read order must stay in step with writeToParcel.
     */
    protected ServiceOption(Parcel in) {
        serviceName = in.readString();
        optOut = in.readByte() != 0;
    }
}
