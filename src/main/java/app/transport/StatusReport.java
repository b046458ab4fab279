package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** A status code with its message. */
public class StatusReport implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(8);
    public final int code;
    public final String message;

    /**
     * Reads the int code, then the message, in the order writeToParcel writes them. Swapping
     * either side garbles both fields.
     */
    public StatusReport(Parcel parcel) {
        this.code = parcel.readInt();
        this.message = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }
}
