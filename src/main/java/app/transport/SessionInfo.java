package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** The id of a session. */
public class SessionInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(2);
    public final String id;

    /**
     * Reads the single string that writeToParcel writes. The two sides must stay in the same
     * order.
     */
    public SessionInfo(Parcel parcel) {
        this.id = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
    }
}
