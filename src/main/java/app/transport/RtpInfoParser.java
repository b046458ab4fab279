package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** The RTP info of one stream: its URI. */
public class RtpInfoParser implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(9);
    public final String uri;

    /**
     * Reads the single string that writeToParcel writes. The two sides must stay in the same
     * order.
     */
    public RtpInfoParser(Parcel parcel) {
        this.uri = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }
}
