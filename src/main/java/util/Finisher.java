package util;

import mediautil.ListenerRegistry;

/** The listeners to tell once an audio track is released. */
public final class Finisher extends ListenerRegistry {}
