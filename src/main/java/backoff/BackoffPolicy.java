package backoff;

import collect.HeaderMap;

/** Flags and the list of extra formats a StorageComponent reads with. */
public final class BackoffPolicy {
    public final int flags;
    public final HeaderMap formats;

    /**
     * Stores formats by reference. No copy is made.
     */
    public BackoffPolicy(int flags, HeaderMap formats) {
        this.flags = flags;
        this.formats = formats;
    }
}
