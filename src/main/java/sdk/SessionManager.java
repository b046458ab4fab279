package sdk;

import tracking.SettingsProvider;

/** Keeps the access token that a login saved. */
public final class SessionManager {
    public static final SessionManager instance = new SessionManager();
    private final Store store = new Store();

    public Store getStore() {
        return this.store;
    }

    public static final class Store {
        public AppSettings saved;

        /** Keeps the token and, when asked, makes it the current one. */
        public void save(AppSettings token, boolean makeCurrent) {
            this.saved = token;
            if (makeCurrent) {
                SettingsProvider.current = token;
            }
        }
    }
}
