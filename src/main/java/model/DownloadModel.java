/*
 * Holds a download task's stored state and derives its final and temporary file paths from path,
 * pathAsDirectory and filename. soFar is an AtomicLong, so each set or get on it is atomic.
 */
package model;

import android.content.ContentValues;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One download task, as kept in the filedownloader table.
 */
public class DownloadModel {
    public int id;
    public String url;
    public String path;
    public boolean pathAsDirectory;
    public String filename;
    public String errMsg;
    public String eTag;
    public int connectionCount;
    public final AtomicLong soFar = new AtomicLong();
    private byte status;
    private long total;

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public void setSoFar(long soFar) {
        this.soFar.set(soFar);
    }

    public void setTotal(long total) {
        this.total = total;
    }

    /**
     * The file the download ends in: path itself, or filename inside path when path is a
     * directory (null until the filename is known).
     */
    public String getTargetFilePath() {
        if (!pathAsDirectory) {
            return path;
        }
        // Example: path "/sdcard/Download" and filename "a.zip" give "/sdcard/Download/a.zip"
        // where the separator is "/".
        return filename == null ? null : path + File.separator + filename;
    }

    public String getTempFilePath() {
        String target = getTargetFilePath();
        // The temp file sits beside the target with ".temp" appended, such as "a.zip.temp"; with
        // no target there is no temp path either.
        return target == null ? null : target + ".temp";
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // The task id goes in the _id column, while ConnectionModel writes its id to an id column.
        values.put("_id", id);
        values.put("url", url);
        values.put("path", path);
        values.put("pathAsDirectory", pathAsDirectory);
        values.put("status", status);
        // Reads the atomic's value at the moment the row is built.
        values.put("sofar", soFar.get());
        values.put("total", total);
        values.put("errMsg", errMsg);
        values.put("etag", eTag);
        values.put("filename", filename);
        values.put("connectionCount", connectionCount);
        return values;
    }
}
