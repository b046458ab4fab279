package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** A response: its code and body. */
public class ResponseEnvelope implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(5);
    public final int code;
    public final String body;

    public ResponseEnvelope(Parcel parcel) {
        // Reads the code, then the body, in the order writeToParcel writes them; keep the two in
        // step.
        this.code = parcel.readInt();
        this.body = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeString(this.body);
    }
}
