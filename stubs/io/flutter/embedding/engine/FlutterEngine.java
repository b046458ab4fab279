// Stands in for io.flutter.embedding.engine.FlutterEngine (Flutter engine): holds its FlutterJNI.
package io.flutter.embedding.engine;

public class FlutterEngine {
    public final FlutterJNI flutterJni;

    public FlutterEngine(FlutterJNI flutterJni) {
        this.flutterJni = flutterJni;
    }
}
