package a5;

/** Reflection access filter. */
public interface o_2 {
}
