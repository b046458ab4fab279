package selection;

import media.TrackGroup;

/** One track of a group offered for selection, with whether it lies within the viewport's size. */
public final class RequestEntry {
    public final int groupIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final SizeConfig config;
    public final int support;
    public final String language;
    public final int trackType;
    public final boolean withinViewport;

    public RequestEntry(int groupIndex, TrackGroup group, int trackIndex, SizeConfig config, int support, String language, int trackType, boolean withinViewport) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.config = config;
        this.support = support;
        this.language = language;
        this.trackType = trackType;
        this.withinViewport = withinViewport;
    }
}
