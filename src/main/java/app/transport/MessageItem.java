package app.transport;

import android.os.Parcel;
import android.os.Parcelable;

/** One message of a batch; the batch links itself in when it reads the item. */
public class MessageItem implements Parcelable {
    public static final Parcelable.Creator<MessageItem> CREATOR = new Parcelable.Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel parcel) {
            // Only the text crosses the parcel; batch stays null until the batch links the item
            // in.
            return new MessageItem(parcel.readString());
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
        }
    };
    public final String text;
    /**
     * Not written to the parcel; the owning batch sets it.
     */
    public MessageBatch batch;

    public MessageItem(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
    }
}
