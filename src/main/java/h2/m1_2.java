package h2;

// Track groups of a period: a is their count, a(i) the i-th.
public final class m1_2 {
    public final int a;
    private final k1.s0_2[] groups;

    public m1_2(k1.s0_2[] groups) {
        this.groups = groups;
        a = groups.length;
    }

    public k1.s0_2 a(int index) {
        return groups[index];
    }
}
