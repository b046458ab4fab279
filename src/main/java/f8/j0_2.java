package f8;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** Immutable list. */
public abstract class j0_2 extends AbstractList<Object> implements RandomAccess {
    public static final g0_2 n = new g0_2();

    public static f0_2 j() {
        return new f0_2(4);
    }

    /** Copy of the collection (the same list when it is already immutable); nulls are refused. */
    public static j0_2 o(Collection<?> items) {
        return items instanceof j0_2 ? (j0_2) items : new d1_2(items.toArray());
    }
}
