/*
 * Defines two SQLite tables: one row per download task, holding its url, target path, status and
 * byte counts, and one row per connection segment, holding its start, current and end offsets. An
 * upgrade drops both tables and recreates them, so every stored task and all progress are lost on
 * a version change.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the download tables: tasks (filedownloader) and their connection segments
 * (filedownloaderConnection).
 */
public class DownloadDbHelper extends SQLiteOpenHelper {
    public DownloadDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS filedownloader (_id INTEGER PRIMARY KEY, url VARCHAR,"
                + " path VARCHAR, pathAsDirectory TINYINT(1), status TINYINT(7), sofar INTEGER,"
                + " total INTEGER, errMsg VARCHAR, etag VARCHAR, filename VARCHAR,"
                + " connectionCount INTEGER)");
        // Each segment row refers to its task only through id, with no key or constraint declared;
        // connectionIndex tells the segments of one task apart.
        db.execSQL("CREATE TABLE IF NOT EXISTS filedownloaderConnection (id INTEGER,"
                + " connectionIndex INTEGER, startOffset INTEGER, currentOffset INTEGER,"
                + " endOffset INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS filedownloader");
        db.execSQL("DROP TABLE IF EXISTS filedownloaderConnection");
        onCreate(db);
    }
}
