package app.transport;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import sdk.ServiceException;

/**
 * Dispatches the results of a request to the receiver that waits for them: code 1 when it begins,
 * then 0 with the values or 2 with the error.
 */
public class ResultDispatcher implements Parcelable {
    /**
     * One shared creator type, told apart by its number, rebuilds every Parcelable here; this type
     * is number 0.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final ResultReceiver receiver;

    public ResultDispatcher(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Reads back the one receiver that writeToParcel wrote, so nothing else must be written there.
     */
    public ResultDispatcher(Parcel parcel) {
        this.receiver = ResultReceiver.CREATOR.createFromParcel(parcel);
    }

    /**
     * Throws before anything is sent when the request or its name is null. The values argument is
     * not used.
     */
    public void begin(ChannelInfo request, Bundle values) throws ServiceException {
        if (request == null || request.name == null) {
            throw new ServiceException("No channel for the request");
        }
        Bundle started = new Bundle();
        started.putString("channel", request.name);
        this.receiver.send(1, started);
    }

    public void finish(ChannelInfo request, Bundle values, ServiceException error) {
        // Works on a copy, so putting "error" in never changes the caller's bundle. Null values
        // send an empty bundle.
        Bundle data = values != null ? new Bundle(values) : new Bundle();
        if (error != null) {
            data.putString("error", error.getMessage());
        }
        // An error always sends code 2, even with null values. Without one the code is 0.
        this.receiver.send(error == null ? 0 : 2, data);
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
