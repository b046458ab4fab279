// Stands in for Flutter's PlatformViewsController: q is the engine's JNI (null when detached).
package io.flutter.plugin.platform;

public class r_2 {
    public io.flutter.embedding.engine.FlutterJNI q;
}
