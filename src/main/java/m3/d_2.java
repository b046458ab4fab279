package m3;

import java.util.List;

/** Subtitle: cue lists at event times. */
public interface d_2 {
    int e(long timeUs);

    long i(int index);

    List j(long timeUs);

    int o();
}
