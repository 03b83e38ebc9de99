/*
 * Holds one download segment's byte range and progress and turns them into a database row.
 */
package model;

import android.content.ContentValues;

/**
 * One connection segment of a download task, as kept in the filedownloaderConnection table.
 */
public class ConnectionModel {
    /** The id of the task the segment belongs to. */
    public int id;
    /**
     * Stored in the connectionIndex column, not under its field name.
     */
    public int index;
    public long startOffset;
    public long currentOffset;
    public long endOffset;

    /**
     * Each call builds a fresh row keyed by column name.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("connectionIndex", index);
        values.put("startOffset", startOffset);
        values.put("currentOffset", currentOffset);
        values.put("endOffset", endOffset);
        return values;
    }
}
