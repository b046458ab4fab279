package s;

/** A future's failure: the Throwable a. */
public final class c_2 {
    public final Throwable a;

    public c_2(Throwable a) {
        this.a = a;
    }
}
