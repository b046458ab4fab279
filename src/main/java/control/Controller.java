package control;

/** Runs its update action each time it is told to update. */
public final class Controller {
    public final Runnable action;

    public Controller(Runnable action) {
        this.action = action;
    }

    public void update() {
        // Runs on the caller's thread, and exceptions from the action reach the caller.
        action.run();
    }
}
