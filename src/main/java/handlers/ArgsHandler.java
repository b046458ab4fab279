package handlers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import billing.Binder2;
import billing.CallArgs;
import billing.Reflection;

/** Answers the listener interface of a Binder2 call; args holds the call args and the done action. */
public final class ArgsHandler implements InvocationHandler {
    public final Binder2 binder;
    public final Object[] args;
    public final int kind;

    public ArgsHandler(Binder2 binder, Object[] args, int kind) {
        this.binder = binder;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] values) {
        return Reflection.answer(proxy, method, values, (CallArgs) this.args[0], (Runnable) this.args[1]);
    }
}
