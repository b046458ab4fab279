package ba;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Allocates an instance without running a constructor (sun.misc.Unsafe). */
public final class x_2 {
    public static final x_2 a = new x_2();

    public Object a(Class cls) throws Exception {
        Class unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        // theUnsafe is a private static field, so it needs setAccessible and is read with
        // get(null).
        field.setAccessible(true);
        Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
        try {
            return allocate.invoke(field.get(null), cls);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Rethrows the allocation's own exception instead of the reflective wrapper. A cause
            // that is not an Exception stays wrapped.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
