package mb;

/** Answer to a method call: a() not implemented, b() error, c() success. */
public interface o_2 {
    void a();

    /**
     * details may be any value the channel's codec can encode.
     */
    void b(String code, String message, Object details);

    void c(Object result);
}
