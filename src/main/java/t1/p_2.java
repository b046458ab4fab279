package t1;

/** A renderer event posted to its dispatcher's listener; kind 8 reports an audio sink error. */
public final class p_2 implements Runnable {
    public final n2.d0_2 m;
    public final Object n;
    public final int kind;

    public p_2(n2.d0_2 m, Object n, int kind) {
        this.m = m;
        this.n = n;
        this.kind = kind;
    }

    @Override
    public void run() {
        // n must be an Exception: it is cast here whatever kind holds.
        m.b.onAudioSinkError((Exception) n);
    }
}
