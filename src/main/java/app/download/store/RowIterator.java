/*
 * Adapts two sources to java.util.Iterator. The first is a cursor over every row of the
 * filedownloader table, turned into DownloadModel objects. The second is a little-endian buffer of
 * chained directory entries, decoded one entry ahead. The untyped fields change meaning with mode,
 * so every cast must match the constructor used.
 */
package app.download.store;

import filedownloader.db.TypedDelegate;

import model.DownloadModel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hierynomus.msfscc.fileinformation.FileDirectoryQueryableInformation;
import com.hierynomus.msfscc.fileinformation.FileInformation;
import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;
import com.hierynomus.smbj.common.SMBRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Mode 0 walks the rows of the download table and records removed ids;
 * mode 1 walks entries decoded from a byte buffer.
 */
public final class RowIterator implements Iterator {
  public final int mode;
  /**
   * In mode 0 this is the database passed in. In mode 1 it is the prefetched next entry, or null
   * once the chain ends.
   */
  public Object pending;
  /**
   * In mode 0 this is the list of ids marked as removed. In mode 1 it is the entry decoder.
   */
  public final Object sink;
  public final Object source;
  /**
   * In mode 0 this is the id of the row last returned. In mode 1 it is the byte offset of the next
   * entry, or -1 after the last one.
   */
  public int position;

  public RowIterator(TypedDelegate database) {
    mode = 0;
    this.pending = database;
    sink = new ArrayList<>();
    source = ((SQLiteDatabase) database.target).rawQuery("SELECT * FROM filedownloader", null);
  }

  public RowIterator(byte[] data, FileInformation.Decoder decoder) {
    mode = 1;
    source = new Buffer.PlainBuffer(data, Endian.LE);
    this.sink = decoder;
    position = 0;
    // Reads ahead so that hasNext can answer from pending without touching the buffer.
    pending = readNext();
  }

  // Decodes the entry at the current offset and moves to the next one; -1 marks the end.
  public FileDirectoryQueryableInformation readNext() {
    FileDirectoryQueryableInformation entry = null;
    // The body decodes at most one entry per call. Once an entry is read, continue only re-tests
    // the condition, which then fails. With position at -1 the loop breaks and returns null.
    while (entry == null) {
      try {
        int offset = position;
        if (offset != -1) {
          Buffer buffer = (Buffer) this.source;
          buffer.rpos(offset);
          entry =
              (FileDirectoryQueryableInformation) ((FileInformation.Decoder) sink).read(buffer);
          // The next offset is the distance to the next entry, 0 marks the last one. For example,
          // offsets 48, 64 and 0 visit positions 0, 48 and 112, then -1.
          int nextOffset = (int) entry.getNextOffset();
          if (nextOffset == 0) {
            position = -1;
            continue;
          }
          position += nextOffset;
          continue;
        }
      } catch (Buffer.BufferException e) {
        // Wrapped in an unchecked exception because Iterator methods cannot declare checked ones.
        throw new SMBRuntimeException(e);
      }
      break;
    }
    return entry;
  }

    @Override
  public boolean hasNext() {
      switch (mode) {
        case 0:
          // Each hasNext call moves the cursor on by one row. Callers must call it exactly once
          // before each next, or rows are skipped.
          return ((Cursor) source).moveToNext();
        default:
          return pending != null;
      }
    }

    @Override
    public Object next() {
      switch (mode) {
        case 0:
          {
            DownloadModel task = TypedDelegate.fromCursor((Cursor) source);
            position = task.id;
            return task;
          }
        default:
          {
            FileDirectoryQueryableInformation entry =
                (FileDirectoryQueryableInformation) this.pending;
            if (entry == null) {
              throw new NoSuchElementException();
            }
            this.pending = readNext();
            return entry;
          }
      }
    }

    @Override
    public void remove() {
      switch (mode) {
        case 0:
          {
            ((ArrayList) sink).add(Integer.valueOf(position));
            return;
          }
        default:
          throw new UnsupportedOperationException();
      }
    }
  }
