package q1;

import android.media.MediaCodec;

/** Crypto info of an encrypted sample; i is the framework's copy handed to MediaCodec. */
public final class a_2 {
    /**
     * One CryptoInfo per holder, fixed for the holder's lifetime.
     */
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
