package m8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.function.Function;

/** Store query picked by kind: 17 loads the transport contexts that have events. */
public final class f implements Function {
    public final int a;

    public f(int a) {
        this.a = a;
    }

    @Override
    public Object apply(Object db) {
        switch (a) {
            case 17:
                ArrayList contexts = new ArrayList();
                // distinct keeps one row per context, however many events it has.
                try (Cursor c = ((SQLiteDatabase) db).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", null)) {
                    while (c.moveToNext()) {
                        // Columns are taken by index: 1 is the backend name, 3 the extras and 2
                        // the priority. The id in column 0 is not read.
                        contexts.add(new h6.i_2(c.getString(1), c.getBlob(3), c.getInt(2)));
                    }
                }
                return contexts;
            default:
                // Any kind other than 17 is rejected.
                throw new IllegalArgumentException("kind " + a);
        }
    }
}
