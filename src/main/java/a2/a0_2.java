package a2;

import java.io.File;

/** File callback picked by kind: 4 gives a rule task (a) its model (b) and rule file, then runs it. */
public final class a0_2 implements m5.l_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public a0_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void f(File file) {
        switch (kind) {
            case 4:
                n5.c_2 rule = (n5.c_2) a;
                // The model and file are set before g runs, so the task sees both; a task without
                // g only stores them.
                rule.e = (n5.b_2) b;
                rule.f = file;
                if (rule.g != null) {
                    rule.g.run();
                }
                return;
            default:
                // Only kind 4 is handled; any other kind fails at once.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
