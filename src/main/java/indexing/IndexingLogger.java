package indexing;

public final class IndexingLogger {
}
