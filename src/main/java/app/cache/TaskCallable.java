/*
 * Bundles many unrelated deferred actions into one Function0. The constructor stores an integer
 * kind and an argument object, and invoke() switches on kind, casts the argument to the type that
 * branch expects and runs it. Branches range from listing the paths of FTP, SFTP, SMB and WebDAV
 * servers while each is registered in its registry, to decoding GIF and SVG images into drawables,
 * scanning the class loader's directories and jars into file-system roots, opening read-only
 * descriptors, and fetching remote interfaces from the root service. Every Throwable raised in a
 * branch leaves invoke() unchanged through sneakyThrow.
 */
package app.cache;

import app.coroutines.FtpRegistry;
import app.coroutines.SftpRegistry;
import app.coroutines.SmbRegistry;
import app.coroutines.WebDavRegistry;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.widget.L0_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.f0_2;
import androidx.preference.DialogPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import d1.H0;
import d1.Q_2;
import d1.S_2;
import d1.d0_2;
import d1.w0_2;
import d1.y0_2;


import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;

import javax.net.ssl.SSLPeerUnverifiedException;

import k5.L_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import me.zhanghai.android.files.ftpserver.FtpServerTileService;
import me.zhanghai.android.files.ftpserver.FtpServerUrlPreference;
import me.zhanghai.android.files.provider.document.DocumentPath;
import me.zhanghai.android.files.provider.linux.LinuxPath;
import me.zhanghai.android.files.provider.remote.ParcelableException;
import me.zhanghai.android.files.provider.remote.ProducerBlock;
import me.zhanghai.android.files.provider.remote.RemoteFileServiceInterface;
import me.zhanghai.android.files.provider.remote.RemoteFileSystemException;
import me.zhanghai.android.files.provider.remote.RemoteFileSystemInterface;
import me.zhanghai.android.files.provider.remote.RemotePosixFileAttributeView;
import me.zhanghai.android.files.provider.root.RootServices;
import me.zhanghai.android.files.provider.smb.SmbPath;
import me.zhanghai.android.files.storage.FtpServer;
import me.zhanghai.android.files.storage.SftpServer;
import me.zhanghai.android.files.storage.SmbServer;
import me.zhanghai.android.files.storage.WebDavServer;
import me.zhanghai.android.files.ui.DropDownView;
import me.zhanghai.android.files.ui.MaterialPreferenceDialogFragmentCompat;
import me.zhanghai.android.files.viewer.image.ImageViewerFragment;

import y5.M;

/**
 * The class keeps no state beyond its two final fields, so invoke() can be called more than once
 * and each call reruns the chosen branch from scratch against the same target.
 */
public final class TaskCallable implements Function0 {

    /**
     * Selects the branch in invoke(). Values 0 through 28 have their own cases. Any other value,
     * negative ones included, falls to the default branch, which treats target as an
     * FtpServerUrlPreference.
     */
    public final int kind;
    /**
     * Argument for the chosen branch. Each branch casts it to the type it expects, so a mismatched
     * pair fails with ClassCastException at that cast, and invoke() rethrows it.
     */
    public final Object target;

    /**
     * General constructor. Nothing here checks that kind and the type of target belong together.
     */
    public TaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The marker argument is ignored and only its static type selects this overload. Kind is fixed
     * at 19, the branch that opens target as a read-only ParcelFileDescriptor.
     */
    public TaskCallable(R0.a_2 marker, Object obj) {
        this.kind = 19;
        this.target = obj;
    }

