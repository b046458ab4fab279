package x1;

// g(period): the period is prepared; f(loader): it asks to continue loading.
public interface MediaPeriodCallback extends h2.f1_2 {
    void g(k_2 period);
}
