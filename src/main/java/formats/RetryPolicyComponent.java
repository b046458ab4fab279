package formats;

public final class RetryPolicyComponent implements extractor.Component {}
