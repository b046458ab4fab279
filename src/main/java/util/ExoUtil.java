package util;

import android.os.Build;

public final class ExoUtil {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
    public static final long TIME_UNSET = -9223372036854775807L;

    public static long msToUs(long timeMs) {
        // Both sentinels pass through unscaled; 5 ms becomes 5000 us.
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Division truncates toward zero: 1999 us becomes 1 ms.
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long framesToDurationUs(long frames, int sampleRate) {
        // Multiplies before dividing to keep precision: 441 frames at 44100 Hz gives 10000 us.
        return frames * 1000000L / sampleRate;
    }

    /** Integer division rounded up. */
    public static int scaleDimension(int numerator, int denominator) {
        // Needs a positive denominator: 7 and 2 give 4.
        return (numerator + denominator - 1) / denominator;
    }
}
