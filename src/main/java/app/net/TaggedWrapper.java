/*
 * Bundles many unrelated roles into one class: the final tag records which role an instance plays,
 * and the untyped fields primary and secondary hold that role's collaborators, set by the
 * constructors. Methods that read the fields cast them to the types their role needs, so calling a
 * method meant for another role fails with a ClassCastException or, where a field was left null, a
 * NullPointerException. Roles include a download task and segment store on two SparseArrays,
 * fragment lifecycle forwarding, Kyber decapsulation, RecyclerView scroll math, file list diffing,
 * saved state restore and save, stable id mapping, FTP name filtering, SMB share routing, point
 * precomputation, OpenSSL-style private key decryption and window inset merging. Several roles
 * also keep a scratch object, such as a Rect or a bound-flags holder, that each call overwrites.
 */
package app.net;

import events.EventFilter;
import M1.q_2;

import R.C0_2;

import S5.r_2;

import X8.A_2;

import app.download.store.TaskStore;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.i1_2;
import androidx.cardview.widget.CardView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.lifecycle.p_2;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StableIdStorage;


import h0.P_2;
import h0.y_2;

import com.hierynomus.smbj.common.SmbPath;
import com.hierynomus.smbj.paths.PathResolver;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import k5.z_2;

import kotlin.NoWhenBranchMatchedException;

import me.zhanghai.android.files.file.FileItem;
import me.zhanghai.android.files.filelist.FileSortOptions;
import me.zhanghai.android.files.provider.root.t_2;

import model.ConnectionModel;
import model.DownloadModel;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.BufferedBlockCipher;
import org.bouncycastle.crypto.DefaultBufferedBlockCipher;
import org.bouncycastle.crypto.digests.SHA3Digest;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.engines.BlowfishEngine;
import org.bouncycastle.crypto.engines.DESEngine;
import org.bouncycastle.crypto.engines.DESedeEngine;
import org.bouncycastle.crypto.engines.RC2Engine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.CFBBlockCipher;
import org.bouncycastle.crypto.modes.OFBBlockCipher;
import org.bouncycastle.crypto.paddings.BlockCipherPadding;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.crypto.params.RC2Parameters;
import org.bouncycastle.math.ec.PreCompCallback;
import org.bouncycastle.math.ec.PreCompInfo;
import org.apache.ftpserver.command.impl.listing.FileFilter;
import org.apache.ftpserver.ftplet.FtpFile;
import org.bouncycastle.openssl.EncryptionException;

import p0.o_2;

import q6.m_2;

import s0.T_2;
import s0.w0_2;

/**
 * Holds two objects whose roles depend on {@code tag}.
 */
public final class TaggedWrapper implements OnApplyWindowInsetsListener, PathResolver.ResolveAction, PreCompCallback, scroll.ScrollViewHelper, TaskStore, FileFilter, i1_2, o_2, StableIdStorage.StableIdLookup {
    /**
     * Fixed at construction by every constructor; it selects the role, and only toString switches
     * on it directly.
     */
    public final int tag;
    /**
     * Role-dependent: for example the task SparseArray for tag 13, the RecyclerView for tag 10,
     * the ReentrantLock for the default tag, or the algorithm name during private key decryption.
     */
    public Object primary;
    /**
     * Role-dependent partner of primary: for example the segment SparseArray for tag 13, a scratch
     * Rect for tag 10, or the HashMap guarded by the lock in primary for the default tag.
     */
    public Object secondary;

    /**
     * Leaves primary null, so only roles whose methods never read primary may be built this way.
     */
    public TaggedWrapper(int tag, Object secondary) {
        this.tag = tag;
        this.secondary = secondary;
    }

    @Override
    public ArrayList getSegments(int id) {
        // A fresh list is always returned: empty for an unknown id, otherwise a copy of the stored
        // segment list. The stored list is fetched under the SparseArray's monitor and copied
        // after the block, so callers may add or remove entries without changing the store, though
        // the segment objects themselves are shared.
        ArrayList arrayList = new ArrayList<>();
        List segments;
        synchronized ((SparseArray) this.secondary) {
            segments = (List) ((SparseArray) this.secondary).get(id);
        }
        if (segments != null) {
            arrayList.addAll(segments);
        }
        return arrayList;
    }

    @Override
    public DownloadModel getTask(int id) {
        // Locks the task SparseArray while reading, the same monitor used by putItem, addTask,
        // remove and clear; returns null for an unknown id.
        synchronized ((SparseArray) this.primary) {
            return (DownloadModel) ((SparseArray) this.primary).get(id);
        }
    }

