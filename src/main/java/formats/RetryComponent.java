package formats;

public final class RetryComponent implements extractor.Component {
    public final int flags;

    public RetryComponent(int flags) {
        this.flags = flags;
    }
}
