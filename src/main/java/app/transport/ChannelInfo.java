package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** The channel that a request goes to. */
public class ChannelInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);
    public final String name;

    public ChannelInfo(Parcel parcel) {
        // Reads one string, exactly what writeToParcel writes; the two must change together.
        this.name = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
    }
}
