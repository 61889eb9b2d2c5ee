package com.obtarel.jinjilive.live.liveroom.roomutil.commondef;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live room as the screens hand it on: the server's room and live ids, and the room's name
 * (the anchor's screen fills roomInfo, Home fills roomName).
 */
public class RoomInfo implements Parcelable {
    public String roomID;
    public String liveID;
    public String roomName;
    public String roomInfo;

    public RoomInfo() {
    }

    protected RoomInfo(Parcel in) {
        roomID = in.readString();
        liveID = in.readString();
        roomName = in.readString();
        roomInfo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomID);
        dest.writeString(liveID);
        dest.writeString(roomName);
        dest.writeString(roomInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomInfo> CREATOR = new Creator<RoomInfo>() {
        @Override
        public RoomInfo createFromParcel(Parcel in) {
            return new RoomInfo(in);
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };
}
