package oc;

// Shared int cell.
public final class n_2 {
    /**
     * A mutable cell lets a lambda update a captured int, which Java forbids for a local.
     */
    public int m;
}
