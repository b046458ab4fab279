package billing;

import java.lang.reflect.Method;

/** Reflective calls into the billing client. */
public final class Reflection {
    public static Object invoke(Class owner, Method method, Object receiver, Object[] args) throws Exception {
        // owner.cast throws ClassCastException before the call when the receiver is not an owner
        // instance.
        return method.invoke(owner.cast(receiver), args);
    }

    /** A listener call keeps its last argument as the result and runs onDone; Object's methods answer as Object's. */
    public static Object answer(Object proxy, Method method, Object[] values, CallArgs args, Runnable onDone) {
        switch (method.getName()) {
            case "equals":
                // Identity equality: a proxy equals only itself, which matches its identity hash
                // code.
                return proxy == values[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "BillingListener";
            default:
                // Matching is by name only. A call with no arguments sets a null result, and
                // onDone runs for every non-Object method.
                args.result = values == null || values.length == 0 ? null : values[values.length - 1];
                onDone.run();
                return null;
        }
    }
}
