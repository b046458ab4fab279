package conversions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The conversions-API event queue and its retry rules (TaskRunnable case 7, TaskRunnable2). */
public final class RecentActivityTracker {
    public static Credentials credentials;
    /**
     * getEventQueue returns this same list rather than a copy, so callers' changes affect the
     * queue.
     */
    public static List eventQueue = new ArrayList<>();
    /**
     * Only these three codes count as success; 204, for example, does not.
     */
    public static final Set<Integer> validResponseCodes = new HashSet<>(Arrays.asList(200, 201, 202));
    /** Codes whose batch is queued again; 500 is also ignored, as a batch the server rejects fails again. */
    public static final Integer[] trackedKeys = {408, 429, 500, 502, 503, 504};
    public static final Integer[] ignoredKeys = {500};
    public static int refreshCount;

    public static List getEventQueue() {
        return eventQueue;
    }
}
