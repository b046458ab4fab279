package formats;

public final class CounterComponent implements extractor.Component {}
