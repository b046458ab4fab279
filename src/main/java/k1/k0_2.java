package k1;

import java.util.List;

/** Player listener; each event has an empty default. */
public interface k0_2 {
    default void v(c0_2 metadata) {
    }

    default void A(e_2 audioAttributes) {
    }

    default void z(m1.c_2 cues) {
    }

    default void C(e0_2 parameters) {
    }

    default void n(List cues) {
    }
}
