package oc;

// Shared object cell.
public final class o_2 {
    /**
     * A mutable cell lets a lambda reassign a captured object reference.
     */
    public Object m;
}
