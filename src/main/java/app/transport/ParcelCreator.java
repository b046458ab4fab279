/*
 * A Parcelable creator shared by several types. The type number fixed at construction selects
 * which class createFromParcel builds and which array class newArray returns. Both switches use
 * the same mapping, and any number outside 0 to 8 falls to RtpInfoParser. Most types read
 * themselves through a Parcel constructor. EventRecord and MessageBatch are read field by field
 * here, so their read order must match the order in which they were written.
 */
package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import location.geolocator.ControlUri;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. Any new type needs matching cases in both switches.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 7:
                // Calling getClass() on a null parcel throws NullPointerException before anything
                // is read.
                parcel.getClass();
                return new ChannelInfo(parcel);
            case 8:
                parcel.getClass();
                return new StatusReport(parcel);
            case 2:
                parcel.getClass();
                return new SessionInfo(parcel);
            case 0:
                parcel.getClass();
                return new ResultDispatcher(parcel);
            case 1:
                parcel.getClass();
                EventRecord record = new EventRecord();
                // Three strings, then two longs, in the writer's order. A change on either side
                // misaligns every field read after it.
                record.eventName = parcel.readString();
                record.eventValue = parcel.readString();
                record.eventSource = parcel.readString();
                record.timestampMillis = parcel.readLong();
                record.durationMillis = parcel.readLong();
                return record;
            case 4:
                parcel.getClass();
                return new ConnectionState(parcel);
            case 5:
                parcel.getClass();
                return new ResponseEnvelope(parcel);
            case 3:
                parcel.getClass();
                return new DeviceState(parcel);
            case 6:
                parcel.getClass();
                MessageBatch batch = new MessageBatch();
                // Set to -1 first, then replaced by the int read after the items.
                batch.index = -1;
                // A null array is read as empty, and entries that are not MessageItem are dropped.
                // The resulting items array can therefore be shorter than the array that was
                // written.
                Parcelable[] parcelables = parcel.readParcelableArray(MessageItem.class.getClassLoader());
                if (parcelables == null) {
                    parcelables = new Parcelable[0];
                }

                ArrayList<MessageItem> items = new ArrayList<>();
                int count = parcelables.length;

                for (int index = 0; index < count; ++index) {
                    Parcelable parcelable = parcelables[index];
                    MessageItem item;
                    if (parcelable instanceof MessageItem) {
                        item = (MessageItem) parcelable;
                    } else {
                        item = null;
                    }

                    if (item != null) {
                        // Each kept item points back to the batch that contains it.
                        item.batch = batch;
                    }

                    if (item != null) {
                        items.add(item);
                    }
                }

                batch.items = items.toArray(new MessageItem[0]);
                batch.index = parcel.readInt();
                batch.request = (ChannelInfo) parcel.readParcelable(ChannelInfo.class.getClassLoader());
                // A null map stays null. Otherwise it is copied into a LinkedHashMap, which keeps
                // the order the map had at copy time.
                HashMap headers = ControlUri.readStringMap(parcel);
                batch.headers = headers != null ? new LinkedHashMap<>(headers) : null;
                HashMap extras = ControlUri.readStringMap(parcel);
                batch.extras = extras != null ? new LinkedHashMap<>(extras) : null;
                return batch;
            default:
                parcel.getClass();
                // Any type not listed above, including negative values, builds an RtpInfoParser.
                return new RtpInfoParser(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 1:
                return new EventRecord[size];
            case 2:
                return new SessionInfo[size];
            case 3:
                return new DeviceState[size];
            case 4:
                return new ConnectionState[size];
            case 5:
                return new ResponseEnvelope[size];
            case 6:
                return new MessageBatch[size];
            case 7:
                return new ChannelInfo[size];
            case 8:
                return new StatusReport[size];
            case 0:
                return new ResultDispatcher[size];
            default:
                return new RtpInfoParser[size];
        }
    }
}
