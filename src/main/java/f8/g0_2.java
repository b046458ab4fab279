package f8;

/** The empty value kept in j0_2.n; nothing here uses it beyond reading it. */
public final class g0_2 {
}
