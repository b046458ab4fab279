package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import location.geolocator.ControlUri;

/** Messages sent together on one channel, with their headers and extras. */
public class MessageBatch implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(6);
    public MessageItem[] items;
    public int index;
    public ChannelInfo request;
    public LinkedHashMap headers;
    public LinkedHashMap extras;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order fixes the read order: items, index, request, then both maps.
        parcel.writeParcelableArray(this.items, flags);
        parcel.writeInt(this.index);
        parcel.writeParcelable(this.request, flags);
        ControlUri.writeStringMap(parcel, this.headers);
        // Headers are written before extras; swapping the two writes would swap the maps on read.
        ControlUri.writeStringMap(parcel, this.extras);
    }
}
