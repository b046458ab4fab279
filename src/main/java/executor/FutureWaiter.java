package executor;

import concurrent.AsyncFuture;

public class FutureWaiter extends AsyncFuture {
    public void set(Object result) {
        // Compare-and-set from null means only the first set stores a value and wakes waiters;
        // later calls do nothing.
        if (ATOMIC_HELPER.casValue(this, null, result == null ? NULL : result)) {
            complete(this);
        }
    }
}
