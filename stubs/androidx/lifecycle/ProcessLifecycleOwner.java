// Stands in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX Lifecycle, obfuscated fields).
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    /** m: started activities, n: resumed activities, o: pause sent, p: stop sent, r: the registry. */
    public int m;
    public int n;
    public boolean o;
    public boolean p;
    public final LifecycleRegistry r = new LifecycleRegistry(this);
}
