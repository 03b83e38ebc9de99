/*
 * Holds one object in target and plays one of many unrelated roles around it, chosen by the int
 * type fixed at construction: download-task database store, X25519, X448 and unified key
 * agreement, Diffie-Hellman key generation, view helpers, a per-thread string map and a binary
 * writer. Most methods cast target to whatever their role needs, so calling a method of another
 * role than the one target holds throws ClassCastException. Database methods use two tables:
 * filedownloader, with one row per task keyed by _id, and filedownloaderConnection, with
 * per-connection byte ranges keyed by id plus connectionIndex. Key-agreement and key-generation
 * roles need their init call first, because init replaces target or fills unifiedKey with what the
 * later call reads.
 */
package filedownloader.db;

import stream.WrappedOutputStream;

import ui.ViewUtils;

import android.app.Notification;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.behavior.SwipeDismissBehavior;

import host.ViewHost;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import widget.PanelView;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;
import org.bouncycastle.crypto.RawAgreement;

import params.DhGroup;
import params.DhKeyGenParams;
import params.DhPrivateKey;
import params.DhPublicKey;
import params.UnifiedPrivateKey;
import params.UnifiedPublicKey;
import params.X25519PrivateKey;
import params.X25519PublicKey;
import params.X448PrivateKey;
import params.X448PublicKey;

import app.AppContext;
import behavior.DismissListener;
import casts.CastHelper;
import checks.Checks;
import curve.CurveField;
import database.DownloadDbHelper;
import app.download.store.TaskStore;
import dh.DhKeyHelper;
import emoji.LoaderThreadFactory;
import emoji.MetadataLoadTask;
import emoji.MetadataLoader;
import callback.LoadCallback;
import events.EventObserver;
import events.ObservedEvent;
import app.icon.loader.IntentExtras;
import ftp.FtpExceptions;
import locale.SupportedLocales;
import localeconfig.LegacyLocaleConfig;
import localeconfig.PlatformLocaleConfig;
import locals.MapThreadLocal;
import model.ConnectionModel;
import model.DownloadModel;
import photo.ZoomAttacher;
import binary.BinaryWriter;
import app.prefs.Editor;
import runner.TaskRunnable;
import swipe.ViewAction;
import textview.TextViewHelper;
import util.DownloadProperties;
import util.DownloadUtils;
import util.LocaleConfigBase;
import util.NamedThreadFactory;
import app.net.TaggedWrapper;

