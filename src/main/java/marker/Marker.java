package marker;

public final class Marker {
}
