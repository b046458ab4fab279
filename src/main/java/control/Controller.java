package control;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Pushes the source's value to the target whenever it changed since the last update. */
public final class Controller {
    public final Supplier<Object> source;
    public final Consumer<Object> target;
    public Object value;

    public Controller(Supplier<Object> source, Consumer<Object> target) {
        this.source = source;
        this.target = target;
    }

    public void update() {
        Object next = source.get();
        if (!Objects.equals(next, value)) {
            value = next;
            target.accept(next);
        }
    }
}
