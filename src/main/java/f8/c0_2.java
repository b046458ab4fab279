package f8;

/** Builder of an immutable collection. */
public abstract class c0_2 {
    public abstract void a(Object element);
}
