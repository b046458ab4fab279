package compare;

import java.util.Comparator;

/** Mode 19 orders error reports newest first. */
public final class ModeComparator implements Comparator<Object> {
    public final int mode;

    public ModeComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        // b and a are swapped for descending order. mode is never read here. Other argument types
        // throw ClassCastException, and a null timestamp throws NullPointerException.
        return ((errorreport.ErrorReport) b).timestamp.compareTo(((errorreport.ErrorReport) a).timestamp);
    }
}
