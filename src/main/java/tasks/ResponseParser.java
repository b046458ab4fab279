package tasks;

import java.io.IOException;

public interface ResponseParser {
    /**
     * An IOException from reading the task's response propagates to the caller.
     */
    Object parseRegistrationResponse(Task task) throws IOException;
}
