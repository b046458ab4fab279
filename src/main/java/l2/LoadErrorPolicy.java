package l2;

/** The default load error policy: a load may be retried 3 times, one of a progressive live stream (data type 7) 6 times. */
public final class LoadErrorPolicy implements j_2 {
    @Override
    public int E(int dataType) {
        // Every data type other than 7 gets 3 retries.
        return dataType == 7 ? 6 : 3;
    }
}
