package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** One logged event. */
public class EventRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(1);
    public String eventName;
    public String eventValue;
    public String eventSource;
    public long timestampMillis;
    public long durationMillis;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as three strings then two longs; a reader must take them in this order.
        parcel.writeString(this.eventName);
        parcel.writeString(this.eventValue);
        parcel.writeString(this.eventSource);
        parcel.writeLong(this.timestampMillis);
        parcel.writeLong(this.durationMillis);
    }
}
