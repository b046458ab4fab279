// Stands in for Flutter's ScribePlugin (stylus handwriting): answers availability, counts starts.
package io.flutter.plugin.editing;

public class g_2 {
    public boolean available;
    public int starts;

    /** Whether handwriting is offered at all. */
    public Boolean a() {
        return available;
    }

    /** Whether stylus handwriting can be used now. */
    public Boolean b() {
        return available;
    }

    public void c() {
        starts++;
    }
}
