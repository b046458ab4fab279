package l2;

/** Load error policy: E gives how often a load of the data type may be retried. */
public interface j_2 {
    /**
     * LoadErrorPolicy returns 6 for data type 7 and 3 otherwise.
     */
    int E(int dataType);
}
