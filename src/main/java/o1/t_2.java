package o1;

/** Takes one SEI message with its presentation time. */
public interface t_2 {
    /**
     * timeUs is in microseconds; sei is read from its current position b.
     */
    void i(long timeUs, n1.s_2 sei);
}
