package sdk;

/** An action put off to later. */
public interface DeferredAction {
    void perform();
}
