package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionUtils {
    public static List toList(Collection items) {
        // A fresh copy, so later changes to items do not reach it.
        return new ArrayList<>(items);
    }

    public static Object last(List list) {
        // Fails with a clear message instead of asking for index -1.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
