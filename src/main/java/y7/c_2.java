package y7;

import android.os.Parcel;
import android.os.Parcelable;

/** A request to the v7 service. */
public final class c_2 implements Parcelable {
    public final String m;

    public c_2(String m) {
        this.m = m;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only m is written, so a reader reads back exactly one string.
        dest.writeString(m);
    }
}