public final class TypedDelegate
        implements DownloadStore,
        MetadataLoader,
        TaskStore,
        RawAgreement,
        Editor,
        EventObserver,
        ViewAction,
        AsymmetricCipherKeyPairGenerator
{
    /**
     * Selects the role in every method that switches on it (getAgreementSize, init,
     * calculateAgreement, hide, toString, constructors); unlike target it never changes after
     * construction.
     */
    public final int type;
    /**
     * Not final, because the two init methods replace it after construction.
     */
    public Object target;
    /**
     * The private keys of the unified agreement, set by init.
     */
    private UnifiedPrivateKey unifiedKey;

    public TypedDelegate(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Maps the cursor's current row by column name, so the caller must already have moved onto a
     * row; the cursor is neither advanced nor closed here. pathAsDirectory is true only when the
     * stored short equals 1, and status is narrowed to a byte.
     */
    public static DownloadModel fromCursor(Cursor cursor) {
        DownloadModel task = new DownloadModel();
        task.id = cursor.getInt(cursor.getColumnIndex("_id"));
        task.url = cursor.getString(cursor.getColumnIndex("url"));
        String s = cursor.getString(cursor.getColumnIndex("path"));
        boolean b = cursor.getShort(cursor.getColumnIndex("pathAsDirectory")) == 1;
        task.path = s;
        task.pathAsDirectory = b;
        task.setStatus((byte) cursor.getShort(cursor.getColumnIndex("status")));
        task.setSoFar(cursor.getLong(cursor.getColumnIndex("sofar")));
        task.setTotal(cursor.getLong(cursor.getColumnIndex("total")));
        task.errMsg = cursor.getString(cursor.getColumnIndex("errMsg"));
        task.eTag = cursor.getString(cursor.getColumnIndex("etag"));
        task.filename = cursor.getString(cursor.getColumnIndex("filename"));
        task.connectionCount = cursor.getInt(cursor.getColumnIndex("connectionCount"));
        return task;
    }

    private final void onEventBegin(ObservedEvent obj) {
    }

    private final void onEventEnd(ObservedEvent obj) {
    }

    /**
     * Loads every filedownloaderConnection row for taskId and stamps each ConnectionModel with
     * taskId rather than reading it back. Returns an empty list when the task has no segments; the
     * finally block closes the cursor even if a read throws.
     */
    @Override
    public ArrayList getSegments(int taskId) {
        Cursor cursor = null;
        ArrayList fileList = new ArrayList();

        try {
            SQLiteDatabase db = ((SQLiteDatabase) this.target);
            int formatFlag = DownloadUtils.formatFlag;
            Locale locale = Locale.ENGLISH;
            String SELECT_CONNECTION_MODEL_BY_ID = "SELECT * FROM filedownloaderConnection WHERE id = ?";
            cursor = db.rawQuery(SELECT_CONNECTION_MODEL_BY_ID, new String[]{Integer.toString(taskId)});
            while (cursor.moveToNext()) {
                ConnectionModel segment = new ConnectionModel();
                segment.id = taskId;
                segment.index = cursor.getInt(cursor.getColumnIndex("connectionIndex"));
                segment.startOffset = cursor.getLong(cursor.getColumnIndex("startOffset"));
                segment.currentOffset = cursor.getLong(cursor.getColumnIndex("currentOffset"));
                segment.endOffset = cursor.getLong(cursor.getColumnIndex("endOffset"));
                fileList.add(segment);
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return fileList;
    }

    /**
     * Returns null when no row has this _id; if the cursor held more than one row, only the first
     * is used. The cursor is closed on every path, including when fromCursor throws.
     */
    @Override
    public DownloadModel getTask(int taskId) {
        DownloadModel task;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = (SQLiteDatabase) this.target;
            int formatFlag = DownloadUtils.formatFlag;
            Locale defaultLocale = Locale.ENGLISH;
            String queryString = "SELECT * FROM filedownloader WHERE _id = ?";
            cursor = db.rawQuery(queryString, new String[]{Integer.toString(taskId)});
            if (cursor.moveToNext()) {
                task = fromCursor(cursor);
            } else {
                task = null;
            }
        }
        finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return task;
    }

    /**
     * Forwards to target, so it works only when target is itself a DownloadStore; any other target
     * makes the cast throw ClassCastException.
     */
    @Override
    public void attachContext(Context context)
    {
        ((DownloadStore) target).attachContext(context);
    }

    @Override
    public int getAgreementSize()
    {
        // These sizes match what calculateAgreement writes: 32 bytes for type 11 and 56 for
        // type 12.
        switch (type) {
            case 11:
                return 32;
            case 12:
                return 56;
            default:
                // The unified agreement writes two inner agreements back to back, so its size is
                // double the inner one: an inner X25519 agreement of 32 bytes gives 64.
                return ((RawAgreement) target).getAgreementSize() * 2;
        }
    }

    /**
     * Only the connectionCount column of task i is updated, set to i2; status and sofar are left
     * as they are.
     */
    @Override
    public void setProgress(int i, int i2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("connectionCount", Integer.valueOf(i2));
        ((SQLiteDatabase) target).update("filedownloader", contentValues, "_id = ? ", new String[]{Integer.toString(i)});
    }

    /**
     * Stores the byte count and status -2 in one update, so both columns change together.
     */
    @Override
    public void updateSoFar(int i, long j) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", (byte) -2);
        contentValues.put("sofar", Long.valueOf(j));
        updateValues(i, contentValues);
    }

    /**
     * Closes the connection's input stream; an IOException from getting or closing it is
     * swallowed, so callers cannot tell whether the close happened.
     */
    public void closeStream() {
        try {
            ((URLConnection) this.target).getInputStream().close();
        } catch (IOException unused) {
        }
    }

    /**
     * Returns the HTTP status for an HttpURLConnection target and 0 for any other URLConnection;
     * getResponseCode may open the connection and can throw IOException.
     */
    public int getResponseCode2()
            throws IOException
    {
        URLConnection urlConnection;
        if ((urlConnection = (URLConnection)this.target) instanceof HttpURLConnection) {
            return ((HttpURLConnection)urlConnection).getResponseCode();
        } else {
            return 0;
        }
    }

    /**
     * Hands the wrapped task to the pool built by the type 1 constructor, which has three threads
     * and an unbounded queue, so surplus tasks wait instead of being rejected. The method is
     * synchronized on this delegate.
     */
    public synchronized void enqueue(LaunchTask task)
    {
        ((ThreadPoolExecutor) (((TaskLauncher) target).executor)).execute(new TaskRunnable(9, task));
    }

    public void refresh()
    {
        ((ViewHost) this.target).controller.update();
    }

    /**
     * Zooming in is applied only while the current scale is below maxScale, and zooming out
     * (factor below 1) always. At scale 3.0 with maxScale 3.0, a factor of 1.2 is ignored but 0.8
     * is applied around the focus point.
     */
    public void scaleImage(float scaleFactor, float focusX, float focusY)
    {
        ZoomAttacher attacher = (ZoomAttacher)this.target;
        if (attacher.getScale() < attacher.maxScale || scaleFactor < 1.0F) {
            attacher.getClass();
            attacher.matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            attacher.applyMatrix();
        }
    }

    /**
     * Shared writer for the task-table setters: applies values to the filedownloader row whose _id
     * equals taskId; when no row matches, zero rows change and nothing signals it.
     */
    public void updateValues(int taskId, ContentValues values) {
        ((SQLiteDatabase) this.target).update("filedownloader", values, "_id = ? ", new String[]{String.valueOf(taskId)});
    }

    /**
     * These three writers forward to the BinaryWriter that the OutputStream constructor (type 29)
     * stores in target, passing any IOException through.
     */
    public void writeByte2(int i)
            throws IOException
    {
        ((BinaryWriter) target).writeByte(i);
    }

    public void writeInt2(int i)
            throws IOException
    {
        ((BinaryWriter) target).writeInt(i);
    }

    public void writeShort2(int i)
            throws IOException
    {
        ((BinaryWriter) target).writeShort(i);
    }

    @Override
    public boolean swipeDismiss(View view)
    {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.target;
        if (behavior.s(view)) {
            boolean rtl = true;
            if (view.getLayoutDirection() != 1) {
                rtl = false;
            }

            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Direction 0 in RTL or 1 in LTR
            // moves the view left by its width; every other case moves it right, so a 300-pixel
            // view with direction 0 in LTR moves by +300.
            int direction = behavior.e;
            int offset;
            if (direction == 0 && rtl || direction == 1 && !rtl) {
                offset = -view.getWidth();
            } else {
                offset = view.getWidth();
            }

            WeakHashMap weakhashmap = ViewUtils.viewCache;
            // The view is shifted a full width and made transparent before the listener runs, so
            // the listener sees it already off-screen.
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            DismissListener listener = behavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public byte readByte(int i) {
        return ((DownloadStore)this.target).readByte(i);
    }

    @Override
    public boolean isDownloaded(int i) {
        return ((DownloadStore)this.target).isDownloaded(i);
    }

    /**
     * A null where clause deletes every row, so both tables are emptied, tasks first and then
     * their segments.
     */
    @Override
    public void clear() {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.target;
        sQLiteDatabase.delete("filedownloader", null, null);
        sQLiteDatabase.delete("filedownloaderConnection", null, null);
    }

    @Override
    public void markPaused(int i) {
    }

    @Override
    public boolean isOpen() {
        return ((DownloadStore)this.target).isOpen();
    }

    /**
     * Removes all segment rows of task id; the task row in filedownloader stays.
     */
    @Override
    public void clearSegments(int id) {
        String sql = "DELETE FROM filedownloaderConnection WHERE id = " + id;
        ((SQLiteDatabase) target).execSQL(sql);
    }

    /**
     * Inserts one segment row built from the model's own content values; the returned row id is
     * not checked.
     */
    @Override
    public void addSegment(ConnectionModel segment) {
        ((SQLiteDatabase) this.target).insert("filedownloaderConnection", null, segment.toContentValues());
    }

    /**
     * Stores e.toString(), which carries the exception class name and message, together with
     * status 5 in one update; a null e throws NullPointerException before anything is written.
     */
    @Override
    public void setError(int i, Exception e) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("errMsg", e.toString());
        contentValues.put("status", (byte) 5);
        updateValues(i, contentValues);
    }

    @Override
    public void scheduleTimeout(int i) {
    }

    @Override
    public void init(org.bouncycastle.crypto.CipherParameters params)
    {
        // Stores the private key as target, and calculateAgreement reads it from there, so init must
        // run before calculateAgreement.
        switch (this.type) {
            case 11:
                // The cast checks the key type up front, so a key for the wrong curve fails here
                // instead of inside calculateAgreement.
                this.target = (X25519PrivateKey) params;
                org.bouncycastle.crypto.n_2.e.get().getClass();
                break;
            case 12:
                this.target = (X448PrivateKey) params;
                org.bouncycastle.crypto.n_2.e.get().getClass();
                break;
            default:
                // The unified agreement keeps the inner agreement as target, so its key pair
                // waits in unifiedKey.
                unifiedKey = (UnifiedPrivateKey) params;
                break;
        }
    }

    @Override
    public void release() {
        ((DownloadStore)this.target).release();
    }

    @Override
    public void calculateAgreement(org.bouncycastle.crypto.CipherParameters params, byte[] out, int offset)
    {
        switch (this.type) {
            case 11: {
                // X25519: Montgomery ladder over the 10-limb field
                X25519PrivateKey privateKey = (X25519PrivateKey)this.target;
                X25519PublicKey publicKey = (X25519PublicKey)params;
                privateKey.getClass();
                byte[] point = new byte[32];
                byte[] publicData = publicKey.data;
                int pos = 0;
                System.arraycopy(publicData, 0, point, 0, 32);
                byte[] scalarBytes = privateKey.data;
                int[] scalar = new int[8];
                // Packs the 32 key bytes little-endian into eight ints: bytes 01 02 03 04 give
                // scalar[0] = 0x04030201. The top byte needs no mask, because shifting it left by
                // 24 pushes its sign-extended bits out.
                for (int word = 0; word < 8; word++) {
                    int at = word * 4;
                    int low = scalarBytes[at] & 0xff | (scalarBytes[at + 1] & 0xff) << 8;
                    scalar[word] = (scalarBytes[at + 2] & 0xff) << 16 | low | scalarBytes[at + 3] << 24;
                }

                // clamp the scalar
                scalar[0] &= ~7;
                // Bit 255 is cleared and bit 254 set, so every scalar has the same top bit and the
                // ladder can begin just below it; the low three bits cleared above make the scalar
                // a multiple of 8.
                scalar[7] = (scalar[7] &= 0x7fffffff) | 0x40000000;
                int[] x1 = new int[10];
                // The two calls fill the ten limbs of x1 from the peer's 32 coordinate bytes, and
                // the top limb then keeps only its low 24 bits.
                CurveField.decode128(0, 0, point, x1);
                CurveField.decode128(16, 5, point, x1);
                x1[9] &= 0xffffff;
                int[] x2 = new int[10];
                CurveField.copy25519(0, 0, x1, x2);
                int[] z2 = new int[10];
                z2[0] = 1;
                int[] x3 = new int[10];
                x3[0] = 1;
                int[] z3 = new int[10];
                int[] t1 = new int[10];
                int[] t2 = new int[10];
                // (x2, z2) starts as the peer point and (x3, z3) as the point at infinity; swap
                // starts at 1 because bit 254 is always set, so the pairs begin exchanged for that
                // bit.
                int bit = 254;
                int swap = 1;
                // Each pass does one combined differential add and double, then reads the next
                // lower bit kt and exchanges the pairs through cswap25519 with flag = swap ^ kt,
                // so they swap only when kt differs from the previous bit.
                while (true) {
                    CurveField.addSub25519(x3, z3, t1, x3);
                    CurveField.addSub25519(x2, z2, z3, x2);
                    CurveField.mul25519(t1, x2, t1);
                    CurveField.mul25519(x3, z3, x3);
                    CurveField.sqr25519(z3, z3);
                    CurveField.sqr25519(x2, x2);
                    CurveField.sub25519(z3, x2, t2);
                    CurveField.mulA24(t2, z2);
                    CurveField.add25519(z2, x2, z2);
                    CurveField.mul25519(z2, t2, z2);
                    CurveField.mul25519(x2, z3, x2);
                    CurveField.addSub25519(t1, x3, x3, z3);
                    CurveField.sqr25519(x3, x3);
                    CurveField.sqr25519(z3, z3);
                    CurveField.mul25519(z3, x1, z3);
                    bit--;
                    int kt = scalar[bit >>> 5] >>> (bit & 0x1f) & 1;
                    int flag = swap ^ kt;
                    CurveField.cswap25519(flag, x2, x3);
                    CurveField.cswap25519(flag, z2, z3);
                    // The pass that reads bit 2, which clamping zeroed, only returns the pairs to
                    // their canonical order; bits 2 to 0 are then covered by the three doublings
                    // below.
                    if (bit < 3) {
                        // the three low (cleared) bits: plain doublings
                        for (int step = 0; step < 3; step++) {
                            int[] sum = new int[10];
                            int[] diff = new int[10];
                            CurveField.addSub25519(x2, z2, sum, diff);
                            CurveField.sqr25519(sum, sum);
                            CurveField.sqr25519(diff, diff);
                            CurveField.mul25519(sum, diff, x2);
                            CurveField.sub25519(sum, diff, sum);
                            CurveField.mulA24(sum, z2);
                            CurveField.add25519(z2, diff, z2);
                            CurveField.mul25519(z2, sum, z2);
                        }

                        // Leaves projective form by computing x2 times the inverse of z2, fully
                        // reduces the result, then encodes it as two 16-byte halves at offset and
                        // offset + 16.
                        CurveField.inv25519(z2, z2);
                        CurveField.mul25519(x2, z2, x2);
                        CurveField.normalize25519(x2);
                        CurveField.encode128(0, offset, out, x2);
                        CurveField.encode128(5, offset + 16, out, x2);
                        int accum = 0;
                        for (; pos < 32; pos++) {
                            accum |= out[offset + pos];
                        }

                        // A result whose 32 bytes OR to zero throws IllegalStateException, and by
                        // then those bytes are already in out.
                        if (accum == 0) {
                            throw new IllegalStateException("X25519 agreement failed");
                        }
                        return;
                    }
                    swap = kt;
                }
            }

            case 12: {
                // X448: Montgomery ladder over the 16-limb field
                X448PrivateKey privateKey = (X448PrivateKey)this.target;
                X448PublicKey publicKey = (X448PublicKey)params;
                privateKey.getClass();
                byte[] point = new byte[56];
                System.arraycopy(publicKey.data, 0, point, 0, 56);
                byte[] scalarBytes = privateKey.data;
                int[] scalar = new int[14];
                // Packs the 56 key bytes little-endian into fourteen ints, four bytes each, as in
                // the X25519 branch.
                for (int word = 0; word < 14; word++) {
                    int at = word * 4;
                    int low = scalarBytes[at] & 0xff;
                    scalar[word] = (scalarBytes[at + 1] & 0xff) << 8 | low
                                | (scalarBytes[at + 2] & 0xff) << 16 | scalarBytes[at + 3] << 24;
                }

                // clamp the scalar
                scalar[0] &= ~3;
                // The scalar becomes a multiple of 4 with bit 447 set; no upper bit is cleared
                // here, because 448 bits fill all fourteen ints.
                scalar[13] |= 0x80000000;
                int[] x1 = new int[16];
                // Eight calls each take seven bytes into two limbs, filling all sixteen limbs of
                // x1 from the 56-byte peer coordinate.
                CurveField.decode56(0, 0, point, x1);
                CurveField.decode56(7, 2, point, x1);
                CurveField.decode56(14, 4, point, x1);
                CurveField.decode56(21, 6, point, x1);
                CurveField.decode56(28, 8, point, x1);
                CurveField.decode56(35, 10, point, x1);
                CurveField.decode56(42, 12, point, x1);
                CurveField.decode56(49, 14, point, x1);
                int[] x2 = new int[16];
                CurveField.copy448(0, 0, x1, x2);
                int[] z2 = new int[16];
                z2[0] = 1;
                int[] x3 = new int[16];
                x3[0] = 1;
                int[] z3 = new int[16];
                int[] t1 = new int[16];
                int[] t2 = new int[16];
                // As with X25519, swap starts at 1 because the top bit, 447, is always set.
                int bit = 447;
                int swap = 1;
                // Same ladder as the X25519 branch with separate add and sub calls; the loop ends
                // once the bit it reads falls below 2.
                while (true) {
                    CurveField.add448(x3, z3, t1);
                    CurveField.sub448(x3, z3, x3);
                    CurveField.add448(x2, z2, z3);
                    CurveField.sub448(x2, z2, x2);
                    CurveField.mul448(t1, x2, t1);
                    CurveField.mul448(x3, z3, x3);
                    CurveField.sqr448(z3, z3);
                    CurveField.sqr448(x2, x2);
                    CurveField.sub448(z3, x2, t2);
                    CurveField.mulInt448(39082, t2, z2);
                    CurveField.add448(z2, x2, z2);
                    CurveField.mul448(z2, t2, z2);
                    CurveField.mul448(x2, z3, x2);
                    CurveField.sub448(t1, x3, z3);
                    CurveField.add448(t1, x3, x3);
                    CurveField.sqr448(x3, x3);
                    CurveField.sqr448(z3, z3);
                    CurveField.mul448(z3, x1, z3);
                    bit--;
                    int kt = scalar[bit >>> 5] >>> (bit & 0x1f) & 1;
                    int flag = swap ^ kt;
                    CurveField.cswap448(flag, x2, x3);
                    CurveField.cswap448(flag, z2, z3);
                    // Reading bit 1, which clamping zeroed, only restores canonical order; the two
                    // low bits become the two doublings below.
                    if (bit < 2) {
                        // the two low (cleared) bits: plain doublings
                        for (int step = 0; step < 2; step++) {
                            int[] sum = new int[16];
                            int[] diff = new int[16];
                            CurveField.add448(x2, z2, sum);
                            CurveField.sub448(x2, z2, diff);
                            CurveField.sqr448(sum, sum);
                            CurveField.sqr448(diff, diff);
                            CurveField.mul448(sum, diff, x2);
                            CurveField.sub448(sum, diff, sum);
                            CurveField.mulInt448(39082, sum, z2);
                            CurveField.add448(z2, diff, z2);
                            CurveField.mul448(z2, sum, z2);
                        }

                        // Divides x2 by z2 through inversion, brings x2 fully into range with the
                        // two reduce448 calls, and encodes 56 bytes at offset.
                        CurveField.inv448(z2, z2);
                        CurveField.mul448(x2, z2, x2);
                        CurveField.reduce448(x2, 1);
                        CurveField.reduce448(x2, -1);
                        CurveField.encode448(offset, out, x2);
                        int accum = 0;
                        for (int pos = 0; pos < 56; pos++) {
                            accum |= out[offset + pos];
                        }

                        // As in the X25519 branch, an all-zero 56-byte result throws only after it
                        // has been written into out.
                        if (accum == 0) {
                            throw new IllegalStateException("X448 agreement failed");
                        }
                        return;
                    }
                    swap = kt;
                }
            }

            default: {
                // The ephemeral agreement comes first, then the static one, each getAgreementSize()
                // bytes long.
                UnifiedPublicKey publicKey = CastHelper.checkCast(params);
                RawAgreement agreement = (RawAgreement) target;
                // The inner agreement is re-initialized twice, so its key is the static private
                // key after this call. unifiedKey comes from init; if init never ran, this line
                // throws NullPointerException.
                agreement.init(unifiedKey.ephemeralPrivateKey);
                agreement.calculateAgreement(publicKey.ephemeralPublicKey, out, offset);
                agreement.init(unifiedKey.staticPrivateKey);
                // The static part starts right after the ephemeral part: with an inner X448
                // agreement it begins at offset + 56 and the whole write spans 112 bytes.
                agreement.calculateAgreement(publicKey.staticPublicKey, out, offset + agreement.getAgreementSize());
                return;
            }
        }
    }

    @Override
    public void onEvent(ObservedEvent obj)
    {
        int type = this.type;
    }

    @Override
    public boolean matchesKeyValue(String s, String s1) {
        return ((DownloadStore) target).matchesKeyValue(s, s1);
    }

    /**
     * Stores into a map private to the calling thread, created on that thread's first put; a null
     * key throws IllegalArgumentException before any map is made, while a null value is stored as
     * given.
     */
    @Override
    public void putString(String key, String value) {
        ThreadLocal threadLocal = (MapThreadLocal) this.target;
        if (key == null) {
            throw new IllegalArgumentException("key cannot be null");
        }
        Map map = (Map) threadLocal.get();
        if (map == null) {
            map = new HashMap();
            threadLocal.set(map);
        }
        map.put(key, value);
    }

    /**
     * Updates the task row in filedownloader, not a segment row: sofar, total, etag and
     * connectionCount for task i in one update, leaving status alone.
     */
    @Override
    public void updateSegment(int i, String s, long l, long l1, int i1) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("sofar", Long.valueOf(l));
        contentValues.put("total", Long.valueOf(l1));
        contentValues.put("etag", s);
        contentValues.put("connectionCount", Integer.valueOf(i1));
        updateValues(i, contentValues);
    }

    /**
     * Deletes only the task row through remove(int) and drops its result, so a missing row goes
     * unnoticed and segment rows stay.
     */
    @Override
    public void removeTask(int id) {
        remove(id);
    }

    @Override
    public void addTask(DownloadModel task) {
        SQLiteDatabase db = ((SQLiteDatabase) target);
        if (task == null) {
            FtpExceptions.logWarn(this, "update but model == null!");
            return;
        }
        DownloadModel existTask = getTask(task.id);
        if (existTask != null) {
            String[] whereArgs = {String.valueOf(task.id)};
            String table = "filedownloader";
            ContentValues cv = task.toContentValues();
            String selection = "_id = ? ";
            db.update(table, cv, selection, whereArgs);
        } else {
            String table = "filedownloader";
            String nullColumnHack = null;
            ContentValues cv = task.toContentValues();
            long rowId = db.insert(table, nullColumnHack, cv);
        }
    }

    @Override
    public void startInit(LoadCallback listener) {
        LoaderThreadFactory threadFactory = new LoaderThreadFactory("EmojiCompatInitializer");
        int corePoolSize = 0;
        int maximumPoolSize = 1;
        long keepAliveDuration = 15;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
        ThreadPoolExecutor executorService = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                keepAliveDuration,
                timeUnit,
                workQueue,
                threadFactory);
        boolean allowCoreThreadTimeOut = true;
        executorService.allowCoreThreadTimeOut(allowCoreThreadTimeOut);
        MetadataLoadTask loadTask = new MetadataLoadTask(this, listener, executorService, 0);
        executorService.execute(loadTask);
    }

    @Override
    public void remove(String key) {
        Map map = (Map) ((MapThreadLocal) this.target).get();
        if (map != null) {
            map.remove(key);
        }
    }

    @Override
    public void hide() {
        switch (type) {
            case 25:
                ((ImageView) target).setVisibility(View.GONE);
                break;
            default:
                PanelView panel = (PanelView) target;
                View view = panel.customView;
                if (view == null) {
                    view = panel.defaultView;
                }
                view.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isReady() {
        return ((DownloadStore) target).isReady();
    }

    /**
     * Sets only type and leaves target null, so this instance is usable only in roles whose init
     * assigns target, such as key generation through init(KeyGenerationParameters).
     */
    public TypedDelegate(int type, boolean flag) {
        this.type = type;
    }

    @Override
    public String toString() {
        switch (type) {
            case 23:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("ForegroundServiceConfig{notificationId=17301506, notificationChannelId='filedownloader_channel', notificationChannelName='Filedownloader', notification=");
                sb2.append((Notification) target).append(", needRecreateChannelId=");
                sb2.append(true);
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void init(KeyGenerationParameters keyParams) {
        DhKeyGenParams genParams = (DhKeyGenParams) keyParams;
        // Keeps the parameters as target, and generateKeyPair() reads them back, so init must run
        // before generateKeyPair.
        target = genParams;
        IntentExtras.check(genParams.group.prime);
        DhGroup group = ((DhKeyGenParams)target).group;
        org.bouncycastle.crypto.n_2.e.get().getClass();
    }

    /**
     * Updates currentOffset only in the one segment row matching both the task id and
     * connectionIndex; the task's other segments keep their offsets.
     */
    @Override
    public void updateTaskInfo(int id, int connectionIndex, long currentOffset) {
        String table = "filedownloaderConnection";
        ContentValues values = new ContentValues();
        values.put("currentOffset", currentOffset);
        String whereClause = "id = ? AND connectionIndex = ?";
        String[] whereArgs = new String[]{Integer.toString(id), Integer.toString(connectionIndex)};
        ((SQLiteDatabase) this.target).update(table, values, whereClause, whereArgs);
    }

    @Override
    public AsymmetricCipherKeyPair generateKeyPair() {
        BigInteger minValue = DhKeyHelper.minValue;
        DhKeyGenParams genParams = (DhKeyGenParams)target;
        DhGroup group = genParams.group;
        BigInteger bigX = DhKeyHelper.generatePrivateValue(genParams.getRandom(), group);
        BigInteger publicValue = group.generator.modPow(bigX, group.prime);
        return new AsymmetricCipherKeyPair(new DhPublicKey(publicValue, group), new DhPrivateKey(bigX, group));
    }

    @Override
    public void setTotalBytes(int id, long total) {
        ContentValues values = new ContentValues();
        values.put("status", (byte) 3);
        values.put("sofar", total);
        updateValues(id, values);
    }

    @Override
    public void setFileInfo(int taskId, long totalBytes, String eTag, String fileName) {
        ContentValues values = new ContentValues();
        values.put("status", (byte) 2);
        values.put("total", Long.valueOf(totalBytes));
        values.put("etag", eTag);
        values.put("filename", fileName);
        updateValues(taskId, values);
    }

    @Override
    public void setFailure(int taskId, long soFarBytes, Throwable e) {
        ContentValues values = new ContentValues();
        values.put("errMsg", e.toString());
        values.put("status", (byte)-1);
        values.put("sofar", soFarBytes);
        updateValues(taskId, values);
    }

    @Override
    public boolean remove(int taskId) {
        SQLiteDatabase db = ((SQLiteDatabase) target);
        String whereClause = "_id = ?";
        String[] whereArgs = {String.valueOf(taskId)};
        int result = db.delete("filedownloader", whereClause, whereArgs);
        return result != 0;
    }

    /**
     * Type 17 resolves the app's supported locales into target; every other type stores the
     * application context.
     */
    public TypedDelegate(Context context, int type) {
        this.type = type;
        switch (type) {
            case 17: {
                Checks.checkParameter("context", context);
                LocaleConfigBase config;
                // From API 33 the platform supplies the locale config; older releases find and
                // parse the app's locale-config XML resource here.
                if (Build.VERSION.SDK_INT >= 33) {
                    config = new PlatformLocaleConfig(context);
                } else {
                    LegacyLocaleConfig legacyConfig = new LegacyLocaleConfig();
                    config = legacyConfig;
                    int localeConfig;
                    try {
                        localeConfig = LegacyLocaleConfig.findLocaleConfigResId(context);
                    } catch (Exception e) {
                        Log.w("LocaleConfigCompat", "The resource file pointed to by the given resource ID isn't found.", e);
                        // A failed lookup is logged and treated as resource id 0, which skips
                        // parsing and leaves the legacy config without supportedLocales.
                        localeConfig = 0;
                    }
                    if (localeConfig != 0) {
                        Resources resources = context.getResources();
                        try {
                            XmlResourceParser openXml = resources.getXml(localeConfig);
                            SupportedLocales locales;
                            try {
                                Checks.checkNotNull(openXml);
                                locales = LegacyLocaleConfig.parseLocaleConfig(openXml);
                            } catch (Throwable th) {
                                // close the parser, keeping the original failure
                                FtpExceptions.closeFinally(openXml, th);
                                // The parser is closed on both paths. A rethrown Exception is
                                // caught just below and logged with the resource entry name, while
                                // an Error leaves the constructor.
                                throw th;
                            }
                            FtpExceptions.closeFinally(openXml, null);
                            legacyConfig.supportedLocales = locales;
                        } catch (Exception e) {
                            String str = "Failed to parse XML configuration from " + resources.getResourceEntryName(localeConfig);
                            Log.w("LocaleConfigCompat", str, e);
                        }
                    }
                }
                // Reads locales from whichever config was built, including a legacy one whose
                // parsing failed.
                target = config.getLocales();
                return;
            }
            default:
                target = context.getApplicationContext();
                return;
        }
    }

    public TypedDelegate(EditText editText) {
        // Type 15: target is the EditText wrapped in a TaggedWrapper.
        type = 15;
        target = new TaggedWrapper(editText);
    }

    /**
     * Builds the target for the given type. Any type not listed gets a service proxy:
     * SharedServiceProxy when DownloadProperties reports the same process, RemoteServiceProxy
     * otherwise.
     */
    public TypedDelegate(int type) {
        this.type = type;
        switch (type) {
            default:
                Object obj;
                if (DownloadProperties.instance.sameProcess)
                {
                    SharedServiceProxy sharedProxy = new SharedServiceProxy();
                    obj = sharedProxy;
                } else
                {
                    RemoteServiceProxy remoteProxy = new RemoteServiceProxy();
                    obj = remoteProxy;
                }
                target = obj;
                break;

            // Three core threads that may time out after 15 idle seconds, fed by an unbounded
            // queue that the launcher also keeps; enqueue submits to this executor.
            case 1: {
                TaskLauncher launcher = new TaskLauncher();
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                launcher.queue = queue;
                ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 15L, TimeUnit.SECONDS, queue,
                        new NamedThreadFactory("LauncherTask"));
                executor.allowCoreThreadTimeOut(true);
                launcher.executor = executor;
                target = launcher;
                return;
            }

            case 2:
                target = new SparseArray();
                return;

            case 3:
                target = new AtomicReference(null);
                return;

            // Opens filedownloader.db through DownloadDbHelper on the application context and
            // keeps the writable database as target, which every table method casts to
            // SQLiteDatabase.
            case 8:
                target = (new DownloadDbHelper(
                        AppContext.application, "filedownloader.db", null, 4)).getWritableDatabase();
                return;

            case 14:
                new ThreadLocal();
                // Target becomes the MapThreadLocal that putString and remove(String) use for
                // per-thread maps.
                target = new MapThreadLocal();
                return;
        }
    }

    public TypedDelegate(OutputStream outputStream) {
        // Type 29: target is a BinaryWriter over a DataOutputStream over the wrapped stream,
        // serving writeByte2, writeShort2 and writeInt2.
        type = 29;
        WrappedOutputStream wrapped = new WrappedOutputStream(outputStream, 1);
        target = new BinaryWriter(new DataOutputStream(wrapped));
    }

    public TypedDelegate(TextView textView) {
        // Type 16: target is the TextView wrapped in a TextViewHelper.
        type = 16;
        target = new TextViewHelper(textView);
    }
}
