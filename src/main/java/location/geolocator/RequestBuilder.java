package location.geolocator;

import collect.HeaderMap;
import media.TrackGroup;

/** Builds the selection requests of one track group. */
public interface RequestBuilder {
    HeaderMap buildRequests(int groupIndex, TrackGroup trackGroup, int[] formatSupport);
}
