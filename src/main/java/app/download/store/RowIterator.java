package app.download.store;

import filedownloader.db.TypedDelegate;

import model.DownloadModel;

import i2.h_2;
import i2.o_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.hierynomus.protocol.commons.buffer.Buffer;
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
  public Object pending;
  public final Object sink;
  public final Object source;
  public int position;

  public RowIterator(TypedDelegate database) {
    mode = 0;
    this.pending = database;
    sink = new ArrayList<>();
    // Mode 0 walks every row. pending keeps the database and sink collects ids passed to remove().
    source = ((SQLiteDatabase) database.target).rawQuery("SELECT * FROM filedownloader", null);
  }

  public RowIterator(byte[] data, o_2 decoder) {
    mode = 1;
    source = new s2.a_2(data, true, s2.c_2.c);
    this.sink = decoder;
    position = 0;
    // Reads the first entry eagerly, so hasNext can just test pending.
    pending = readNext();
  }

  // Decodes the entry at the current offset and moves to the next one; -1 marks the end.
  public h_2 readNext() {
    h_2 entry = null;
    while (entry == null) {
      try {
        int offset = position;
        if (offset != -1) {
          s2.b_2 buffer = (s2.a_2) this.source;
          buffer.c = offset;
          entry = (h_2) ((o_2) sink).b(buffer);
          // entry.b is the distance to the next entry, and 0 marks the last one. For example,
          // offsets 48, 64 and 0 visit positions 0, 48 and 112, then -1.
          int nextOffset = (int) entry.b;
          if (nextOffset == 0) {
            position = -1;
            continue;
          }
          position += nextOffset;
          continue;
        }
      } catch (Buffer.BufferException e) {
        // Iterator methods cannot throw checked exceptions, so buffer errors are wrapped
        // unchecked.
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
          // Each call moves the cursor forward, so call it exactly once before each next().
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
            // Keeps the id of the returned task so that remove() can record it.
            position = task.id;
            return task;
          }
        default:
          {
            h_2 entry = (h_2) this.pending;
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
