package d1;

import android.app.Activity;

/** Host activity. */
public class d0_2 extends Activity {
}
