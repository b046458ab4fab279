package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** Answers the listener interface: the listener's last argument is the result, then onDone runs. */
public final class ProxyHandler implements InvocationHandler {
    public final ProxyBinder binder;
    public final CallArgs args;
    public final Runnable onDone;

    public ProxyHandler(ProxyBinder binder, CallArgs args, Runnable onDone) {
        this.binder = binder;
        this.args = args;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] values) {
        return Reflection.answer(proxy, method, values, this.args, this.onDone);
    }
}
