package engine;

import io.flutter.embedding.engine.FlutterEngine;

/** The app's binding to a running Flutter engine. */
public final class Binding {
    public final FlutterEngine engine;

    /**
     * Holds the engine as given; it does not start or destroy it.
     */
    public Binding(FlutterEngine engine) {
        this.engine = engine;
    }
}
