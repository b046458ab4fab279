package activity;

public interface DisplayListener {
    /**
     * Gets the activity on create and null on destroy.
     */
    void attach(BaseActivity activity);
}
