package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import java.util.concurrent.locks.ReentrantLock;

/** Sign-in storage: SharedPreferences b read and written under lock a; one per process. */
public final class b_2 {
    static final ReentrantLock LOCK = new ReentrantLock();
    static b_2 instance;
    public final ReentrantLock a = new ReentrantLock();
    public final SharedPreferences b;

    b_2(Context context) {
        b = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static b_2 a(Context context) {
        // The static lock ensures that concurrent first calls create only one instance.
        LOCK.lock();
        try {
            if (instance == null) {
                // The application context is used, so the singleton never holds an activity.
                instance = new b_2(context.getApplicationContext());
            }
            return instance;
        } finally {
            LOCK.unlock();
        }
    }

    /** Key of a value stored for one account: "prefix:id". */
    public static String f(String prefix, String id) {
        // For example, f("googleSignInAccount", "42") gives "googleSignInAccount:42".
        return prefix + ":" + id;
    }

    public String e(String key) {
        // Reads take the same lock a that guards the preferences b.
        a.lock();
        try {
            return b.getString(key, null);
        } finally {
            a.unlock();
        }
    }

    /** The saved JSON of the default account, or null. */
    public String b() {
        String id = e("defaultGoogleSignInAccount");
        // A missing or empty id returns null without a second lookup.
        return TextUtils.isEmpty(id) ? null : e(f("googleSignInAccount", id));
    }
}
