package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** Dispatches the results of a request to the receiver that waits for them. */
public class ResultDispatcher implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final android.os.ResultReceiver receiver;

    public ResultDispatcher(Parcel parcel) {
        this.receiver = android.os.ResultReceiver.CREATOR.createFromParcel(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.receiver.writeToParcel(parcel, flags);
    }
}
