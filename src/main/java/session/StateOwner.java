package session;

public final class StateOwner {
    /**
     * Each owner gets its own controller, created together with the owner.
     */
    public final SavedStateController savedStateController = new SavedStateController();
}
