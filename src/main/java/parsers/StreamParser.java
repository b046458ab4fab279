package parsers;

/** The extractor for elementary streams. */
public final class StreamParser implements extractor.StreamExtractor {
}
