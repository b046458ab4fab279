package v7;

/** Reports an item with a status code. */
public interface a_2 {
    void b(b7.h_2 item, int code);
}
