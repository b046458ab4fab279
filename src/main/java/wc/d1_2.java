package wc;

/** A receiver waiting in a channel cell. */
public interface d1_2 {
    void a(Object segment, int slot);
}
