// Stands in for androidx.lifecycle's Observer: receives each new value.
package androidx.lifecycle;

public interface b0_2 {
    void n(Object value);
}
