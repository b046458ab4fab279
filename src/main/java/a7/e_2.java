package a7;

import android.os.Parcel;
import android.os.Parcelable;

/** Metadata sent with a call: its compliance options and a flag. */
public final class e_2 implements Parcelable {
    public final f m;
    public boolean o;

    public e_2(f m, boolean o) {
        this.m = m;
        this.o = o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order: the options first, then the flag as 1 or 0.
        u7.a_2.b(dest, m);
        dest.writeInt(o ? 1 : 0);
    }
}