    public void dispatchFragmentAttached(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        // When the fragment manager has a parent fragment, the event is first re-dispatched
        // through the parent's manager with recursive forced to true; the lifecycle dispatch
        // methods below repeat this same step for their own event.
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentCreated(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        P_2 fragmentManager = (P_2) this.primary;
        // host is read from the manager's w field but is not passed anywhere later in this method.
        i.k_2 host = fragmentManager.w.q;
        y_2 parent = fragmentManager.y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public void setProgress(int id, int value) {
    }

    @Override
    public void updateSoFar(int id, long value) {
    }

    public void dispatchFragmentStarted(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentStarted(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentResumed(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentResumed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentPaused(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentPaused(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentStopped(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentStopped(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentDestroyed(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        P_2 fragmentManager = (P_2) this.primary;
        i.k_2 host = fragmentManager.w.q;
        y_2 parent = fragmentManager.y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentDetached(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentDetached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentViewCreated(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentViewCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentSaveState(y_2 fragment, Bundle bundle, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentSaveState(fragment, bundle, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentViewDestroyed(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentViewDestroyed(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentPreCreated(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentPreCreated(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentViewAttached(y_2 fragment, View view, boolean recursive) {
        D4.l_2.e("f", fragment);
        D4.l_2.e("v", view);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentViewAttached(fragment, view, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public void dispatchFragmentPreAttached(y_2 fragment, boolean recursive) {
        D4.l_2.e("f", fragment);
        y_2 parent = ((P_2) this.primary).y;
        if (parent != null) {
            parent.m().o_3.dispatchFragmentPreAttached(fragment, true);
        }
        Iterator iterator = ((CopyOnWriteArrayList) this.secondary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (recursive) {
                throw null;
            }
            throw null;
        }
    }

    public byte[] decapsulateKemSecret(byte[] cipherText) {
        // secondary holds the engine parameters derived from the private key in the tag 27
        // constructor, and primary holds that private key.
        s9.a_2 engine = (s9.a_2) this.secondary;
        s9.g_2 privateKey = (s9.g_2) this.primary;
        // m is the cipher text length used to build the rejection input, and l is the secret key
        // length from which the two trailing 32-byte fields of the encoded key are located.
        int cipherTextLength = engine.m;
        a6.b_2 symmetric = engine.p;
        int secretKeyLength = engine.l;
        // The encoded private key supplies the secret polynomial vector, the 32 bytes hashed with
        // the message, and the 32-byte rejection value.
        byte[] encoded = privateKey.getEncoded();
        byte[] buffer = new byte[64];
        byte[] keyAndRandom = new byte[64];
        // The public key is the byte range of the encoded key from engine.i to its end; it is
        // needed to re-encrypt the recovered message.
        byte[] publicKey = V9.e_2.q(encoded, engine.i, encoded.length);
        s9.c_2 indCpa = engine.b;
        s9.a_2 params = indCpa.a;
        q_2 cipherVector = new q_2(params, 5);
        q_2 secretVector = new q_2(params, 5);
        short[] compressedCoefficients = new short[256];
        q_2 messagePoly = new q_2(params, 4);
        int polyVecCompressedBytes = params.f;
        // The first params.f bytes of the cipher text hold the compressed polynomial vector; the
        // remaining bytes hold the single compressed polynomial handled below.
        byte[] compressedVector = V9.e_2.q(cipherText, 0, polyVecCompressedBytes);
        q_2[] polys = (q_2[]) cipherVector.x;
        int k = cipherVector.d;
        // 10-bit packing: every 5 bytes carry four 10-bit values, and 64 groups fill the 256
        // coefficients of each of the k polynomials, so k = 3 needs 960 bytes.
        if (polyVecCompressedBytes == k * 320) {
            int offset = 0;
            for (int i = 0; i < k; i++) {
                for (int j = 0; j < 64; j++) {
                    int b0 = compressedVector[offset] & 0xff;
                    int b1 = compressedVector[offset + 1] & 0xff;
                    int b2 = compressedVector[offset + 2] & 0xff;
                    int b3 = compressedVector[offset + 3] & 0xff;
                    // Each value may keep extra high bits from the neighbouring byte; the & 0x3ff
                    // below masks every value back to 10 bits.
                    short[] values = {(short) (b1 << 8 | b0), (short) (b2 << 6 | b1 >> 2),
                            (short) (b3 << 4 | b2 >> 4),
                            (short) ((compressedVector[offset + 4] & 0xff) << 2 | b3 >> 6)};
                    offset += 5;
                    for (int n = 0; n < 4; n++) {
                        q_2 poly = polys[i];
                        // Decompresses to the modulus 3329 with rounding, x * 3329 / 1024 rounded
                        // to nearest; x = 512 gives (1704448 + 512) >> 10 = 1665.
                        short coefficient = (short) ((values[n] & 0x3ff) * 3329 + 512 >> 10);
                        ((short[]) poly.x)[j * 4 + n] = coefficient;
                    }
                }
            }
        } else {
            // 11-bit packing: 11 bytes carry eight 11-bit values, and 32 groups fill 256
            // coefficients, hence 352 bytes per polynomial. Any other vector size is rejected.
            if (polyVecCompressedBytes != k * 352) {
                throw new RuntimeException("Kyber PolyVecCompressedBytes neither 320 * KyberK or 352 * KyberK!");
            }
            int offset = 0;
            for (int i = 0; i < k; i++) {
                for (int j = 0; j < 32; j++) {
                    int b0 = compressedVector[offset] & 0xff;
                    int b1 = compressedVector[offset + 1] & 0xff;
                    int b2 = compressedVector[offset + 2] & 0xff;
                    // b3 and b7 are pre-combined from two bytes because their 11-bit values
                    // straddle byte boundaries at those positions.
                    int b3 = b2 >> 6 | (compressedVector[offset + 3] & 0xff) << 2;
                    int b4 = compressedVector[offset + 4] & 0xff;
                    int b5 = compressedVector[offset + 5] & 0xff;
                    int b6 = compressedVector[offset + 6] & 0xff;
                    int b7 = b6 >> 7 | (compressedVector[offset + 7] & 0xff) << 1;
                    int b8 = compressedVector[offset + 8] & 0xff;
                    int b9 = compressedVector[offset + 9] & 0xff;
                    short[] values = {(short) (b0 | b1 << 8), (short) (b1 >> 3 | b2 << 5),
                            (short) (b3 | b4 << 10), (short) (b4 >> 1 | b5 << 7),
                            (short) (b5 >> 4 | b6 << 4), (short) (b7 | b8 << 9),
                            (short) (b8 >> 2 | b9 << 6),
                            (short) (b9 >> 5 | (compressedVector[offset + 10] & 0xff) << 3)};
                    offset += 11;
                    for (int n = 0; n < 8; n++) {
                        q_2 poly = polys[i];
                        // Same rounding at 11 bits: x = 1024 gives (3408896 + 1024) >> 11 = 1665.
                        short coefficient = (short) ((values[n] & 0x7ff) * 3329 + 1024 >> 11);
                        ((short[]) poly.x)[j * 8 + n] = coefficient;
                    }
                }
            }
        }
        // Everything after the vector part is the compressed message polynomial, whose size
        // params.e selects a 4-bit or 5-bit unpacking.
        byte[] compressedPoly = V9.e_2.q(cipherText, polyVecCompressedBytes, cipherText.length);
        int polyCompressedBytes = params.e;
        // 4-bit packing: each byte gives two coefficients, low nibble first; nibble 8 gives (26632
        // + 8) >> 4 = 1665.
        if (polyCompressedBytes == 128) {
            int offset = 0;
            for (int i = 0; i < 128; i++) {
                int index = i * 2;
                byte value = compressedPoly[offset];
                compressedCoefficients[index] = (short) ((value & 0xf) * 3329 + 8 >> 4);
                compressedCoefficients[index + 1] = (short) (((value & 0xff) >> 4) * 3329 + 8 >> 4);
                offset++;
            }
        } else {
            // 5-bit packing: 5 bytes carry eight 5-bit values, 32 groups give 256 coefficients;
            // value 16 gives (53264 + 16) >> 5 = 1665. Sizes other than 128 or 160 throw.
            if (polyCompressedBytes != 160) {
                throw new RuntimeException("PolyCompressedBytes is neither 128 or 160!");
            }
            int offset = 0;
            for (int i = 0; i < 32; i++) {
                int b0 = compressedPoly[offset] & 0xff;
                int b1 = compressedPoly[offset + 1] & 0xff;
                int b2 = compressedPoly[offset + 2] & 0xff;
                int b3 = compressedPoly[offset + 3] & 0xff;
                int b4 = compressedPoly[offset + 4] & 0xff;
                byte[] values = {(byte) b0, (byte) (b0 >> 5 | b1 << 3), (byte) (b1 >> 2), (byte) (b1 >> 7 | b2 << 1),
                        (byte) (b2 >> 4 | b3 << 4), (byte) (b3 >> 1), (byte) (b3 >> 6 | b4 << 2), (byte) (b4 >> 3)};
                offset += 5;
                for (int n = 0; n < 8; n++) {
                    compressedCoefficients[i * 8 + n] = (short) ((values[n] & 0x1f) * 3329 + 16 >> 5);
                }
            }
        }
        // The secret vector is filled from the encoded private key, and the product with the
        // cipher vector lands in messagePoly through the calls that follow.
        secretVector.t(encoded);
        cipherVector.F();
        q_2.D(messagePoly, secretVector, cipherVector, params);
        messagePoly.E();
        // Each coefficient becomes the decompressed message coefficient minus the value computed
        // into messagePoly, in place.
        for (int i = 0; i < 256; i++) {
            short value = compressedCoefficients[i];
            short[] coefficients = (short[]) messagePoly.x;
            coefficients[i] = (short) (value - coefficients[i]);
        }
        messagePoly.H();
        byte[] message = new byte[32];
        messagePoly.n();
        for (int i = 0; i < 32; i++) {
            message[i] = 0;
            for (int j = 0; j < 8; j++) {
                short coefficient = ((short[]) messagePoly.x)[i * 8 + j];
                // Bit j of byte i is 1 exactly when 832 < coefficient < 2497: both coefficient -
                // 2497 and 832 - coefficient are negative only inside that band, so the sign bit
                // of their AND, shifted down by >>> 31, is 1. Coefficient 1665 gives bit 1;
                // coefficient 0 gives 0.
                message[i] = (byte) ((coefficient - 2497 & 832 - coefficient) >>> 31 << j | message[i]);
            }
        }
        // buffer becomes the 32-byte message followed by the 32 bytes that end 32 bytes before the
        // secret key length; it is hashed into keyAndRandom.
        System.arraycopy(message, 0, buffer, 0, 32);
        System.arraycopy(encoded, secretKeyLength - 64, buffer, 32, 32);
        SHA3Digest hash = (SHA3Digest) symmetric.q;
        hash.update(buffer, 0, 64);
        hash.doFinal(keyAndRandom, 0);
        // The rejection input is the last 32 bytes of the secret key followed by the first
        // cipherTextLength bytes of the cipher text; SHAKE output overwrites the same array, and
        // only its first 32 bytes are used below.
        int rejectionLength = cipherTextLength + 32;
        byte[] rejectionKey = new byte[rejectionLength];
        System.arraycopy(encoded, secretKeyLength - 32, rejectionKey, 0, 32);
        System.arraycopy(cipherText, 0, rejectionKey, 32, cipherTextLength);
        SHAKEDigest xof = (SHAKEDigest) symmetric.y;
        xof.update(rejectionKey, 0, rejectionLength);
        xof.doFinal(rejectionKey, 0, rejectionLength);
        // Re-encrypts the recovered message with the public key, using the second 32 bytes of
        // keyAndRandom as the randomness; a valid cipher text reproduces itself exactly.
        byte[] reEncrypted = indCpa.a(publicKey, V9.e_2.q(buffer, 0, 32), V9.e_2.q(keyAndRandom, 32, 64));
        // Constant-time comparison of the re-encrypted cipher text
        int difference = reEncrypted.length ^ cipherText.length;
        // Indexes cipherText up to reEncrypted.length, so a cipher text shorter than the
        // re-encryption throws ArrayIndexOutOfBoundsException; a length mismatch is also folded
        // into difference.
        for (int i = 0; i != reEncrypted.length; i++) {
            difference |= cipherText[i] ^ reEncrypted[i];
        }
        // Turns difference into a mask without branching: after & 0xff a zero stays 0, while any
        // value 1 to 255 becomes negative, and the arithmetic shift by 24 yields -1, all ones. For
        // example 0 - 255 >> 24 is -1.
        int mask = 0 - (difference & 0xff) >> 24;
        for (int i = 0; i != 32; i++) {
            // An all-ones mask picks the rejection bytes, a zero mask keeps the candidate key, so
            // a mismatched cipher text still returns a key rather than an error.
            keyAndRandom[i] = (byte) (rejectionKey[i] & mask | keyAndRandom[i] & ~mask);
        }
        // Returns the first engine.o bytes of the selected key.
        return V9.e_2.q(keyAndRandom, 0, engine.o);
    }

    public I2.a_2 findConnection(Long key) {
        ReentrantLock reentrantLock = (ReentrantLock) this.primary;
        // The map lookup runs under the ReentrantLock from the default-tag constructor, and the
        // finally block releases the lock even if the lookup throws; an absent key yields null.
        reentrantLock.lock();
        try {
            return (I2.a_2) ((HashMap) this.secondary).get(key);
        } finally {
            reentrantLock.unlock();
        }
    }

    public View findOneViewWithinBoundFlags(int start, int end, int preferredFlags, int acceptableFlags) {
        w0_2 boundFlags = (w0_2) this.secondary;
        T_2 callback = (T_2) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        // Walks child indexes from start toward end, exclusive, in either direction: start 3 and
        // end 0 visit 3, 2, 1.
        int step = end > start ? 1 : -1;
        View acceptableMatch = null;
        for (; start != end; start += step) {
            View child;
            switch (callback.axis) {
                case 0:
                    child = callback.layoutManager.getChildAt(start);
                    break;
                default:
                    child = callback.layoutManager.getChildAt(start);
                    break;
            }
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            // The shared flags holder is reloaded with parent and child bounds for every child
            // before testing, because a() compares whatever bounds are stored in it.
            boundFlags.c = parentStart;
            boundFlags.d = parentEnd;
            boundFlags.e = childStart;
            boundFlags.f = childEnd;
            // A preferred match returns at once; a zero flag value skips that test.
            if (preferredFlags != 0) {
                boundFlags.b = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.b = acceptableFlags;
                if (boundFlags.a()) {
                    // Acceptable matches do not stop the walk, so the last acceptable child
                    // visited is returned when no preferred match exists, or null if none matched.
                    acceptableMatch = child;
                }
            }
        }
        return acceptableMatch;
    }

    public int getChildHeight() {
        Rect rect = (Rect) this.secondary;
        RecyclerView recyclerView = (RecyclerView) this.primary;
        // Uses the first child as the height of every row; with no children the height is 0, which
        // the scroll methods treat as an empty list.
        if (recyclerView.getChildCount() == 0) {
            return 0;
        }
        // Fills the scratch Rect in secondary with the child's bounds including decorations and
        // margins, so the height includes them too.
        RecyclerView.getDecoratedBoundsWithMargins(rect, recyclerView.getChildAt(0));
        return rect.height();
    }

    /**
     * Null unless the layout manager is a LinearLayoutManager, grids included, whose orientation is VERTICAL.
     */
    public LinearLayoutManager getVerticalLinearLayoutManager() {
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) this.primary).getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        if (linearLayoutManager.orientation != LinearLayoutManager.VERTICAL) {
            return null;
        }
        return linearLayoutManager;
    }

    public void putItem(DownloadModel model) {
        // Inserts or replaces by model.id under the task map's monitor.
        synchronized ((SparseArray) this.primary) {
            ((SparseArray) this.primary).put(model.id, model);
        }
    }

    public boolean isViewWithinBounds(View view) {
        // Performs the same bound test as one step of findOneViewWithinBoundFlags, but for a given
        // view and the fixed flag value 24579.
        w0_2 boundFlags = (w0_2) this.secondary;
        T_2 callback = (T_2) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        boundFlags.c = parentStart;
        boundFlags.d = parentEnd;
        boundFlags.e = childStart;
        boundFlags.f = childEnd;
        boundFlags.b = 24579;
        return boundFlags.a();
    }

    public void performRestore(Bundle bundle) {
        u0.a_2 controller = (u0.a_2) this.primary;
        androidx.lifecycle.y_2 owner = controller.a;
        // The controller is prepared by a() when its e flag is unset, before any checks run.
        if (!controller.e) {
            controller.a();
        }
        // Restoring is refused once the owner's lifecycle state has reached STARTED, and refused a
        // second time by the g flag, so this must run exactly once, early in the owner's
        // lifecycle.
        if (owner.f().C().compareTo(p_2.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + owner.f().C()).toString());
        }
        if (controller.g) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // Keeps only the bundle stored under the registry key; a null bundle or one without that
        // key leaves nothing to restore.
        controller.f = (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) ? null : m_2.A("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        controller.g = true;
    }

    /**
     * Maps a local id to a global one, assigning the current value of counter nextStableId on
     * first sight. With nextStableId = 5, id 42 maps to 5 and nextStableId becomes 6; later calls
     * for 42 keep returning 5.
     */
    @Override
    public long localToGlobal(long localId) {
        t.h_2 localToGlobal = (t.h_2) this.primary;
        Long globalId = (Long) localToGlobal.e(localId);
        if (globalId == null) {
            globalId = ((StableIdStorage.IsolatedStableIdStorage) this.secondary).nextStableId++;
            localToGlobal.h(localId, globalId);
        }
        return globalId;
    }

    public void saveState(Bundle outBundle) {
        u0.a_2 controller = (u0.a_2) this.primary;
        // Starts from a bundle built from zero pairs, then copies in any restored state that has
        // not yet been consumed, so state for providers that have not re-registered survives
        // another save.
        Bundle components = p4.u_2.m(Arrays.copyOf(new o4.e_2[0], 0));
        Bundle restoredState = controller.f;
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        synchronized (controller.c) {
            // Each registered provider's current state is written under its key, overriding a
            // restored entry with the same key; the map is iterated under the controller's lock c.
            for (Map.Entry entry : (Set<Map.Entry>) controller.d.entrySet()) {
                String key = (String) entry.getKey();
                Bundle savedState = ((t0.c_2) entry.getValue()).a();
                D4.l_2.e("key", key);
                components.putBundle(key, savedState);
            }
        }
        // Nothing is written when neither restored nor provided state exists.
        if (!components.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        }
    }

    @Override
    public int getScrollOffset() {
        RecyclerView recyclerView = (RecyclerView) this.primary;
        int childCount = recyclerView.getChildCount();
        // Stays -1 only when there are no children, a case that has already returned 0 below.
        int firstItemTop = -1;
        int firstItemPosition;
        if (childCount != 0) {
            View childAt = recyclerView.getChildAt(0);
            if (getVerticalLinearLayoutManager() != null) {
                firstItemPosition = RecyclerView.LayoutManager.getPosition(childAt);
            } else {
                firstItemPosition = -1;
            }
        } else {
            firstItemPosition = -1;
        }
        LinearLayoutManager linearLayoutManager = getVerticalLinearLayoutManager();
        if (linearLayoutManager == null) {
            firstItemPosition = -1;
        } else if (linearLayoutManager instanceof GridLayoutManager) {
            // For a grid the first child's position is divided by spanCount, so position 12 with spanCount 3
            // gives 4.
            firstItemPosition /= ((GridLayoutManager) linearLayoutManager).spanCount;
        }
        // Returns 0 whenever there is no child or the layout manager is not a vertical
        // LinearLayoutManager.
        if (firstItemPosition == -1) {
            return 0;
        }
        int childHeight = getChildHeight();
        Rect rect = (Rect) this.secondary;
        if (recyclerView.getChildCount() != 0) {
            RecyclerView.getDecoratedBoundsWithMargins(rect, recyclerView.getChildAt(0));
            firstItemTop = rect.top;
        }
        // Offset is the row of the first child times the row height, plus top padding, minus that
        // child's top. Row 4, height 100, padding 8 and top -42 give 400 + 8 + 42 = 450, which
        // scrollTo turns back into row 4.
        return firstItemPosition * childHeight + recyclerView.getPaddingTop() - firstItemTop;
    }

    public void updateFileList(List list) {
        t_2 adapter = (t_2) this.primary;
        // Nothing happens when the same list instance is passed again or when both old and new
        // lists are empty.
        if (list != this.secondary && (!list.isEmpty() || !((List) this.secondary).isEmpty())) {
            if (list.isEmpty()) {
                // The old size is read before secondary is replaced with the shared empty list
                // of emptyList().
                int size = ((List) this.secondary).size();
                this.secondary = kotlin.collections.CollectionsKt.emptyList();
                adapter.notifyItemRangeRemoved(0, size);
                return;
            }
            if (((List) this.secondary).isEmpty()) {
                this.secondary = list;
                // From empty to filled is reported as one range insert, skipping a diff.
                adapter.notifyItemRangeInserted(0, list.size());
                return;
            }
            List oldList = (List) this.secondary;
            // Lists that are both non-empty are compared by DiffUtil through an r_2 callback built
            // from the old list, the new list and this wrapper.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new r_2(oldList, list, this));
            // secondary is switched to the new list before dispatchUpdatesTo, so anything reading
            // secondary during the dispatched notifications sees the new list.
            this.secondary = list;
            diffResult.dispatchUpdatesTo(adapter);
        }
    }

    @Override
    public CharSequence getPopupText() {
        RecyclerView recyclerView = (RecyclerView) this.primary;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        z_2 fileListAdapter;
        // Returns null unless the adapter is a z_2, the layout manager is vertical linear and at
        // least one child is visible.
        if (adapter instanceof z_2) {
            fileListAdapter = (z_2) adapter;
        } else {
            fileListAdapter = null;
        }
        if (fileListAdapter != null) {
            int position;
            if (recyclerView.getChildCount() != 0) {
                View childAt = recyclerView.getChildAt(0);
                if (getVerticalLinearLayoutManager() != null) {
                    position = RecyclerView.LayoutManager.getPosition(childAt);
                } else {
                    position = -1;
                }
            } else {
                position = -1;
            }
            if (position != -1) {
                D4.l_2.e("view", recyclerView);
                // The first visible item is read from the list held as secondary by the wrapper in
                // the adapter's e field, the same place updateFileList stores its list.
                FileItem fileItem = (FileItem) ((List) ((TaggedWrapper) fileListAdapter.e).secondary).get(position);
                FileSortOptions fileSortOptions = fileListAdapter.o;
                if (fileSortOptions == null) {
                    D4.l_2.h("_sortOptions");
                    throw null;
                }
                // The sort option's ordinal chooses the text: 0 the uppercased first character of
                // one label, 1 another label uppercased, 2 the formatted file size, 3 the modified
                // time formatted for the context; anything else throws.
                int ordinal = fileSortOptions.by.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            Instant instant = fileItem.getAttributes().lastModifiedTime().toInstant();
                            D4.l_2.d("toInstant(...)", instant);
                            Context context = recyclerView.getContext();
                            D4.l_2.d("getContext(...)", context);
                            return p4.u_2.E(instant, context);
                        }
                        G3.b_2 attributes = fileItem.getAttributes();
                        D4.l_2.e("<this>", attributes);
                        long size = attributes.size();
                        Context context = recyclerView.getContext();
                        D4.l_2.d("getContext(...)", context);
                        String formatFileSize = Formatter.formatFileSize(context, size);
                        D4.l_2.d("formatFileSize(...)", formatFileSize);
                        return formatFileSize;
                    }
                    String text = k5.t_2.c(fileItem);
                    Locale locale = Locale.getDefault();
                    D4.l_2.d("getDefault(...)", locale);
                    String upperCase = text.toUpperCase(locale);
                    D4.l_2.d("toUpperCase(...)", upperCase);
                    return upperCase;
                }
                // take(…, 1) yields an empty string for an empty label, so the popup shows nothing
                // rather than failing.
                String firstLetter = kotlin.text.StringsKt.take(k5.t_2.d(fileItem), 1);
                Locale locale = Locale.getDefault();
                D4.l_2.d("getDefault(...)", locale);
                String upperCase = firstLetter.toUpperCase(locale);
                D4.l_2.d("toUpperCase(...)", upperCase);
                return upperCase;
            }
        }
        return null;
    }

    /**
     * shadowBounds keeps the requested padding, while the padding applied adds contentPadding. For
     * example, left 4 with contentPadding.left 2 gives 6.
     */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.shadowBounds.set(left, top, right, bottom);
        Rect rect = cardView.contentPadding;
        CardView.setSuperPadding(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    @Override
    public void clear() {
        // Clears only the task map; segment lists in secondary are kept until clearSegments
        // removes them.
        synchronized ((SparseArray) this.primary) {
            ((SparseArray) this.primary).clear();
        }
    }

    @Override
    public void markPaused(int id) {
    }

    @Override
    public void addScrollChangedCallback(scroll.ScrollCallback listener) {
        ((RecyclerView) this.primary).addOnScrollListener(new S5.b_2(2, listener));
    }

    @Override
    public void clearSegments(int id) {
        // Removes the whole segment list of the task under the segment map's monitor; an unknown
        // id is a no-op.
        synchronized ((SparseArray) this.secondary) {
            ((SparseArray) this.secondary).remove(id);
        }
    }

    @Override
    public void addSegment(ConnectionModel segment) {
        // The list for a task is created on its first segment; segments are appended without
        // checking for duplicate indexes, which matters to updateTaskInfo since it stops at the
        // first match.
        int id = segment.id;
        synchronized ((SparseArray) this.secondary) {
            List list = (List) ((SparseArray) this.secondary).get(id);
            if (list == null) {
                list = new ArrayList<>();
                ((SparseArray) this.secondary).put(id, list);
            }
            list.add(segment);
        }
    }

    @Override
    public void setError(int id, Exception exception) {
    }

    @Override
    public void scheduleTimeout(int id) {
    }

    @Override
    public void onExpandButtonClick(Preference preference) {
        ((PreferenceGroup) this.primary).C2 = Integer.MAX_VALUE;
        // The pending sync runnable is removed before it is posted again, so repeated clicks leave
        // a single queued sync instead of several.
        PreferenceGroupAdapter adapter = (PreferenceGroupAdapter) this.secondary;
        Handler handler = adapter.handler;
        D0.c_2 syncRunnable = adapter.syncRunnable;
        handler.removeCallbacks(syncRunnable);
        handler.post(syncRunnable);
    }

    @Override
    public C0_2 onApplyWindowInsets(View view, C0_2 insets) {
        ViewGroup viewGroup = (D0.k_2) this.secondary;
        // Insets are first applied to the view itself; when the result's a.q() check holds it is
        // returned unchanged and the children are not consulted.
        C0_2 appliedInsets = R.T_2.i(view, insets);
        if (appliedInsets.a.q()) {
            return appliedInsets;
        }
        Rect rect = (Rect) this.primary;
        // The scratch Rect in primary starts at the applied insets, then each side shrinks to the
        // smallest value any child returns: left 20 with children reporting 20 and 0 ends as 0.
        rect.left = appliedInsets.b();
        rect.top = appliedInsets.d();
        rect.right = appliedInsets.c();
        rect.bottom = appliedInsets.a();
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            C0_2 childInsets = R.T_2.b(viewGroup.getChildAt(index), appliedInsets);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // The merged sides replace the insets returned to the caller.
        return appliedInsets.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void scrollTo(int offset) {
        RecyclerView recyclerView = (RecyclerView) this.primary;
        // An ongoing scroll or fling is stopped first so it cannot move the list after the pending
        // position is set.
        recyclerView.stopScroll();
        int offsetWithoutPadding = offset - recyclerView.getPaddingTop();
        int childHeight = getChildHeight();
        // This is the inverse of getScrollOffset(). Offset 450 with top padding 8 leaves 442, and childHeight
        // 100 gives row 4 with firstItemTop 400 - 442 = -42, passed on as -42 - 8 = -50. Offsets
        // above the padding never give a negative row, because it is clamped to 0.
        int firstItemPosition = Math.max(0, offsetWithoutPadding / childHeight);
        int firstItemTop = childHeight * firstItemPosition - offsetWithoutPadding;
        LinearLayoutManager linearLayoutManager = getVerticalLinearLayoutManager();
        if (linearLayoutManager == null) {
            return;
        }
        // For a grid the row is multiplied back by spanCount, the inverse of the division in getScrollOffset().
        int position = linearLayoutManager instanceof GridLayoutManager ? firstItemPosition * ((GridLayoutManager) linearLayoutManager).spanCount : firstItemPosition;
        int positionOffset = firstItemTop - recyclerView.getPaddingTop();
        // The target is written straight into the layout manager's pending fields, and a saved
        // state's anchor is reset to -1 so the next layout uses this position instead of the
        // restored one.
        linearLayoutManager.pendingScrollPosition = position;
        linearLayoutManager.pendingScrollPositionOffset = positionOffset;
        LinearLayoutManager.SavedState pendingState = linearLayoutManager.pendingSavedState;
        if (pendingState != null) {
            pendingState.anchorPosition = -1;
        }
        // The position takes effect only in the layout pass triggered here.
        linearLayoutManager.requestLayout();
    }

    @Override
    public int getScrollRange() {
        View view = (RecyclerView) this.primary;
        RecyclerView.LayoutManager layoutManager = getVerticalLinearLayoutManager();
        int itemCount;
        // With no vertical linear layout manager or no items the range is 0.
        if (layoutManager != null && (itemCount = layoutManager.getItemCount()) != 0) {
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                itemCount--;
                // The row count rounds up: 10 items with spanCount 3 give (10 - 1) / 3 + 1 = 4 rows.
                itemCount = itemCount / gridLayoutManager.spanCount + 1;
            }
        } else {
            itemCount = 0;
        }
        if (itemCount == 0) {
            return 0;
        }
        int childHeight = getChildHeight();
        if (childHeight == 0) {
            return 0;
        }
        // Range is rows times row height plus both paddings: 10 rows of height 100 with paddings 8
        // and 8 give 1016.
        int range = itemCount * childHeight + view.getPaddingTop();
        return view.getPaddingBottom() + range;
    }

    @Override
    public boolean accept(FtpFile entry) {
        FileFilter filter = (FileFilter) this.secondary;
        // The chained filter runs first and may veto the entry; a null chained filter imposes no
        // condition.
        if (filter != null && !filter.accept(entry)) {
            return false;
        }
        D6.a_2 matcher = (D6.a_2) this.primary;
        String name = entry.getName();
        char[] pattern = matcher.a;
        // A pattern of exactly "*" accepts every name without calling the matcher; otherwise
        // matching starts at offset 0 of both the name and the pattern.
        if (pattern.length == 1 && pattern[0] == '*') {
            return true;
        }
        return matcher.a(name.toCharArray(), 0, 0);
    }

    @Override
    public void updateSegment(int id, String text, long value, long otherValue, int count) {
    }

    @Override
    public void removeTask(int id) {
        // Delegates to remove and drops its always-true result.
        remove(id);
    }

    @Override
    public void addTask(DownloadModel model) {
        // A null model is logged through Q6.g_2.G0 and otherwise ignored.
        if (model == null) {
            Q6.g_2.G0(this, "update but model == null!");
            return;
        }
        // An existing entry is removed and the new model stored under the same id; the lookup and
        // the replacement take the monitor separately, and an absent id falls through to putItem.
        if (getTask(model.id) != null) {
            synchronized ((SparseArray) this.primary) {
                ((SparseArray) this.primary).remove(model.id);
                ((SparseArray) this.primary).put(model.id, model);
                return;
            }
        }
        putItem(model);
    }

    /**
     * A different host swaps in connection.getNestedSession(path). When both host and share equal
     * the original, null is returned.
     */
    @Override
    public Object apply(SmbPath path) {
        String share = path.getShareName();
        I2.a_2 connection = (I2.a_2) this.secondary;
        SmbPath originalPath = (SmbPath) this.primary;
        String host = path.getHostname();
        String originalHost = originalPath.getHostname();
        if (!Objects.equals(host, originalHost)) {
            I2.a_2.logger.info("Re-routing the connection to host {}", host);
            // A path on another host is served by a nested session from the current connection,
            // and the share is then connected on that session.
            connection = connection.getNestedSession(path);
        }
        if (Objects.equals(host, originalHost)
                && Objects.equals(share, originalPath.getShareName())) {
            return null;
        }
        return connection.connectShare(share);
    }

    @Override
    public boolean remove(int id) {
        // Always reports true, whether or not the id was present.
        synchronized ((SparseArray) this.primary) {
            ((SparseArray) this.primary).remove(id);
            return true;
        }
    }

    @Override
    public void addTouchEventFilter(EventFilter listener) {
        RecyclerView recyclerView = (RecyclerView) this.primary;
        V1.h_2 wrapper = new V1.h_2(1, listener);
        // The wrapped filter is appended straight to the RecyclerView's touch listener list, after
        // any listeners already there.
        recyclerView.onItemTouchListeners.add(wrapper);
    }

    @Override
    public PreCompInfo precompute(PreCompInfo existing) {
        X8.z_2 existingInfo;
        if (existing instanceof X8.z_2) {
            existingInfo = (X8.z_2) existing;
        } else {
            existingInfo = null;
        }
        X8.z_2 source = (X8.z_2) this.primary;
        int width = source.f;
        int length = source.c.length;
        // An existing result is reused when its width is at least the source width and both of its
        // point arrays are at least as long as the source array.
        if (existingInfo != null && existingInfo.f >= width) {
            X8.p_2[] existingPoints = existingInfo.c;
            if (existingPoints != null && existingPoints.length >= length) {
                X8.p_2[] existingNegated = existingInfo.d;
                if (existingNegated != null && existingNegated.length >= length) {
                    // The reused result's counter a is lowered by one on each reuse but never
                    // below 0.
                    int countdown = existingInfo.a;
                    if (countdown > 0) {
                        countdown--;
                        existingInfo.a = countdown;
                    }
                    return existingInfo;
                }
            }
        }
        // Otherwise a new result copies a and the width, maps e and every point through t with the
        // d of the holder in secondary, and stores the o() of each mapped point in d, index for
        // index.
        X8.z_2 result = new X8.z_2();
        result.a = source.a;
        X8.p_2 twice = ((X8.z_2) this.primary).e;
        if (twice != null) {
            result.e = twice.t((A_2) ((B7.e_2) this.secondary).d);
        }
        X8.p_2[] points = ((X8.z_2) this.primary).c;
        int pointCount = points.length;
        X8.p_2[] importedPoints = new X8.p_2[pointCount];
        // index is only used by the second loop, which fills the negated array after all points
        // are mapped.
        int index = 0;
        for (int pointIndex = 0; pointIndex < points.length; pointIndex++) {
            B7.e_2 curveHolder = (B7.e_2) this.secondary;
            importedPoints[pointIndex] = points[pointIndex].t((A_2) curveHolder.d);
        }
        result.c = importedPoints;
        result.f = width;
        X8.p_2[] negatedPoints = new X8.p_2[pointCount];
        for (; index < pointCount; index++) {
            negatedPoints[index] = importedPoints[index].o();
        }
        result.d = negatedPoints;
        return result;
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 29:
                {
                    app.solver.SolverVariable variable = (app.solver.SolverVariable) this.primary;
                    String str = "[ ";
                    // A null variable gives "[ ] null", because the loop is skipped and the null
                    // is printed by string concatenation.
                    if (variable != null) {
                        // Prints the first nine goal strengths, then the variable itself.
                        for (int index = 0; index < 9; index++) {
                            str = new StringBuilder(str).append(variable.clearedWeights[index]).append(" ").toString();
                        }
                    }
                    return str + "] " + variable;
                }
            default:
                return super.toString();
        }
    }

    @Override
    public void addPreDrawCallback(scroll.ScrollCallback listener) {
        ((RecyclerView) this.primary).addItemDecoration(new Y4.j(listener), -1);
    }

    /**
     * Updates currentOffset only on the first segment with a matching index. An unknown id, or no
     * match, changes nothing.
     */
    @Override
    public void updateTaskInfo(int id, int index, long currentOffset) {
        synchronized ((SparseArray) this.secondary) {
            // Runs under the segment map's monitor, the same lock as addSegment and getSegments.
            List list = (List) ((SparseArray) this.secondary).get(id);
            if (list != null) {
                for (ConnectionModel segment : (List<ConnectionModel>) list) {
                    if (segment.index == index) {
                        // The segment object is updated in place, so copies already returned by
                        // getSegments see the new offset too, as they share the objects.
                        segment.currentOffset = currentOffset;
                        return;
                    }
                }
                return;
            }
        }
    }

    public byte[] decryptPrivateKeyData(byte[] keyBytes, byte[] iv) {
        try {
            byte[] salt = iv;
            // primary holds the algorithm name, such as AES-256-CBC, and secondary holds a D6.a_2
            // whose a field supplies the password characters.
            char[] password = ((D6.a_2) this.secondary).a;
            String algorithm = (String) this.primary;
            BlockCipherPadding padding = new PKCS7Padding();
            BlockCipherPadding blockPadding = null;
            String mode;
            // Mode comes from the name's suffix: -CFB selects CFB without padding, -ECB or the
            // bare names DES-EDE and DES-EDE3 select ECB without an IV, -OFB selects OFB, and any
            // other name uses CBC with PKCS7 padding.
            if (algorithm.endsWith("-CFB")) {
                mode = "CFB";
                padding = null;
            } else {
                mode = "CBC";
            }
            byte[] cipherIv;
            if (!algorithm.endsWith("-ECB") && !"DES-EDE".equals(algorithm) && !"DES-EDE3".equals(algorithm)) {
                cipherIv = salt;
            } else {
                mode = "ECB";
                cipherIv = null;
            }
            // For OFB blockPadding stays null, so OFB and CFB decrypt through an unpadded buffered
            // cipher, while CBC and ECB strip PKCS7 padding.
            if (algorithm.endsWith("-OFB")) {
                mode = "OFB";
            } else {
                blockPadding = padding;
            }
            KeyParameter keyParameter;
            BlockCipher cipher;
            // DES-EDE names derive a 24-byte key; the last flag is true only for names without the
            // DES-EDE3 prefix, so bare DES-EDE passes true and DES-EDE3-CBC passes false.
            if (algorithm.startsWith("DES-EDE")) {
                keyParameter = g9.a_2.a(password, 24, iv, !algorithm.startsWith("DES-EDE3"));
                cipher = new DESedeEngine();
            } else if (algorithm.startsWith("DES-")) {
                keyParameter = g9.a_2.a(password, 8, iv, false);
                cipher = new DESEngine();
            } else if (algorithm.startsWith("BF-")) {
                keyParameter = g9.a_2.a(password, 16, iv, false);
                cipher = new BlowfishEngine();
            } else {
                // RC2 defaults to 128 bits unless the name says 40 or 64. The derived key has
                // keyBits / 8 bytes, for example 5 bytes for RC2-40, and keyBits is passed on to
                // RC2Parameters as well.
                int keyBits = 128;
                // Names starting RC2- but neither RC2-40- nor RC2-64-, such as RC2-CBC, keep 128
                // bits and get a 16-byte key.
                if (algorithm.startsWith("RC2-")) {
                    if (algorithm.startsWith("RC2-40-")) {
                        keyBits = 40;
                    } else if (algorithm.startsWith("RC2-64-")) {
                        keyBits = 64;
                    }
                    RC2Parameters rc2Parameters = new RC2Parameters(g9.a_2.a(password, keyBits / 8, iv, false).getKey(), keyBits);
                    cipher = new RC2Engine();
                    keyParameter = rc2Parameters;
                } else {
                    if (!algorithm.startsWith("AES-")) {
                        throw new EncryptionException("unknown encryption with private key: ".concat(algorithm));
                    }
                    // AES keys are derived from the first 8 bytes of the IV only
                    if (iv.length > 8) {
                        salt = new byte[8];
                        System.arraycopy(iv, 0, salt, 0, 8);
                    }
                    // AES-128- keeps 128 bits, giving a 16-byte key, while AES-192- gives 24 bytes
                    // and AES-256- gives 32; an AES- name with another size throws.
                    if (!algorithm.startsWith("AES-128-")) {
                        if (algorithm.startsWith("AES-192-")) {
                            keyBits = 192;
                        } else {
                            if (!algorithm.startsWith("AES-256-")) {
                                throw new EncryptionException("unknown AES encryption with private key: ".concat(algorithm));
                            }
                            keyBits = 256;
                        }
                    }
                    keyParameter = g9.a_2.a(password, keyBits / 8, salt, false);
                    cipher = AESEngine.newInstance();
                }
            }
            if (mode.equals("CBC")) {
                cipher = CBCBlockCipher.newInstance(cipher);
            } else if (mode.equals("CFB")) {
                // CFB and OFB feed back a whole block, for example 16 * 8 = 128 bits with AES.
                cipher = CFBBlockCipher.newInstance(cipher, cipher.getBlockSize() * 8);
            } else if (mode.equals("OFB")) {
                cipher = new OFBBlockCipher(cipher, cipher.getBlockSize() * 8);
            }
            try {
                // Without padding the plain buffered cipher returns exactly the processed bytes;
                // with padding, doFinal removes it.
                BufferedBlockCipher bufferedCipher = blockPadding == null ? new DefaultBufferedBlockCipher(cipher) : new PaddedBufferedBlockCipher(cipher, blockPadding);
                if (cipherIv == null) {
                    bufferedCipher.init(false, keyParameter);
                } else {
                    bufferedCipher.init(false, new ParametersWithIV(keyParameter, cipherIv, 0, cipherIv.length));
                }
                // getOutputSize is an upper bound; when padding removal leaves fewer bytes, such
                // as 27 from a 32-byte input, the result is copied into an array of exactly that
                // length.
                int outputSize = bufferedCipher.getOutputSize(keyBytes.length);
                byte[] output = new byte[outputSize];
                int processed = bufferedCipher.processBytes(keyBytes, 0, keyBytes.length, output, 0);
                int total = processed + bufferedCipher.doFinal(output, processed);
                if (total == outputSize) {
                    return output;
                }
                byte[] trimmed = new byte[total];
                System.arraycopy(output, 0, trimmed, 0, total);
                return trimmed;
            } catch (Exception e) {
                // Any cipher failure, including bad padding from a wrong password, is wrapped with
                // its cause.
                throw new EncryptionException("exception using cipher - please check password and data.", e);
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones such as EncryptionException, is rethrown
            // unchanged without being declared by this method.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void setTotalBytes(int id, long value) {
    }

    @Override
    public void setFileInfo(int id, long value, String text, String otherText) {
    }

    @Override
    public void setFailure(int id, long value, Throwable throwable) {
    }

    /**
     * Sets all three fields directly; the caller must supply the objects that the chosen tag's
     * methods cast them to.
     */
    public TaggedWrapper(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary; the boolean is not stored.
     */
    public TaggedWrapper(Object secondary, Object primary, int tag, boolean flag) {
        this.tag = tag;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaggedWrapper(s9.g_2 privateKey) {
        this.tag = 27;
        if (privateKey == null) {
            // A null key is rejected before any field is set.
            throw new NullPointerException("'privateKey' cannot be null");
        }
        this.primary = privateKey;
        // secondary becomes the engine parameters that decapsulateKemSecret casts to s9.a_2, taken
        // from a() of the key's d object.
        this.secondary = ((s9.f_2) privateKey.d).a();
    }

    public TaggedWrapper(t_2 adapter) {
        this.tag = 7;
        this.primary = adapter;
        // Starts with an empty list, so the first non-empty list given to updateFileList is
        // reported as a plain insert.
        this.secondary = kotlin.collections.CollectionsKt.emptyList();
    }

    public TaggedWrapper(u0.a_2 controller) {
        this.tag = 28;
        this.primary = controller;
        // primary is the controller used by performRestore and saveState.
        this.secondary = new t7.d_2(controller);
    }

    public TaggedWrapper(P_2 fragmentManager) {
        this.tag = 17;
        this.primary = fragmentManager;
        // The listener list is a CopyOnWriteArrayList, whose iterators work on a snapshot, so the
        // dispatch methods can iterate it while other threads change it.
        this.secondary = new CopyOnWriteArrayList<>();
    }

    public TaggedWrapper(int tag) {
        this.tag = tag;
        // Tags with no case here, including any number other than 6, 11, 13, 14, 18 and 23, get
        // the lock and map used by findConnection.
        switch (tag) {
            case 6:
                // Tag 6 leaves both fields null.
                return;
            case 11:
                // Choreographer.getInstance throws on a thread without a Looper, and myLooper
                // returns that thread's Looper.
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
            case 13:
                // Tag 13 is the task store: primary maps ids to tasks and secondary maps ids to
                // segment lists, each guarded by its own monitor.
                this.primary = new SparseArray<>();
                this.secondary = new SparseArray<>();
                return;
            case 14:
                // Tag 14 gets two int arrays of length 10.
                this.primary = new int[10];
                this.secondary = new int[10];
                return;
            case 18:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 23:
                this.primary = new F7.c_2();
                this.secondary = new q7.c_2();
                return;
            default:
                this.primary = new ReentrantLock();
                this.secondary = new HashMap<>();
                return;
        }
    }

    public TaggedWrapper(RecyclerView recyclerView) {
        this.tag = 10;
        // The Rect is scratch space reused by getChildHeight and getScrollOffset, so calls must
        // not overlap.
        this.secondary = new Rect();
        this.primary = recyclerView;
    }

    public TaggedWrapper(String pattern, FileFilter filter) {
        this.tag = 19;
        D6.a_2 matcher = new D6.a_2();
        // The pattern is kept as characters; a null filter is allowed and skipped by accept.
        matcher.a = pattern.toCharArray();
        this.primary = matcher;
        this.secondary = filter;
    }

    public TaggedWrapper(c_2 source) {
        this.tag = 0;
        // primary holds a logger for this class and secondary the given source.
        this.primary = org.slf4j.LoggerFactory.getLogger(TaggedWrapper.class);
        this.secondary = source;
    }

    public TaggedWrapper(StableIdStorage.IsolatedStableIdStorage idStorage) {
        this.tag = 25;
        this.secondary = idStorage;
        // Starts with an empty local-to-global map; ids are drawn from the counter of the given
        // storage.
        this.primary = new t.h_2();
    }

    public TaggedWrapper(T_2 callback) {
        this.tag = 26;
        this.primary = callback;
        w0_2 boundFlags = new w0_2();
        // b starts at 0; every bound query overwrites b along with the bounds.
        boundFlags.b = 0;
        this.secondary = boundFlags;
    }

    public TaggedWrapper(EditText editText) {
        this.tag = 15;
        this.primary = editText;
        e0.j textWatcher = new e0.j(editText);
        this.secondary = textWatcher;
        // The text watcher is attached to the EditText at construction.
        editText.addTextChangedListener(textWatcher);
        // A single editable factory is created once for all wrapped EditTexts, using a check, a
        // lock on e0.a_2.a and a second check so two threads do not both create it.
        if (e0.a_2.b == null) {
            Object lock = e0.a_2.a;
            synchronized (lock) {
                if (e0.a_2.b == null) {
                    e0.a_2 editableFactory = new e0.a_2();
                    try {
                        // Failure to load DynamicLayout$ChangeWatcher is swallowed, leaving c
                        // unset while the factory is still installed.
                        e0.a_2.c = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                e0.a_2.class.getClassLoader());
                    } catch (Throwable ignored) {
                    }
                    e0.a_2.b = editableFactory;
                }
            }
        }
        editText.setEditableFactory(e0.a_2.b);
    }

    public TaggedWrapper(D0.k_2 viewGroup) {
        this.tag = 3;
        this.secondary = viewGroup;
        // The Rect is scratch space for merging child insets in onApplyWindowInsets.
        this.primary = new Rect();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no runtime check happens and the original throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
