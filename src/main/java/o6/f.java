package o6;

import android.content.Context;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import java.util.function.Function;

/** SQLite store of transport events and the guard of its critical sections; n is its clock. */
public final class f extends SQLiteOpenHelper implements tasks.TaskExecutor {
    public final Clock n;

    public f(Context context, String name, Clock n) {
        // Version 1 with an empty onUpgrade, so raising the version leaves existing tables as they
        // are.
        super(context, name, null, 1);
        this.n = n;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras BLOB)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL REFERENCES transport_contexts(_id), payload BLOB)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
        // Seeds the single state row, so the last metrics upload time starts at creation.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {n.i()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase a() {
        return getWritableDatabase();
    }

    /** Stores an event's payload under its context's row, adding that row the first time. */
    public void persist(h6.i_2 context, byte[] payload) {
        // Not a transaction by itself. Run it inside c() so the lookup and both inserts commit
        // together.
        SQLiteDatabase db = a();
        // "IS ?" matches NULL to NULL where "=" would not, so a context without extras still finds
        // its row.
        SQLiteStatement find = db.compileStatement("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ? AND extras IS ?");
        find.bindString(1, context.a);
        find.bindLong(2, context.c);
        if (context.b == null) {
            find.bindNull(3);
        } else {
            find.bindBlob(3, context.b);
        }
        long contextId;
        try {
            contextId = find.simpleQueryForLong();
        } catch (SQLiteDoneException e) {
            ContentValues row = new ContentValues();
            row.put("backend_name", context.a);
            row.put("priority", context.c);
            row.put("extras", context.b);
            contextId = db.insert("transport_contexts", null, row);
        }
        ContentValues event = new ContentValues();
        event.put("context_id", contextId);
        event.put("payload", payload);
        db.insert("events", null, event);
    }

    /** Runs the function on the database in one transaction. */
    public Object c(Function work) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = work.apply(db);
            // Marked successful only after work returns. An exception makes endTransaction roll
            // everything back.
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the section in one transaction. */
    @Override
    public Object execute(p6.b_2 section) {
        // The section gets no database handle; it runs inside the open transaction.
        return c(db -> section.e());
    }
}
