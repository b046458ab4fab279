package formats;

public final class ClockComponent implements extractor.Component {}
