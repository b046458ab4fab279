package sdk;

import org.json.JSONObject;

/** An app-events graph request: its path, parameters and custom-events JSON. */
public final class AppEvent {
    public final String graphPath;
    public final JSONObject graphObject;
    public final String customEvents;

    public AppEvent(String graphPath, JSONObject graphObject, String customEvents) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.customEvents = customEvents;
    }

    @Override
    public String toString() {
        return graphPath + " " + graphObject;
    }
}
