package session;

/** Manages the sessions of one cursor under a label. */
public final class Manager {
    public final Cursor cursor;
    public String label;

    /**
     * The cursor is fixed at construction; the label may be set later.
     */
    public Manager(Cursor cursor) {
        this.cursor = cursor;
    }
}
