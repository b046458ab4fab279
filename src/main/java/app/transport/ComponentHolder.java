/*
 * Holds one ResultHost reference in a final field set once by the constructor.
 */
package app.transport;

public final class ComponentHolder {
    public final ResultHost component;

    public ComponentHolder(ResultHost component) {
        this.component = component;
    }
}
