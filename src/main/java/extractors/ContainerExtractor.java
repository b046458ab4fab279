package extractors;

/** The extractor for container formats. */
public final class ContainerExtractor implements extractor.StreamExtractor {
}
