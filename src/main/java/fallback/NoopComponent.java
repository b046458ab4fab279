package fallback;

public final class NoopComponent implements extractor.Component {}
