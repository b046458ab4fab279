package util;

public interface EventConsumer {
    void accept(Object value);
}
