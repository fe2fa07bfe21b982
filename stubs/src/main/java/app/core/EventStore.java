// Stand-in for a Google DataTransport internal (SQLiteEventStore: events waiting for upload, by
// transport context, and the counts of dropped events) used by app/campaign's RequestDispatcher,
// ImpressionHandler and EventUploader; a0() is loadActiveContexts.
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.campaign.RequestDispatcher;
import app.context.EventContext;
import app.format.PayloadFormat;
import app.metrics.DropEvent;

import java.util.ArrayList;
import java.util.List;

public class EventStore extends SQLiteOpenHelper implements g3.d_2 {
  public static final PayloadFormat defaultFormat = new PayloadFormat("proto");

  public EventStore(Context context, String name) {
    super(context, name, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // The tables keep only the columns this stub reads and writes, whereas DataTransport's events
    // table also holds timestamps, an attempt count and other fields.
    db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
        + " priority INTEGER NOT NULL, UNIQUE(backend_name, priority))");
    db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
        + " payload_encoding TEXT, payload BLOB)");
    db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
        + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
  }

  /**
   * The schema stays at version 1 here and an upgrade does nothing, whereas DataTransport's store
   * migrates its tables step by step.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  public SQLiteDatabase getDatabase() {
    return getWritableDatabase();
  }

  // Runs function with the database inside one transaction.
  public Object inTransaction(StoreFunction function) {
    SQLiteDatabase db = getDatabase();
    db.beginTransaction();
    try {
      Object result = function.apply(db);
      db.setTransactionSuccessful();
      return result;
    } finally {
      db.endTransaction();
    }
  }

  // The row id of the context, or null when it has none.
  public Long getContextId(SQLiteDatabase db, EventContext context) {
    Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
        new String[] {context.backendName, String.valueOf(context.priority)});
    try {
      return cursor.moveToNext() ? cursor.getLong(0) : null;
    } finally {
      cursor.close();
    }
  }

  public boolean checkPending(EventContext context) {
    return (Boolean) inTransaction(new RequestDispatcher(this, context, 2));
  }

  // The payloads stored for the context, oldest first.
  public List<byte[]> loadEvents(EventContext context) {
    List<byte[]> payloads = new ArrayList<>();
    SQLiteDatabase db = getDatabase();
    Long contextId = getContextId(db, context);
    if (contextId == null) {
      return payloads;
    }
    Cursor cursor = db.rawQuery("SELECT payload FROM events WHERE context_id = ? ORDER BY _id",
        new String[] {contextId.toString()});
    try {
      while (cursor.moveToNext()) {
        payloads.add(cursor.getBlob(0));
      }
    } finally {
      cursor.close();
    }
    return payloads;
  }

  public void recordDrop(int count, DropEvent.Reason reason, String logSource) {
    SQLiteDatabase db = getDatabase();
    db.execSQL("INSERT OR IGNORE INTO log_event_dropped (log_source, reason, events_dropped_count)"
        + " VALUES (?, ?, 0)", new Object[] {logSource, reason.ordinal()});
    db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
        + " WHERE log_source = ? AND reason = ?", new Object[] {count, logSource, reason.ordinal()});
  }

  @Override
  public Iterable<z2.q_2> a0() {
    List<z2.q_2> contexts = new ArrayList<>();
    Cursor cursor = getDatabase().rawQuery("SELECT DISTINCT t.backend_name, t.priority FROM transport_contexts t"
        + " JOIN events e ON e.context_id = t._id", new String[0]);
    try {
      while (cursor.moveToNext()) {
        contexts.add(new z2.q_2(cursor.getString(0), cursor.getInt(1)));
      }
    } finally {
      cursor.close();
    }
    return contexts;
  }

  // A piece of work done with the database.
  public interface StoreFunction {
    Object apply(Object database);
  }
}
