// Stands in for the Flutter engine's FlutterJNI: answers and records the calls the app makes.
package io.flutter.embedding.engine;

public class FlutterJNI {
    public boolean surfaceControlEnabled;
    public int fontManagerPrefetches;

    public boolean IsSurfaceControlEnabled() {
        return surfaceControlEnabled;
    }

    public void prefetchDefaultFontManager() {
        fontManagerPrefetches++;
    }
}
