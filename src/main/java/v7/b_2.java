package v7;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the v7 service calls. */
public final class b_2 {
    /** Writes 1 and the parcelable, or 0 for null. */
    public static void b(Parcel parcel, Parcelable value) {
        // Uses the same 0/1 null-flag format as the identity-credential helper.
        u7.a_2.b(parcel, value);
    }
}
