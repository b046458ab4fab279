package session;

import support.StateHolder;

/** Controls the sessions; its state's value is the Manager. */
public final class Controller {
    public final StateHolder state;

    /**
     * Keeps the holder itself, so later changes to its value stay visible here.
     */
    public Controller(StateHolder state) {
        this.state = state;
    }
}
