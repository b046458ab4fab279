package extractor;

public interface ComponentRegistrar {
    Component[] getComponents();
}
