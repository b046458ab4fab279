package c8;

// Completion listener of a task.
public interface d_2 {
    /**
     * Called with the task once it has completed.
     */
    void h(i_2 task);
}
