package x1;

// Media period; U is set to its track groups once prepared.
public class r_2 implements h2.g1_2 {
    public h2.m1_2 U;

    public void e() {
        // Fails fast until the period is prepared instead of reading null track groups.
        if (U == null) {
            throw new IllegalStateException("period not prepared");
        }
    }
}
