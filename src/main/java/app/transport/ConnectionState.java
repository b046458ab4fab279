package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** The state of a connection. */
public class ConnectionState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(4);
    public final int state;

    public ConnectionState(Parcel parcel) {
        // Reads one int, the same value writeToParcel writes; the two must change together.
        this.state = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.state);
    }
}
