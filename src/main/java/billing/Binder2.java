package billing;

import java.lang.reflect.Method;

/** Like ProxyBinder, for a method whose argument is converted from the call args first. */
public final class Binder2 {
    public final Class iface;
    public final Class owner;
    public final Method second;
    private final Object target;

    public Binder2(Class iface, Class owner, Method second, Object target) {
        this.iface = iface;
        this.owner = owner;
        this.second = second;
        this.target = target;
    }

    public Object getTarget() {
        return this.target;
    }

    /** The product type that the client takes, as a string. */
    public Object convert(CallArgs args) {
        return String.valueOf(args.value);
    }
}
