package ac;

import android.view.View;

/** Tells which views match. */
public interface c_2 {
    /**
     * Returns true when the given view matches.
     */
    boolean d(View view);
}
