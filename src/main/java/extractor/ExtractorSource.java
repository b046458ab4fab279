package extractor;

/** Gives the extractors to try on a stream. */
public interface ExtractorSource {
    StreamExtractor[] getFactories();
}
