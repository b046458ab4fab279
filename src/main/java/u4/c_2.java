package u4;

/** The location callback of one fused-location request: its options (may be null) and client. */
public class c_2 {
    public final LocationOptions a;
    public final FusedLocationClient c;

    public c_2(LocationOptions a, FusedLocationClient c) {
        this.a = a;
        this.c = c;
    }
}
