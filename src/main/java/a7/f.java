package a7;

import android.os.Parcel;
import android.os.Parcelable;

/** Compliance options of a call: caller and data-owner product ids, processing reason, user data flag. */
public final class f implements Parcelable {
    public final int m;
    public final int n;
    public final int o;
    public final boolean p;

    public f(int m, int n, int o, boolean p) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order; a reader must take four ints in the same order, with
        // the flag as 1 or 0.
        dest.writeInt(m);
        dest.writeInt(n);
        dest.writeInt(o);
        dest.writeInt(p ? 1 : 0);
    }
}
