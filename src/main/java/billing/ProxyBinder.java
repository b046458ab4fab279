package billing;

import java.lang.reflect.Method;

/** A billing client's method bound with the listener interface that it answers through. */
public final class ProxyBinder {
    /**
     * iface is the listener interface that ProxyHandler answers.
     */
    public final Class iface;
    public final Class owner;
    public final Method method;
    private final Object target;

    public ProxyBinder(Class iface, Class owner, Method method, Object target) {
        this.iface = iface;
        this.owner = owner;
        this.method = method;
        this.target = target;
    }

    /**
     * Only a getter, so the target cannot be replaced after construction.
     */
    public Object getTarget() {
        return this.target;
    }
}
