package h2;

// Loader that can be asked to continue loading.
public interface g1_2 {
}
