package extractor;

/** Extracts media samples from a stream. */
public interface StreamExtractor {
}
