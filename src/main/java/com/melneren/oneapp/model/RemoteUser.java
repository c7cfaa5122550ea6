/*
 * Holds a remote user's GUID, auth date and channel, and the create and update dates and sources,
 * all as plain strings, and carries them between Android components as a Parcelable. It has no
 * Gson annotations and no equals or hashCode, so two instances compare equal only when they are
 * the same object.
 */
package com.melneren.oneapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteUser implements Parcelable
{
  private String createDate;
  private String createSource;
  private String remoteAuthChannel;
  private String remoteUserAuthDate;
  private String remoteUserGuid;
  private String updateDate;
  private String updateSource;
  public static final Creator<RemoteUser> CREATOR = new Creator<RemoteUser>()
  {
    public RemoteUser createFromParcel(Parcel parcel)
    {
      return new RemoteUser(parcel);
    }

    public RemoteUser[] newArray(int size)
    {
      return new RemoteUser[size];
    }
  };

  public RemoteUser() {}

  /**
   * The read order does not follow the field declarations. It mirrors writeToParcel exactly, from
   * the auth date first to createDate last, and the two sequences must stay in step or values land
   * in the wrong fields.
   */
  protected RemoteUser(Parcel parcel)
  {
    remoteUserAuthDate = parcel.readString();
    remoteUserGuid = parcel.readString();
    createSource = parcel.readString();
    updateDate = parcel.readString();
    updateSource = parcel.readString();
    remoteAuthChannel = parcel.readString();
    createDate = parcel.readString();
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  public int describeContents()
  {
    return 0;
  }

  public String getCreateDate()
  {
    return createDate;
  }

  public String getCreateSource()
  {
    return createSource;
  }

  public String getRemoteAuthChannel()
  {
    return remoteAuthChannel;
  }

  public String getRemoteUserAuthDate()
  {
    return remoteUserAuthDate;
  }

  public String getRemoteUserGuid()
  {
    return remoteUserGuid;
  }

  public String getUpdateDate()
  {
    return updateDate;
  }

  public String getUpdateSource()
  {
    return updateSource;
  }

  public void setCreateDate(String createDate)
  {
    this.createDate = createDate;
  }

  public void setCreateSource(String createSource)
  {
    this.createSource = createSource;
  }

  public void setRemoteAuthChannel(String remoteAuthChannel)
  {
    this.remoteAuthChannel = remoteAuthChannel;
  }

  public void setRemoteUserAuthDate(String remoteUserAuthDate)
  {
    this.remoteUserAuthDate = remoteUserAuthDate;
  }

  public void setRemoteUserGuid(String remoteUserGuid)
  {
    this.remoteUserGuid = remoteUserGuid;
  }

  public void setUpdateDate(String updateDate)
  {
    this.updateDate = updateDate;
  }

  public void setUpdateSource(String updateSource)
  {
    this.updateSource = updateSource;
  }

  /**
   * writeString accepts null and readString returns it, so unset fields round-trip as null.
   */
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeString(remoteUserAuthDate);
    parcel.writeString(remoteUserGuid);
    parcel.writeString(createSource);
    parcel.writeString(updateDate);
    parcel.writeString(updateSource);
    parcel.writeString(remoteAuthChannel);
    parcel.writeString(createDate);
  }
}
