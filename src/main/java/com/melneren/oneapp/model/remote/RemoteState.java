/*
 * Tracks remote vehicle command state for one vin: start, stop, lock, unlock, hazard on and hazard
 * off each hold a State, alongside display flags, a timer flag and integer request and engine
 * statuses. It is Parcelable; enum fields are written as ordinals with -1 for null and rebuilt
 * through State.values(). Start and stop are exclusive: setting one clears the other to null, so
 * their getters can return null.
 */
package com.melneren.oneapp.model.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteState implements Parcelable {
    /**
     * A new instance starts with both display flags true, timer false, every command NOT_START,
     * engineStatus -1 and requestStatus 0; the Parcel constructor overwrites all of them.
     */
    private boolean startDisplay = true;
    private boolean hazardLightsONDisplay = true;
    private boolean engineTimer = false;
    private String vin;
    private State remoteStartState = State.NOT_START;
    private State remoteStopState = State.NOT_START;
    private State remoteLockState = State.NOT_START;
    private State remoteUnlockState = State.NOT_START;
    private State hazardOnState = State.NOT_START;
    private State hazardOffState = State.NOT_START;
    private int requestStatus;
    private int engineStatus = -1;

    public void setEngineStatus(int engineStatus) {
        this.engineStatus = engineStatus;
    }

    public void setEngineTimer(boolean engineTimer) {
        this.engineTimer = engineTimer;
    }

    public void setHazardLightsONDisplay(boolean hazardLightsONDisplay) {
        this.hazardLightsONDisplay = hazardLightsONDisplay;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setStartDisplay(boolean startDisplay) {
        this.startDisplay = startDisplay;
    }

    /**
     * Parcelling relies on ordinal positions, so a parcel must be read with the same constant
     * order it was written with; -1 is reserved for null.
     */
    public enum State{
        NOT_START,IN_PROGRESS,COMPLETED,ERROR
    }

    public int getEngineStatus() {
        return engineStatus;
    }

    public State getHazardOffState() {
        return hazardOffState;
    }

    public State getHazardOnState() {
        return hazardOnState;
    }

    public State getRemoteLockState() {
        return remoteLockState;
    }

    public State getRemoteStartState() {
        return remoteStartState;
    }

    public State getRemoteStopState() {
        return remoteStopState;
    }

    public State getRemoteUnlockState() {
        return remoteUnlockState;
    }
    public int getRequestStatus() {
        return requestStatus;
    }
    public void setHazardOffState(State hazardOffState) {
        this.hazardOffState = hazardOffState;
    }

    public void setHazardOnState(State hazardOnState) {
        this.hazardOnState = hazardOnState;
    }

    public void setRemoteLockState(State remoteLockState) {
        this.remoteLockState = remoteLockState;
    }

    /**
     * Clears remoteStopState to null, so afterwards only the start state is set; callers of
     * getRemoteStopState must handle null.
     */
    public void setRemoteStartState(State remoteStartState) {
        this.remoteStartState = remoteStartState;
        this.remoteStopState = null;
    }

    /**
     * Mirror of setRemoteStartState: clears remoteStartState to null.
     */
    public void setRemoteStopState(State remoteStopState) {
        this.remoteStopState = remoteStopState;
        this.remoteStartState = null;
    }

    public void setRemoteUnlockState(State remoteUnlockState) {
        this.remoteUnlockState = remoteUnlockState;
    }

    public boolean isEngineTimer() {
        return engineTimer;
    }

    public boolean isHazardLightsONDisplay() {
        return hazardLightsONDisplay;
    }

    public boolean isStartDisplay() {
        return startDisplay;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order differs from the field declarations; the Parcel constructor must read vin,
        // requestStatus, engineStatus, the three flags and then the six states in this same
        // sequence.
        dest.writeString(this.vin);
        dest.writeInt(this.requestStatus);
        dest.writeInt(this.engineStatus);
        dest.writeByte(this.startDisplay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hazardLightsONDisplay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.engineTimer ? (byte) 1 : (byte) 0);
        // Example: COMPLETED is written as 2 and null as -1; the constructor maps 2 back through
        // State.values() and -1 back to null.
        dest.writeInt(this.remoteStartState == null ? -1 : this.remoteStartState.ordinal());
        dest.writeInt(this.remoteStopState == null ? -1 : this.remoteStopState.ordinal());
        dest.writeInt(this.remoteLockState == null ? -1 : this.remoteLockState.ordinal());
        dest.writeInt(this.remoteUnlockState == null ? -1 : this.remoteUnlockState.ordinal());
        dest.writeInt(this.hazardOnState == null ? -1 : this.hazardOnState.ordinal());
        dest.writeInt(this.hazardOffState == null ? -1 : this.hazardOffState.ordinal());
    }

    public RemoteState() {
    }

    protected RemoteState(Parcel in) {
        this.vin = in.readString();
        this.requestStatus = in.readInt();
        this.engineStatus = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written.
        this.startDisplay = in.readByte() != 0;
        this.hazardLightsONDisplay = in.readByte() != 0;
        this.engineTimer = in.readByte() != 0;
        // A value outside -1 and the State ordinal range would throw
        // ArrayIndexOutOfBoundsException from the State.values() lookup; only ordinals written by
        // writeToParcel are expected here.
        int tmpRemoteStartState = in.readInt();
        this.remoteStartState = tmpRemoteStartState == -1 ? null : State.values()[tmpRemoteStartState];
        int tmpRemoteStopState = in.readInt();
        this.remoteStopState = tmpRemoteStopState == -1 ? null : State.values()[tmpRemoteStopState];
        int tmpRemoteLockState = in.readInt();
        this.remoteLockState = tmpRemoteLockState == -1 ? null : State.values()[tmpRemoteLockState];
        int tmpRemoteUnlockState = in.readInt();
        this.remoteUnlockState = tmpRemoteUnlockState == -1 ? null : State.values()[tmpRemoteUnlockState];
        int tmpHazardOnState = in.readInt();
        this.hazardOnState = tmpHazardOnState == -1 ? null : State.values()[tmpHazardOnState];
        int tmpHazardOffState = in.readInt();
        this.hazardOffState = tmpHazardOffState == -1 ? null : State.values()[tmpHazardOffState];
    }

    /**
     * The framework calls createFromParcel to rebuild an instance and newArray to create typed
     * arrays.
     */
    public static final Parcelable.Creator<RemoteState> CREATOR = new Parcelable.Creator<RemoteState>() {
        @Override
        public RemoteState createFromParcel(Parcel source) {
            return new RemoteState(source);
        }

        @Override
        public RemoteState[] newArray(int size) {
            return new RemoteState[size];
        }
    };
}
