package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** Whether a device is connected. */
public class DeviceState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final String deviceId;
    public final boolean connected;

    public DeviceState(Parcel parcel) {
        this.deviceId = parcel.readString();
        // Read in write order: the id, then the flag as an int, where any non-zero value means
        // true.
        this.connected = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.deviceId);
        parcel.writeInt(this.connected ? 1 : 0);
    }
}