    /**
     * Lists the SFTP server's path for invoke() kind 10. The server is added to
     * SftpRegistry.servers under that collection's monitor before any path access, and
     * SftpRegistry.unregister runs in the finally block, so that step happens whether the listing
     * succeeds or throws.
     */
    private final Object listSftpPaths() {
        try {
            SftpServer server = (SftpServer) this.target;
            Collection servers = SftpRegistry.servers;
            synchronized (servers) {
                servers.add(server);
            }
            try {
                F3.q_2 path = server.getPath();
                F3.e_2 fileSystem = path.getFileSystem();
                List list;
                try {
                    // M.p(path) is drained into a List before y5.G_2.a receives fileSystem, so the
                    // returned list is complete before that call.
                    list = CollectionsKt.toList(M.p(path));
                } catch (Throwable e) {
                    // On failure y5.G_2.a gets the same fileSystem together with the Throwable,
                    // and the original error is then rethrown. The success path makes the same
                    // call with null instead.
                    y5.G_2.a(fileSystem, e);
                    throw e;
                }
                y5.G_2.a(fileSystem, null);
                return list;
            } finally {
                // This runs after the list is built but before it reaches the caller, and also on
                // every failure path.
                SftpRegistry.unregister(server);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the listing leave the method unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same steps as listSftpPaths, carried out against SmbRegistry for invoke() kind 11.
     */
    private final Object listSmbPaths() {
        try {
            SmbServer server = (SmbServer) this.target;
            Collection servers = SmbRegistry.servers;
            synchronized (servers) {
                servers.add(server);
            }
            try {
                F3.q_2 path = server.getPath();
                F3.e_2 fileSystem = path.getFileSystem();
                List list;
                try {
                    list = CollectionsKt.toList(M.p(path));
                } catch (Throwable e) {
                    y5.G_2.a(fileSystem, e);
                    throw e;
                }
                y5.G_2.a(fileSystem, null);
                return list;
            } finally {
                SmbRegistry.unregister(server);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same steps again, carried out against WebDavRegistry for invoke() kind 12.
     */
    private final Object listWebDavPaths() {
        try {
            WebDavServer server = (WebDavServer) this.target;
            Collection servers = WebDavRegistry.servers;
            synchronized (servers) {
                servers.add(server);
            }
            try {
                F3.q_2 path = server.getPath();
                F3.e_2 fileSystem = path.getFileSystem();
                List list;
                try {
                    list = CollectionsKt.toList(M.p(path));
                } catch (Throwable e) {
                    y5.G_2.a(fileSystem, e);
                    throw e;
                }
                y5.G_2.a(fileSystem, null);
                return list;
            } finally {
                WebDavRegistry.unregister(server);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the branch picked by kind against target and returns its result. Branches that only act
     * return o4.k_2.a. The outer catch sends every Throwable through sneakyThrow, including
     * checked ones such as IOException or RemoteFileSystemException that Function0.invoke cannot
     * declare.
     */
    @Override
    public final Object invoke() {
        try {
            Object obj = this.target;
            switch (kind) {
                case 0: {
                    // Kind 0: target is a Function0 that should produce a List. The cast happens
                    // after the call, so a result that is not a List fails only at that point.
                    Function0 source = (Function0) obj;
                    List list;
                    try {
                        // lets javac accept catching a checked exception the call may throw
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        list = (List) source.invoke();
                    } catch (SSLPeerUnverifiedException e) {
                        // A peer that fails SSL verification yields an empty list instead of an
                        // exception.
                        list = CollectionsKt.emptyList();
                    }
                    return list;
                }
                case 1:
                    // Kind 1: returns a precomputed list held in target after casting it.
                    return (List) obj;
                case 2: {
                    G0.j fetcher = (G0.j) obj;
                    CacheEntry builder = new CacheEntry(0);
                    builder.method("GET", null);
                    builder.url(fetcher.c);
                    builder.header("Accept", "*/*");
                    return fetcher.a_3.newCall(HttpRequests.build(builder)).execute();
                }
                case 3: {
                    // Kind 3: collects the a values of selected responses in source.d into one
                    // flat list.
                    G0.t_2 source = (G0.t_2) obj;
                    // When source.b() is false, no responses are read and an empty list is returned.
                    if (!source.b()) {
                        return CollectionsKt.emptyList();
                    }
                    ArrayList responses = source.d;
                    ArrayList successful = new ArrayList<>();
                    int size = responses.size();
                    for (int i = 0; i < size; i++) {
                        Object response = responses.get(i);
                        // Integer division keeps only b.d values from 200 to 299. For example, 204
                        // / 100 is 2 and the response is kept, while 304 / 100 is 3 and 199 / 100
                        // is 1, and both are dropped.
                        if (((G0.n_2) response).b.d / 100 == 2) {
                            successful.add(response);
                        }
                    }
                    // Each kept response contributes its a field as an Iterable. These are
                    // flattened in order into one list, and the capacity hint is the kept count.
                    ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(successful, 10));
                    int size2 = successful.size();
                    for (int i = 0; i < size2; i++) {
                        groups.add(((G0.n_2) successful.get(i)).a);
                    }
                    ArrayList result = new ArrayList<>();
                    int size3 = groups.size();
                    for (int i = 0; i < size3; i++) {
                        CollectionsKt.toCollection((Iterable) groups.get(i), result);
                    }
                    return result;
                }
                case 4:
                    // Kind 4 delegates to SmbPath.initLazyValue with target.
                    return SmbPath.initLazyValue((SmbPath) obj);
                case 5: {
                    // Kind 5: calls connection.f2.k(2, 0, false). An IOException there is not
                    // propagated. Instead it goes to connection.a with PROTOCOL_ERROR as both of
                    // its first two arguments, and the branch still returns o4.k_2.a.
                    M6.n_2 connection = (M6.n_2) obj;
                    try {
                        connection.f2.k(2, 0, false);
                    } catch (IOException e) {
                        M6.a_2 error = M6.a_2.PROTOCOL_ERROR;
                        connection.a(error, error, e);
                    }
                    return o4.k_2.a;
                }
                case 6:
                    // Kind 6 delegates to the static O0.e_2.b with target.
                    return O0.e_2.b((O0.e_2) obj);
                case 7: {
                    // Kind 7: decodes the source stream with Movie.decodeStream and wraps the
                    // movie in a Q0.b_2 drawable built with the chosen config and options.e.
                    O0.t_2 decoder = (O0.t_2) obj;
                    O0.z_2 source = decoder.b;
                    X0.m_2 options = decoder.c;
                    // The buffer wrapping source.e() is closed on success right after decoding. On
                    // failure it goes to y5.G_2.a with the error before the rethrow.
                    V6.B_2 buffer = g7.a_2.e(new O0.q_2(source.e()));
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(buffer.G());
                    } catch (Throwable e) {
                        y5.G_2.a(buffer, e);
                        throw e;
                    }
                    buffer.close();
                    // A null movie, or one with a zero or negative side, is rejected before the
                    // drawable is built.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    // RGB_565 is chosen only for an opaque movie when options.g allows it.
                    // Otherwise a config that AndroidFtpUtils.isHardwareConfig flags becomes ARGB_8888, and any other
                    // config from options.b is kept.
                    Bitmap.Config config = movie.isOpaque() && options.g ? Bitmap.Config.RGB_565
                            : ftp.android.AndroidFtpUtils.isHardwareConfig(options.b) ? Bitmap.Config.ARGB_8888 : options.b;
                    Y0.g_2 scale = options.e;
                    X0.n_2 parameters = options.l;
                    Q0.b_2 drawable = new Q0.b_2(movie, config, scale);
                    parameters.b("coil#repeat_count");
                    // The drawable's Z1, a2, b2 and c2 fields receive fixed values, and then
                    // invalidateSelf() asks it to redraw with them.
                    drawable.Z1 = -1;
                    parameters.b("coil#animation_start_callback");
                    parameters.b("coil#animation_end_callback");
                    parameters.b("coil#animated_transformation");
                    drawable.a2 = null;
                    drawable.b2 = a1.a_2.UNCHANGED;
                    drawable.c2 = false;
                    drawable.invalidateSelf();
                    return new O0.h_2(drawable, false);
                }
                case 8: {
                    // Kind 8: parses an SVG from the source stream, works out a bitmap size,
                    // renders the document onto a new Bitmap, and returns it as a BitmapDrawable
                    // built with the Resources of options.a.
                    O0.t_2 decoder = (O0.t_2) obj;
                    O0.z_2 source = decoder.b;
                    X0.m_2 options = decoder.c;
                    V6.j bufferedSource = source.e();
                    i6.c_2 svg;
                    try {
                        // The stream is handled as in kind 7: it is closed after a successful
                        // parse, or passed to y5.G_2.a with the error before the rethrow.
                        svg = i6.c_2.m(bufferedSource.G());
                    } catch (Throwable e) {
                        y5.G_2.a(bufferedSource, e);
                        throw e;
                    }
                    bufferedSource.close();
                    RectF viewBox = svg.i();
                    // Every access to svg.c below checks for null and fails with "SVG document is
                    // empty", so a document without that root stops before any size is computed.
                    if ((S_2) svg.c == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // The SVG's own width and height come from svg.h(). The checks below treat a
                    // value of 0 or less as absent.
                    float svgWidth = svg.h().c;
                    if ((S_2) svg.c == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    float svgHeight = svg.h().d;
                    Y0.g_2 scale = options.e;
                    Y0.h_2 size = options.d;
                    o4.e_2 dimensions;
                    // When D4.l_2.a(size, Y0.h_2.c) holds, the target size is the SVG's own, with
                    // 512 replacing any non-positive side; for example, 0 by 300 becomes 512 by
                    // 300. Otherwise each side of size is resolved against scale through
                    // resolveFloatSize.
                    if (D4.l_2.a(size, Y0.h_2.c)) {
                        float height = svgHeight > 0.0F ? svgHeight : 512.0F;
                        Float width = svgWidth > 0.0F ? svgWidth : 512.0F;
                        Float boxedHeight = height;
                        dimensions = new o4.e_2(width, boxedHeight);
                    } else {
                        k3.a_2 widthDimension = size.a;
                        k3.a_2 heightDimension = size.b;
                        Float width = ftp.android.AndroidFtpUtils.resolveFloatSize(widthDimension, scale);
                        Float height = ftp.android.AndroidFtpUtils.resolveFloatSize(heightDimension, scale);
                        dimensions = new o4.e_2(width, height);
                    }
                    float dstWidth = ((Number) dimensions.c).floatValue();
                    float dstHeight = ((Number) dimensions.d).floatValue();
                    int bitmapWidth;
                    int bitmapHeight;
                    // With both sides of the SVG known, one multiplier keeps its aspect ratio.
                    // Scale ordinal 0 takes the larger ratio, 1 takes the smaller, and any other
                    // ordinal throws. For a 100 by 50 SVG and a 200 by 200 target the ratios are 2
                    // and 4, giving 400 by 200 for ordinal 0 and 200 by 100 for ordinal 1. The int
                    // casts truncate fractions.
                    if (svgWidth > 0.0F && svgHeight > 0.0F) {
                        Y0.g_2 fitScale = options.e;
                        float widthRatio = dstWidth / svgWidth;
                        float heightRatio = dstHeight / svgHeight;
                        int ordinal = fitScale.ordinal();
                        float multiplier;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            multiplier = Math.min(widthRatio, heightRatio);
                        } else {
                            multiplier = Math.max(widthRatio, heightRatio);
                        }
                        bitmapWidth = (int) (multiplier * svgWidth);
                        bitmapHeight = (int) (multiplier * svgHeight);
                    } else {
                        // If either side of the SVG is unknown, the target size is used directly,
                        // rounded to the nearest int.
                        bitmapWidth = MathKt.roundToInt(dstWidth);
                        bitmapHeight = MathKt.roundToInt(dstHeight);
                    }
                    // When svg.i() returned no rectangle but both sides are known, the root's o
                    // field gets one spanning from the origin to svgWidth by svgHeight. This
                    // happens before rendering, which reads o as rootViewBox.
                    if (viewBox == null && svgWidth > 0.0F && svgHeight > 0.0F) {
                        d0_2 boxRoot = (S_2) svg.c;
                        if (boxRoot == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        boxRoot.o = new d1.q_2(0.0F, 0.0F, svgWidth, svgHeight);
                    }
                    S_2 widthRoot = (S_2) svg.c;
                    if (widthRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // The root's r and s fields are set to 100% here. They are read back further
                    // down as rootWidth and rootHeight and applied to the viewport that spans the
                    // canvas.
                    widthRoot.r = H0.s("100%");
                    S_2 heightRoot = (S_2) svg.c;
                    if (heightRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    heightRoot.s = H0.s("100%");
                    // The bitmap takes the dimensions computed above. Bitmap.createBitmap throws
                    // IllegalArgumentException if either is 0, for example when a small target
                    // side rounds or truncates to 0.
                    Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, ftp.android.AndroidFtpUtils.toNonHardwareConfig(options.b));
                    options.l.b("coil#css");
                    Canvas canvas = new Canvas(bitmap);
                    float canvasWidth = canvas.getWidth();
                    float canvasHeight = canvas.getHeight();
                    // The viewport covers the whole canvas, which has the same size as the bitmap.
                    d1.q_2 viewPort = new d1.q_2(0.0F, 0.0F, canvasWidth, canvasHeight);
                    // The renderer is prepared on this canvas step by step: a fresh w0_2 state set
                    // up through a0 with Q_2.b(), its f cleared and h set false, a copy of it
                    // pushed onto stack e, and empty stacks g and f, all before X(), N(...) and
                    // W() run.
                    y0_2 renderer = new y0_2(0);
                    renderer.b = canvas;
                    renderer.c = svg;
                    S_2 renderRoot = (S_2) svg.c;
                    if (renderRoot == null) {
                        Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
                    } else {
                        d1.q_2 rootViewBox = renderRoot.o;
                        d1.p_2 aspectRatio = renderRoot.n;
                        renderer.d = new w0_2();
                        renderer.e = new Stack<>();
                        renderer.a0((w0_2) renderer.d, Q_2.b());
                        w0_2 state = (w0_2) renderer.d;
                        state.f = null;
                        state.h = false;
                        ((Stack) renderer.e).push(new w0_2(state));
                        renderer.g = new Stack<>();
                        renderer.f = new Stack<>();
                        Boolean rootFlag = renderRoot.d;
                        // A non-null root d value replaces h on the current state only. The copy
                        // already pushed onto e keeps h false.
                        if (rootFlag != null) {
                            ((w0_2) renderer.d).h = rootFlag;
                        }
                        renderer.X();
                        // The viewport is copied so the full-canvas one stays intact. Each of r
                        // and s that is present replaces the matching side of the copy with the
                        // result of its c method, called with the renderer and the current side.
                        d1.q_2 scaledViewPort = new d1.q_2(viewPort);
                        d1.C_2 rootWidth = renderRoot.r;
                        if (rootWidth != null) {
                            scaledViewPort.c = rootWidth.c(renderer, scaledViewPort.c);
                        }
                        d1.C_2 rootHeight = renderRoot.s;
                        if (rootHeight != null) {
                            scaledViewPort.d = rootHeight.c(renderer, scaledViewPort.d);
                        }
                        // X() is called before N(...) and W() after it, and this order is kept.
                        renderer.N(renderRoot, scaledViewPort, rootViewBox, aspectRatio);
                        renderer.W();
                    }
                    Resources resources = options.a.getResources();
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
                    return new O0.h_2(bitmapDrawable, true);
                }
                case 9: {
                    // Kind 9 repeats the steps of listSftpPaths inline for an FtpServer. The
                    // server is added to FtpRegistry.servers under its monitor, and
                    // FtpRegistry.unregister runs afterwards even when the listing fails.
                    FtpServer ftpServer = (FtpServer) obj;
                    Collection servers = FtpRegistry.servers;
                    synchronized (servers) {
                        servers.add(ftpServer);
                    }
                    try {
                        F3.q_2 path = ftpServer.getPath();
                        F3.e_2 fileSystem = path.getFileSystem();
                        List list;
                        try {
                            list = CollectionsKt.toList(M.p(path));
                        } catch (Throwable e) {
                            y5.G_2.a(fileSystem, e);
                            throw e;
                        }
                        y5.G_2.a(fileSystem, null);
                        return list;
                    } finally {
                        FtpRegistry.unregister(ftpServer);
                    }
                }
                case 10:
                    // Kinds 10 to 12 delegate to the helper for each server type. Their errors
                    // already pass through sneakyThrow inside the helper before this outer catch
                    // sees them.
                    return listSftpPaths();
                case 11:
                    return listSmbPaths();
                case 12:
                    return listWebDavPaths();
                case 13: {
                    // Kind 13: the drop-down's popup gets d() only while popup.i2 is not showing,
                    // so a repeated call leaves an open popup alone.
                    L0_2 popup = ((DropDownView) obj).popup;
                    if (!popup.i2.isShowing()) {
                        popup.d();
                    }
                    return o4.k_2.a;
                }
                case 14: {
                    // Kind 14: finds the preference this dialog fragment edits. The fragment
                    // returned by q(true) must be a p0.u_2, and the string stored under "key" in
                    // fragment.S() is looked up in the g group of that fragment's K2. A missing K2
                    // or g gives null, which is then passed to D4.l_2.b. The final cast fails if
                    // the result is not a DialogPreference.
                    h0.y_2 fragment = (MaterialPreferenceDialogFragmentCompat) obj;
                    h0.y_2 targetFragment = fragment.q(true);
                    if (!(targetFragment instanceof p0.u_2)) {
                        throw new IllegalStateException("Target fragment must implement TargetFragment interface");
                    }
                    String key = fragment.S().getString("key");
                    D4.l_2.b(key);
                    p0.z_2 manager = ((p0.u_2) targetFragment).K2;
                    PreferenceGroup screen;
                    Preference preference;
                    if (manager != null && (screen = manager.g) != null) {
                        preference = screen.K(key);
                    } else {
                        preference = null;
                    }
                    D4.l_2.b(preference);
                    return (DialogPreference) preference;
                }
                case 15: {
                    // Kind 15: gathers the paths the image viewer was opened with from the intent
                    // held in the fragment's args.
                    Intent intent = ((ImageViewerFragment.Args) ((ImageViewerFragment) obj).args.getValue()).intent;
                    D4.l_2.e("<this>", intent);
                    List uriList = (List) intent.getSerializableExtra("com.example.viewer.extra.PATH_URI_LIST");
                    Iterable uris;
                    // A non-empty URI list takes precedence. An empty or missing list falls back
                    // to the single path in the intent, and no path gives an empty list.
                    if (uriList != null && !uriList.isEmpty()) {
                        uris = uriList;
                    } else {
                        uris = null;
                    }
                    List list;
                    if (uris != null) {
                        ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uris, 10));
                        list = paths;
                        // Each URI becomes a path through F3.u_2.a, in list order. The elements
                        // are cast to URI during iteration, so a list holding another type fails
                        // here.
                        for (URI uri : (Iterable<URI>) uris) {
                            paths.add(F3.u_2.a(uri));
                        }
                    } else {
                        // c5.f_2.y reads a single path from the intent. If it returns null, the
                        // result is an empty list rather than a list holding null.
                        F3.q_2 path = c5.f_2.y(intent);
                        list = path != null ? CollectionsKt.listOf(path) : CollectionsKt.emptyList();
                    }
                    return list;
                }
                case 16: {
                    // Kind 16: collects roots for the resource locations of resourceFileSystem.d.
                    // Directories come first, each as a pair of the system file system and the
                    // directory path. They are followed by one pair per jar holding a
                    // META-INF/MANIFEST.MF, made of a zip file system read from that jar and
                    // W6.f_2.y.
                    W6.f_2 resourceFileSystem = (W6.f_2) obj;
                    ClassLoader classLoader = resourceFileSystem.d;
                    V6.n_2 systemFileSystem = resourceFileSystem.q;
                    Enumeration<URL> resources = classLoader.getResources("");
                    D4.l_2.d("getResources(...)", resources);
                    ArrayList<URL> directoryUrls = Collections.list(resources);
                    D4.l_2.d("list(...)", directoryUrls);
                    ArrayList directoryRoots = new ArrayList();
                    for (URL url : directoryUrls) {
                        D4.l_2.b(url);
                        o4.e_2 root;
                        // Only URLs with the file protocol are kept, each converted to a File
                        // through its URI. URLs with any other protocol are dropped without error.
                        if (!D4.l_2.a(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            URI uri = url.toURI();
                            V6.y_2 rootPath = k7.a_2.k(new File(uri));
                            root = new o4.e_2(systemFileSystem, rootPath);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    D4.l_2.d("getResources(...)", manifests);
                    ArrayList<URL> manifestUrls = Collections.list(manifests);
                    D4.l_2.d("list(...)", manifestUrls);
                    ArrayList jarRoots = new ArrayList();
                    for (URL url : manifestUrls) {
                        D4.l_2.b(url);
                        String urlString = url.toString();
                        D4.l_2.d("toString(...)", urlString);
                        o4.e_2 root;
                        // Only manifest URLs starting with jar:file: are handled. The jar's file
                        // URI lies between the 4-character jar: prefix and the last !, so
                        // jar:file:/x/a.jar!/META-INF/MANIFEST.MF gives file:/x/a.jar.
                        if (StringsKt.startsWith(urlString, "jar:file:", false)) {
                            int searchFrom = StringsKt.getLastIndex(urlString);
                            D4.l_2.e("<this>", urlString);
                            D4.l_2.e("string", "!");
                            int separatorIndex = urlString.lastIndexOf("!", searchFrom);
                            // A URL without any ! gives no root for that manifest.
                            if (separatorIndex != -1) {
                                String fileUri = urlString.substring(4, separatorIndex);
                                D4.l_2.d("substring(...)", fileUri);
                                URI uri = URI.create(fileUri);
                                V6.y_2 zipPath = k7.a_2.k(new File(uri));
                                // handle stays open while every record is read and is closed once
                                // the zip file system is built. On failure it is closed in the
                                // catch before the error is rethrown, and any close error is
                                // passed to p4.u_2.g with that error.
                                V6.t_2 handle = systemFileSystem.y(zipPath);
                                V6.J_2 zipFileSystem;
                                readZip: {
                                    try {
                                        // the end of central directory record sits in the last 22 + 65535 bytes
                                        long scanOffset = handle.size() - 22;
                                        // A file shorter than 22 bytes cannot hold the record. For
                                        // example, a size of 10 gives a scanOffset of -12 and this
                                        // error.
                                        if (scanOffset < 0L) {
                                            String message = "not a zip: size=" + handle.size();
                                            throw new IOException(message);
                                        }
                                        // The scan walks backwards one byte at a time from size -
                                        // 22 down to stopOffset. A 100-byte file scans offsets 78
                                        // down to 0. A 1000000-byte file scans 999978 down to
                                        // 934442.
                                        long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                        // entryIndex advances only while the central directory is
                                        // read. That read happens at most once, because a found
                                        // record ends the scan through break readZip.
                                        long entryIndex = 0L;
                                        do {
                                            V6.B_2 recordSource = g7.a_2.e(handle.a(scanOffset));
                                            W6.d_2 record = null;
                                            int commentLength = 0;
                                            try {
                                                // A record is built only where the end of central
                                                // directory signature appears at the current offset.
                                                // Elsewhere record stays null and the scan moves one
                                                // byte back.
                                                if (recordSource.a() == 101010256) {
                                                    // Each 16-bit field is masked with 0xffff so values
                                                    // above 32767 stay positive. Disk numbers other than
                                                    // 0, or an entry count on this disk that differs
                                                    // from the total, mark a spanned archive and are
                                                    // rejected.
                                                    int diskNumber = recordSource.d() & 0xffff;
                                                    int diskWithCentralDirectory = recordSource.d() & 0xffff;
                                                    long entryCount = recordSource.d() & 0xffff;
                                                    if (entryCount != (recordSource.d() & 0xffff) || diskNumber != 0
                                                            || diskWithCentralDirectory != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // The 4 skipped bytes hold the central directory
                                                    // size, which is not needed because entries are read
                                                    // by count.
                                                    recordSource.skip(4L);
                                                    // Masking with 0xffffffffL keeps offsets from 2 GiB
                                                    // up to 4 GiB positive as a long.
                                                    long centralDirectoryOffset = recordSource.a() & 0xffffffffL;
                                                    commentLength = recordSource.d() & 0xffff;
                                                    record = new W6.d_2(entryCount, commentLength, centralDirectoryOffset);
                                                    // recordSource.e is passed commentLength, and the
                                                    // same length is stored in the record and later
                                                    // carried into any ZIP64 record.
                                                    recordSource.e(commentLength);
                                                }
                                            } finally {
                                                recordSource.close();
                                            }
                                            if (record != null) {
                                                // The ZIP64 locator is 20 bytes long and sits
                                                // directly before the end of central directory
                                                // record. It is only looked for when locatorOffset
                                                // is above 0.
                                                long locatorOffset = scanOffset - 20;
                                                if (locatorOffset > 0L) {
                                                    V6.B_2 locatorSource = g7.a_2.e(handle.a(locatorOffset));
                                                    Throwable locatorFailure = null;
                                                    try {
                                                        // ZIP64 end of central directory locator
                                                        if (locatorSource.a() == 117853008) {
                                                            int locatorDisk = locatorSource.a();
                                                            long zip64RecordOffset = locatorSource.c();
                                                            // The locator must name disk 0 and a total of 1
                                                            // disk. Anything else counts as a spanned archive.
                                                            if (locatorSource.a() != 1 || locatorDisk != 0) {
                                                                throw new IOException("unsupported zip: spanned");
                                                            }
                                                            // The ZIP64 record is read at the absolute offset
                                                            // the locator gives. Its count and directory offset
                                                            // replace the 32-bit record, while the comment
                                                            // length is kept.
                                                            V6.B_2 zip64Source = g7.a_2.e(handle.a(zip64RecordOffset));
                                                            Throwable zip64Failure = null;
                                                            W6.d_2 zip64Record = null;
                                                            try {
                                                                int signature = zip64Source.a();
                                                                if (signature != 101075792) {
                                                                    String message = "bad zip: expected "
                                                                            + W6.b_2.c(101075792) + " but was "
                                                                            + W6.b_2.c(signature);
                                                                    throw new IOException(message);
                                                                }
                                                                // The 12 skipped bytes are the record size and the
                                                                // two version fields. The later 8 skipped bytes are
                                                                // the central directory size.
                                                                zip64Source.skip(12L);
                                                                int zip64DiskNumber = zip64Source.a();
                                                                int zip64DiskWithCentralDirectory = zip64Source.a();
                                                                long zip64EntryCount = zip64Source.c();
                                                                if (zip64EntryCount != zip64Source.c() || zip64DiskNumber != 0
                                                                        || zip64DiskWithCentralDirectory != 0) {
                                                                    throw new IOException("unsupported zip: spanned");
                                                                }
                                                                zip64Source.skip(8L);
                                                                long zip64DirectoryOffset = zip64Source.c();
                                                                zip64Record = new W6.d_2(zip64EntryCount, commentLength,
                                                                        zip64DirectoryOffset);
                                                            } catch (Throwable e) {
                                                                zip64Failure = e;
                                                            }
                                                            try {
                                                                zip64Source.close();
                                                            } catch (Throwable e) {
                                                                if (zip64Failure == null) {
                                                                    zip64Failure = e;
                                                                } else {
                                                                    p4.u_2.g(zip64Failure, e);
                                                                }
                                                            }
                                                            if (zip64Failure != null) {
                                                                throw zip64Failure;
                                                            }
                                                            record = zip64Record;
                                                        }
                                                    } catch (Throwable e) {
                                                        locatorFailure = e;
                                                    }
                                                    try {
                                                        locatorSource.close();
                                                    } catch (Throwable e) {
                                                        if (locatorFailure == null) {
                                                            locatorFailure = e;
                                                        } else {
                                                            p4.u_2.g(locatorFailure, e);
                                                        }
                                                    }
                                                    if (locatorFailure != null) {
                                                        throw locatorFailure;
                                                    }
                                                }
                                                ArrayList entries = new ArrayList<>();
                                                // Exactly record.a entries are read in sequence,
                                                // starting at offset record.b.
                                                V6.B_2 directorySource = g7.a_2.e(handle.a(record.b));
                                                Throwable directoryFailure = null;
                                                try {
                                                    long entryCount = record.a;
                                                    while (entryIndex < entryCount) {
                                                        W6.h_2 entry = W6.b_2.d(directorySource);
                                                        // An entry whose h offset is at or past the start of
                                                        // the central directory is rejected, because local
                                                        // headers precede the directory.
                                                        if (entry.h >= record.b) {
                                                            throw new IOException("bad zip: local file header offset >= central directory offset");
                                                        }
                                                        // Only entries for which k7.a_2.h(entry.a) holds are
                                                        // kept, but every entry read counts toward
                                                        // entryIndex.
                                                        if (k7.a_2.h(entry.a)) {
                                                            entries.add(entry);
                                                        }
                                                        entryIndex += 1L;
                                                    }
                                                } catch (Throwable e) {
                                                    directoryFailure = e;
                                                }
                                                try {
                                                    directorySource.close();
                                                } catch (Throwable e) {
                                                    if (directoryFailure == null) {
                                                        directoryFailure = e;
                                                    } else {
                                                        p4.u_2.g(directoryFailure, e);
                                                    }
                                                }
                                                if (directoryFailure != null) {
                                                    throw directoryFailure;
                                                }
                                                // W6.b_2.b turns the kept entries into a
                                                // LinkedHashMap. The zip file system is built from
                                                // that map together with the jar path and the system
                                                // file system.
                                                LinkedHashMap entriesByPath = W6.b_2.b(entries);
                                                zipFileSystem = new V6.J_2(zipPath, systemFileSystem, entriesByPath);
                                                break readZip;
                                            }
                                            // No record was found at this offset, so the scan
                                            // steps one byte back and continues while scanOffset
                                            // stays at or above stopOffset.
                                            scanOffset += -1L;
                                        } while (scanOffset >= stopOffset);
                                        // Reached only when the whole window has been scanned
                                        // without finding a record.
                                        throw new IOException("not a zip: end of central directory signature not found");
                                    } catch (Throwable e) {
                                        if (handle != null) {
                                            try {
                                                handle.close();
                                            } catch (Throwable closeError) {
                                                p4.u_2.g(e, closeError);
                                            }
                                        }
                                        throw e;
                                    }
                                }
                                try {
                                    // On success any error from this close is ignored, because all
                                    // entries have already been read into memory.
                                    handle.close();
                                } catch (Throwable e) {
                                }
                                root = new o4.e_2(zipFileSystem, W6.f_2.y);
                            } else {
                                root = null;
                            }
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    // Directory roots come before jar roots in the result, and each group keeps
                    // the class loader's enumeration order.
                    return CollectionsKt.plus(directoryRoots, jarRoots);
                }
                case 17:
                    return W_2.f((f0_2) obj);
                case 18:
                    return new c.v_2((c.x_2) obj);
                case 19: {
                    // Kind 19: opens target for reading, either directly as a LinuxPath or through
                    // C5.f_2.l for a DocumentPath.
                    F3.q_2 path = (F3.q_2) obj;
                    ParcelFileDescriptor descriptor;
                    if (path instanceof LinuxPath) {
                        // MODE_READ_ONLY matches the "r"
                        // mode used for document paths.
                        descriptor = ParcelFileDescriptor.open(path.toFile(), ParcelFileDescriptor.MODE_READ_ONLY);
                        D4.l_2.d("open(...)", descriptor);
                    } else {
                        if (!(path instanceof DocumentPath)) {
                            // Paths of any other type fail with IllegalArgumentException carrying
                            // the path's text.
                            throw new IllegalArgumentException(path.toString());
                        }
                        descriptor = C5.f_2.l((C5.a_2) path, "r");
                    }
                    return descriptor;
                }
                case 20: {
                    // Kind 20: when pending.q is above 0, E() runs now. Otherwise only X1 is set
                    // to true and E() is not called here.
                    L_2 pending = (L_2) obj;
                    if (pending.q > 0) {
                        pending.E();
                    } else {
                        pending.X1 = true;
                    }
                    return o4.k_2.a;
                }
                case 21: {
                    // Kind 21 follows the same rule as kind 20, with W1 as the flag.
                    l5.f_2 pending = (l5.f_2) obj;
                    if (pending.q > 0) {
                        pending.E();
                    } else {
                        pending.W1 = true;
                    }
                    return o4.k_2.a;
                }
                case 22: {
                    // Kind 22: asks the root service's binder interface for a remote interface for
                    // fileSystem, which is first converted through Z9.k_2.s0.
                    F3.e_2 fileSystem = (F3.e_2) obj;
                    B2.a_2 service = RootServices.remoteInterface;
                    D4.l_2.e("fileSystem", fileSystem);
                    IInterface binderInterface = ((ProducerBlock) service.d).getInterface();
                    ParcelableException exception = new ParcelableException();
                    RemoteFileSystemInterface remoteFileSystemInterface;
                    try {
                        remoteFileSystemInterface = ((RemoteFileServiceInterface) binderInterface)
                                .getRemoteFileSystemInterface(Z9.k_2.s0(fileSystem));
                    } catch (RemoteException e) {
                        // A RemoteException from the binder call is wrapped in
                        // RemoteFileSystemException before it leaves this branch.
                        throw new RemoteFileSystemException(e);
                    }
                    Exception cause = exception.exception;
                    // A non-null exception held in the ParcelableException is thrown instead of
                    // the interface being returned.
                    if (cause != null) {
                        throw cause;
                    }
                    D4.l_2.d("call(...)", remoteFileSystemInterface);
                    return remoteFileSystemInterface;
                }
                case 23: {
                    // Kind 23 takes the same steps as kind 22 to obtain a remote POSIX attribute
                    // view interface for attributeView.
                    y5.S_2 attributeView = (y5.S_2) obj;
                    B2.a_2 service = RootServices.remoteInterface;
                    D4.l_2.e("attributeView", attributeView);
                    IInterface binderInterface = ((ProducerBlock) service.d).getInterface();
                    ParcelableException exception = new ParcelableException();
                    RemotePosixFileAttributeView remotePosixFileAttributeViewInterface;
                    try {
                        remotePosixFileAttributeViewInterface = ((RemoteFileServiceInterface) binderInterface)
                                .getRemotePosixFileAttributeViewInterface(Z9.k_2.s0(attributeView));
                    } catch (RemoteException e) {
                        throw new RemoteFileSystemException(e);
                    }
                    Exception cause = exception.exception;
                    if (cause != null) {
                        throw cause;
                    }
                    D4.l_2.d("call(...)", remotePosixFileAttributeViewInterface);
                    return remotePosixFileAttributeViewInterface;
                }
                case 24:
                    // Kinds 24 and 25 return the result of U() on their respective target types.
                    return ((o5.a_2) obj).U();
                case 25:
                    return ((r5.c_2) obj).U();
                case 26: {
                    // Kind 26: passes a new t0.a_2 built from 0 and owner to the d method of
                    // owner.f().
                    androidx.lifecycle.y_2 owner = (t0.d_2) obj;
                    owner.f().d(new t0.a_2(0, owner));
                    return o4.k_2.a;
                }
                case 27:
                    ((t7.d_2) obj).p();
                    return o4.k_2.a;
                case 28: {
                    FtpServerTileService tileService = (FtpServerTileService) obj;
                    // Kind 28: hands the tile service to R2.a_2.x0 and returns o4.k_2.a.
                    R2.a_2.x0(tileService);
                    return o4.k_2.a;
                }
                default:
                    ((FtpServerUrlPreference) obj).refresh();
                    return o4.k_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original Throwable is thrown as is.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
