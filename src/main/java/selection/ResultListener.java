package selection;

import android.os.Bundle;

/** Hears the result of a login. */
public interface ResultListener {
    void onLoginResult(Bundle bundle);
}
