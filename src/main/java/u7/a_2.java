package u7;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the identity-credential calls. */
public final class a_2 {
    public static final int a = 0;

    /** Writes 1 and the parcelable, or 0 for null. */
    public static void b(Parcel parcel, Parcelable value) {
        // The 0/1 flag tells the reader whether a parcelable follows.
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // Flags are 0, so PARCELABLE_WRITE_RETURN_VALUE is not set.
        value.writeToParcel(parcel, 0);
    }
}
