package n9;

import android.os.Parcel;
import java.util.List;

/** Cue encoder. */
public final class e_2 {
    /** Marshals the duration and the cues into a Parcel's bytes. */
    public static byte[] x(long durationUs, List cues) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeLong(durationUs);
            parcel.writeList(cues);
            return parcel.marshall();
        } finally {
            // Recycled in finally so the pooled Parcel goes back even when writeList throws on a
            // cue it cannot write.
            parcel.recycle();
        }
    }
}
