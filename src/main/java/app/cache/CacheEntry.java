/*
 * Holds five untyped fields whose meaning depends on which constructor ran, so each method only
 * works on an instance built for its role. The engine-and-seeds constructor sets up hash-based
 * hypertree signing and verifying. The int constructor prepares list builders, a suffix-list
 * loader, int arrays or a GET request. The map constructor keeps saved values pushed to observable
 * flows, and the KClass constructor creates a ViewModel lazily. For signing, sign calls signLayer,
 * which calls treeHash for each authentication node, and rootFromSignature recomputes roots for
 * both sign and verify. Using a method on an instance built for another role fails when a field is
 * cast to the wrong type.
 */
package app.cache;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import me.zhanghai.android.files.provider.root.HashAddress;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import okio.ByteString;

public final class CacheEntry implements o4.b_2 {
    /**
     * Signing layout: top-tree root, or null without a secret seed; suffix layout: exception list;
     * ViewModel layout: the model once created; request layout: an empty map.
     */
    public Object result;
    /**
     * Public seed, asset file name, HTTP method or ViewModelStore producer, depending on the
     * constructor.
     */
    public Object name;
    /**
     * Signing engine, countdown latch, headers builder, factory producer, or the first flow map
     * used by set.
     */
    public Object state;
    /**
     * Secret seed, KClass, request URL, saved values map, or an AtomicBoolean in the suffix
     * layout.
     */
    public Object source;
    /**
     * Chain helper built from the engine, suffix list, request body, extras producer, or the
     * second flow map used by set.
     */
    public Object content;

    /**
     * Computes the stored root only when a secret seed is given: treeHash from leaf 0 over the
     * full tree height, on the top layer (engine.f - 1) at tree 0. With a null seed result stays
     * null; verify still works because it takes its seed and root as arguments.
     */
    public CacheEntry(z9.g_2 engine, byte[] secretSeed, byte[] publicSeed) {
        this.source = secretSeed;
        this.name = publicSeed;
        this.state = engine;
        content = new z9.a_2(engine);
        HashAddress address = new HashAddress(22);
        address.setLayer(engine.f - 1);
        address.setTree(0L);
        if (secretSeed != null) {
            result = treeHash(secretSeed, 0, engine.j, publicSeed, address);
            return;
        }
        result = null;
    }

    /**
     * Each overload appends to a different list, so the kind-1 constructor must have created all
     * five ArrayLists first.
     */
    public void add(R0.g_2 item, Class type) {
        ((ArrayList) content).add(new o4.e_2(item, type));
    }

    public void add(T0.b_2 item, Class type) {
        ((ArrayList) state).add(new o4.e_2(item, type));
    }

    public void add(U0.a_2 item, Class type) {
        ((ArrayList) name).add(new o4.e_2(item, type));
    }

    /**
     * The lists are passed in the fixed order source, name, state, content, result, each through
     * c5.f_2.i0.
     */
    public N0.b_2 build() {
        return new N0.b_2(c5.f_2.i0((ArrayList) source), c5.f_2.i0((ArrayList) name), c5.f_2.i0((ArrayList) state),
                c5.f_2.i0((ArrayList) content), c5.f_2.i0((ArrayList) result));
    }

    /**
     * Request layout only, where state is a Headers.Builder; a non-empty value replaces any
     * earlier Cache-Control through header.
     */
    public void cacheControl(CacheControl cacheControl) {
        String value = cacheControl.toString();
        // An empty directive list removes the header instead of sending it blank.
        if (value.length() == 0) {
            ((Headers.Builder) state).removeAll("Cache-Control");
            return;
        }
        header("Cache-Control", value);
    }

    /**
     * Both p4.u_2 checks run before removeAll, and removing first makes this replace every earlier
     * value of the name instead of adding a second one.
     */
    public void header(String headerName, String value) {
        Headers.Builder headers = (Headers.Builder) this.state;
        p4.u_2.O(headerName);
        p4.u_2.P(value, headerName);
        headers.removeAll(headerName);
        p4.u_2.p(headers, headerName, value);
    }

    /**
     * Rules: an empty method throws; a null body throws for POST, PUT, PATCH, PROPPATCH and
     * REPORT; a non-null body throws unless Z9.k_2.b0 accepts the method. E.g. method("GET", null)
     * passes and method("POST", null) throws.
     */
    public void method(String method, RequestBody body) {
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException("method " + method + " must have a request body.");
            }
        } else if (!Z9.k_2.b0(method)) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        // Assigned only after validation, so a rejected call keeps the previous method and body.
        this.name = method;
        this.content = body;
    }

    @Override
    public Object getValue() {
        // On the first call the store, factory and extras producers are invoked in that order and
        // the model is cached in result; later calls return the cached model without invoking them
        // again.
        ViewModel cached = (ViewModel) result;
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) ((Function0) name).invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) ((Function0) state).invoke();
            l0.c_2 extras = (l0.c_2) ((Function0) content).invoke();
            a6.b_2 provider = new a6.b_2(store, factory, extras);
            KClass modelClass = (KClass) this.source;
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the fixed prefix plus the qualified class name; local and anonymous
            // classes have no such name and are rejected above.
            return result = provider.F(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        return cached;
    }

    /** Reads both suffix lists from the bundled asset; waiters are released on success or failure. */
    public void readList() throws IOException {
        try {
            Throwable error;
            V6.B_2 reader;
            try {
                P6.e_2 platform = P6.e_2.a;
                Context context = null;
                P6.d_2 androidPlatform;
                // Context stays null unless the platform singleton exists, and a missing context
                // or asset manager is turned into an IOException.
                if (platform != null) {
                    androidPlatform = (P6.d_2) platform;
                } else {
                    androidPlatform = null;
                }
                if (androidPlatform != null) {
                    context = androidPlatform.b();
                }
                AssetManager assets;
                if (context == null || (assets = context.getAssets()) == null) {
                    throw new IOException("Platform applicationContext not initialized");
                }
                // name holds the asset file name set by the kind-2 constructor.
                InputStream stream = assets.open((String) name);
                reader = g7.a_2.e(g7.a_2.u0(stream));
            } catch (Throwable e) {
                // Each failure path counts the latch down before rethrowing, so threads waiting on
                // state are released even when loading fails.
                error = e;
                ((CountDownLatch) state).countDown();
                throw error;
            }
            ByteString suffixList;
            ByteString exceptionList;
            try {
                // Each list is stored as an int length followed by that many bytes, the suffix
                // list first, then the exception list.
                suffixList = reader.i(reader.readInt());
                exceptionList = reader.i(reader.readInt());
            } catch (Throwable e) {
                try {
                    throw e;
                } catch (Throwable rethrown) {
                    try {
                        // On a read failure the reader and the original error go to y5.G_2.a
                        // before the error propagates.
                        y5.G_2.a(reader, e);
                        throw rethrown;
                    } catch (Throwable closeError) {
                        error = closeError;
                        ((CountDownLatch) state).countDown();
                        throw error;
                    }
                }
            }
            try {
                reader.close();
                // Both lists are published under this instance's lock so code synchronizing on it
                // sees the pair together.
                synchronized (this) {
                    D4.l_2.b(suffixList);
                    content = suffixList;
                    D4.l_2.b(exceptionList);
                    result = exceptionList;
                }
            } catch (Throwable e) {
                error = e;
                ((CountDownLatch) state).countDown();
                throw error;
            }
            ((CountDownLatch) state).countDown();
        } catch (Throwable undeclared) {
            // rethrow lets the original throwable leave unchanged even when it is a checked type
            // that this method does not declare.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores the value, then pushes it to the flow registered under the same key in state and in
     * content; a key without a flow only updates the map.
     */
    public void set(String key, Object value) {
        ((LinkedHashMap) source).put(key, value);
        MutableStateFlow stateFlow = (MutableStateFlow) ((LinkedHashMap) state).get(key);
        if (stateFlow != null) {
            stateFlow.setValue(value);
        }
        MutableStateFlow contentFlow = (MutableStateFlow) ((LinkedHashMap) content).get(key);
        if (contentFlow != null) {
            contentFlow.setValue(value);
        }
    }

    /** Signs the message through every layer of the hypertree and concatenates the layer signatures. */
    public byte[] sign(long tree, int leaf, byte[] message) {
        // Layer 0 signs the message at the given tree and leaf; each higher layer signs the root
        // recovered from the layer below.
        HashAddress address = new HashAddress(22);
        int part = 0;
        address.setLayer(0);
        address.setTree(tree);
        z9.d_2 signature = signLayer(message, (byte[]) source, leaf, (byte[]) name, address);
        z9.g_2 engine = (z9.g_2) this.state;
        int layers = engine.f;
        z9.d_2[] signatures = new z9.d_2[layers];
        signatures[0] = signature;
        address.setLayer(0);
        address.setTree(tree);
        byte[] root = rootFromSignature(leaf, signature, message, (byte[]) name, address);
        for (int layer = 1; layer < layers; layer++) {
            int height = engine.j;
            // The low height bits of tree give the leaf on the next layer and the rest give its
            // tree. E.g. height 3 and tree 45 (101101): index 45 & 7 = 5, then tree 45 >>> 3 = 5.
            int index = (int) ((1 << height) - 1 & tree);
            tree >>>= height;
            address.setLayer(layer);
            address.setTree(tree);
            z9.d_2 layerSignature = signatures[layer] = signLayer(root, (byte[]) source, index, (byte[]) name, address);
            // The top layer's root is not recomputed because no further layer signs it.
            if (layer < layers - 1) {
                root = rootFromSignature(index, layerSignature, root, (byte[]) name, address);
            }
        }
        // parts keeps one entry per layer in layer order, built from that layer's chain signature
        // and authentication path.
        byte[][] parts = new byte[layers][];
        for (; part != layers; part++) {
            z9.d_2 layerSignature = signatures[part];
            parts[part] = V9.e_2.j((byte[]) layerSignature.a, V9.e_2.m((byte[][]) layerSignature.b));
        }
        return V9.e_2.m(parts);
    }

    /** Computes the root of the subtree of the given height whose leftmost leaf is {@code start}. */
    public byte[] treeHash(byte[] secretSeed, int start, int height, byte[] publicSeed, HashAddress address) {
        // start must be a multiple of 2^height: with height 2, start 8 passes (8 >>> 2 << 2 = 8)
        // but start 6 returns null (6 >>> 2 << 2 = 4).
        if (start >>> height << height != start) {
            return null;
        }
        LinkedList stack = new LinkedList<>();
        HashAddress nodeAddress = new HashAddress(address);
        // Each of the 2^height leaves is built from its chains, then merged into the stack, whose
        // top is index 0.
        for (int leaf = 0; leaf < 1 << height; leaf++) {
            nodeAddress.setType(0);
            int index = start + leaf;
            nodeAddress.setKeyPair(index);
            z9.a_2 wots = (z9.a_2) this.content;
            HashAddress publicKeyAddress = new HashAddress(nodeAddress);
            z9.g_2 engine = wots.a;
            int length = engine.c;
            byte[][] chains = new byte[length][];
            for (int chain = 0; chain < length; chain++) {
                HashAddress chainAddress = new HashAddress(nodeAddress);
                byte[] chainBytes = (byte[]) chainAddress.data;
                chainAddress.setType(5);
                chainAddress.setKeyPair(nodeAddress.getKeyPair());
                V9.e_2.w(chainBytes, chain, 24);
                V9.e_2.w(chainBytes, 0, 28);
                byte[] secret = engine.d(chainAddress, publicSeed, secretSeed);
                chainAddress.setType(0);
                chainAddress.setKeyPair(nodeAddress.getKeyPair());
                V9.e_2.w(chainBytes, chain, 24);
                V9.e_2.w(chainBytes, 0, 28);
                chains[chain] = wots.c(secret, 0, 15, publicSeed, chainAddress);
            }
            publicKeyAddress.setType(1);
            publicKeyAddress.setKeyPair(nodeAddress.getKeyPair());
            byte[] node = engine.f(publicKeyAddress, publicSeed, V9.e_2.m(chains));
            nodeAddress.setType(2);
            nodeAddress.setTreeHeight(1);
            nodeAddress.setTreeIndex(index);
            int nodeHeight = 1;
            // Merge with stacked nodes of equal height until a taller one is on top.
            while (!stack.isEmpty() && ((z9.c_2) stack.get(0)).b == nodeHeight) {
                // Worked for height 2: leaves 0 and 1 merge into a height-2 node; leaves 2 and 3
                // merge too and then join it, leaving one height-3 entry. Height 0 yields the
                // single leaf itself.
                index = (index - 1) / 2;
                nodeAddress.setTreeIndex(index);
                z9.c_2 entry = (z9.c_2) stack.remove(0);
                node = ((z9.g_2) state).b(nodeAddress, publicSeed, entry.a, node);
                nodeHeight++;
                nodeAddress.setTreeHeight(nodeHeight);
            }
            stack.add(0, new z9.c_2(node, nodeHeight));
        }
        return ((z9.c_2) stack.get(0)).a;
    }

    public void url(HttpUrl url) {
        this.source = url;
    }

    /**
     * Rebuilds roots bottom-up with the same index split as sign, feeding each recovered root into
     * the next layer, and compares the final root with expectedRoot by content. signatures needs
     * at least one entry per layer.
     */
    public boolean verify(byte[] message, z9.d_2[] signatures, byte[] publicSeed, long tree, int leaf, byte[] expectedRoot) {
        HashAddress address = new HashAddress(22);
        z9.d_2 signature = signatures[0];
        address.setLayer(0);
        address.setTree(tree);
        byte[] node = rootFromSignature(leaf, signature, message, publicSeed, address);
        int layer = 1;
        while (true) {
            z9.g_2 engine = (z9.g_2) this.state;
            if (layer >= engine.f) {
                return Arrays.equals(expectedRoot, node);
            }
            int height = engine.j;
            int index = (int) ((1 << height) - 1 & tree);
            tree >>>= height;
            z9.d_2 layerSignature = signatures[layer];
            address.setLayer(layer);
            address.setTree(tree);
            node = rootFromSignature(index, layerSignature, node, publicSeed, address);
            layer++;
        }
    }

    /** Recovers a tree root from a one-time signature and its authentication path. */
    public byte[] rootFromSignature(int leaf, z9.d_2 signature, byte[] message, byte[] publicSeed, HashAddress address) {
        z9.g_2 engine = (z9.g_2) this.state;
        HashAddress nodeAddress = new HashAddress(address);
        byte[] nodeBytes = (byte[]) nodeAddress.data;
        int level = 0;
        nodeAddress.setType(0);
        nodeAddress.setKeyPair(leaf);
        byte[] wotsSignature = (byte[]) signature.a;
        byte[][] authPath = (byte[][]) signature.b;
        z9.a_2 wots = (z9.a_2) this.content;
        HashAddress publicKeyAddress = new HashAddress(nodeAddress);
        z9.g_2 wotsEngine = wots.a;
        int length = wotsEngine.c;
        int hashLength = wotsEngine.a;
        int[] digits = new int[length];
        wots.b(message, 0, digits, 0, wotsEngine.d);
        // The checksum sums 15 - digit over the message digits; e.g. digits 3 and 15 add 12 + 0 =
        // 12.
        int checksum = 0;
        for (int digit = 0; digit < wotsEngine.d; digit++) {
            checksum += 15 - digits[digit];
        }
        int checksumBits = wotsEngine.e * wotsEngine.b;
        // The shift moves the checksum to the top of its bytes. E.g. checksumBits 12: shift 8 - 4
        // = 4, checksumBytes (12 + 7) / 8 = 2, so the last two of the four buffer bytes feed the
        // checksum digits.
        int shiftedChecksum = checksum << 8 - checksumBits % 8;
        int checksumBytes = (checksumBits + 7) / 8;
        byte[] checksumBuffer = new byte[4];
        V9.e_2.w(checksumBuffer, shiftedChecksum, 0);
        wots.b(checksumBuffer, 4 - checksumBytes, digits, wotsEngine.d, wotsEngine.e);
        byte[] chainSignature = new byte[hashLength];
        byte[][] chains = new byte[length][];
        for (int chain = 0; chain < length; chain++) {
            V9.e_2.w(nodeBytes, chain, 24);
            System.arraycopy(wotsSignature, chain * hashLength, chainSignature, 0, hashLength);
            int chainStart = digits[chain];
            // Start digit and count 15 - digit always add up to 15, the total treeHash passes from
            // start 0.
            chains[chain] = wots.c(chainSignature, chainStart, 15 - chainStart, publicSeed, nodeAddress);
        }
        publicKeyAddress.setType(1);
        publicKeyAddress.setKeyPair(nodeAddress.getKeyPair());
        byte[] node = wotsEngine.f(publicKeyAddress, publicSeed, V9.e_2.m(chains));
        nodeAddress.setType(2);
        nodeAddress.setTreeIndex(leaf);
        int nextLevel;
        // Bit level of leaf picks the side: 0 means the node is a left child, hashed before
        // authPath[level]; 1 means it is hashed after it. E.g. leaf 5 (101) goes right, left,
        // right.
        for (; level < engine.j; level = nextLevel) {
            nextLevel = level + 1;
            nodeAddress.setTreeHeight(nextLevel);
            if ((1 << level & leaf) == 0) {
                nodeAddress.setTreeIndex(V9.e_2.b(nodeBytes, 28) / 2);
                node = engine.b(nodeAddress, publicSeed, node, authPath[level]);
            } else {
                nodeAddress.setTreeIndex((V9.e_2.b(nodeBytes, 28) - 1) / 2);
                node = engine.b(nodeAddress, publicSeed, authPath[level], node);
            }
        }
        return node;
    }

    /** Produces the one-time signature of a leaf together with its authentication path. */
    public z9.d_2 signLayer(byte[] message, byte[] secretSeed, int leaf, byte[] publicSeed, HashAddress address) {
        int height = ((z9.g_2) state).j;
        byte[][] authPath = new byte[height][];
        HashAddress treeAddress = new HashAddress(address);
        treeAddress.setType(2);
        byte[] addressBytes = (byte[]) address.data;
        treeAddress.setLayer(V9.e_2.b(addressBytes, 0));
        treeAddress.setTree(V9.e_2.c(addressBytes, 8));
        for (int level = 0; level < height; level++) {
            // Each path entry is the root of the sibling subtree at that level, whose first leaf
            // is (leaf >>> level ^ 1) << level. E.g. leaf 5 at level 1: (2 ^ 1) << 1 = 6, the
            // subtree of leaves 6 and 7; at level 0 it is leaf 4.
            authPath[level] = treeHash(secretSeed, (leaf >>> level ^ 1) << level, level, publicSeed, treeAddress);
        }
        HashAddress leafAddress = new HashAddress(address);
        leafAddress.setType(0);
        leafAddress.setKeyPair(leaf);
        z9.a_2 wots = (z9.a_2) this.content;
        HashAddress chainAddress = new HashAddress(leafAddress);
        byte[] chainBytes = (byte[]) chainAddress.data;
        z9.g_2 engine = wots.a;
        int length = engine.c;
        int checksumLength = engine.e;
        int[] digits = new int[length];
        wots.b(message, 0, digits, 0, engine.d);
        int checksum = 0;
        for (int digit = 0; digit < engine.d; digit++) {
            checksum += 15 - digits[digit];
        }
        int logW = engine.b;
        // When logW is a multiple of 8 the checksum is used without a shift.
        int shiftedChecksum = logW % 8 != 0 ? checksum << 8 - checksumLength * logW % 8 : checksum;
        int checksumBytes = (checksumLength * logW + 7) / 8;
        byte[] checksumBuffer = new byte[4];
        V9.e_2.w(checksumBuffer, shiftedChecksum, 0);
        wots.b(checksumBuffer, 4 - checksumBytes, digits, engine.d, engine.e);
        byte[][] chains = new byte[length][];
        for (int chain = 0; chain < length; chain++) {
            chainAddress.setType(5);
            chainAddress.setKeyPair(leafAddress.getKeyPair());
            V9.e_2.w(chainBytes, chain, 24);
            V9.e_2.w(chainBytes, 0, 28);
            byte[] secret = engine.d(chainAddress, publicSeed, secretSeed);
            chainAddress.setType(0);
            chainAddress.setKeyPair(leafAddress.getKeyPair());
            V9.e_2.w(chainBytes, chain, 24);
            V9.e_2.w(chainBytes, 0, 28);
            // Each chain is advanced digits[chain] steps from its secret; rootFromSignature
            // continues it for the remaining 15 - digit.
            chains[chain] = wots.c(secret, 0, digits[chain], publicSeed, chainAddress);
        }
        byte[] wotsSignature = V9.e_2.m(chains);
        return new z9.d_2(wotsSignature, authPath);
    }

    /**
     * Saved-values layout: source holds the values made from initialState, and the two flow maps
     * that set updates start empty.
     */
    public CacheEntry(Map initialState) {
        source = p4.u_2.A0(initialState);
        name = new LinkedHashMap<>();
        state = new LinkedHashMap<>();
        content = new LinkedHashMap<>();
        result = new h0.F_2(1, this);
    }

    /**
     * The producers are only stored here; getValue invokes them on first use.
     */
    public CacheEntry(KClass modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.source = modelClass;
        this.name = storeProducer;
        this.state = factoryProducer;
        this.content = extrasProducer;
    }

    /** The kind selects which of the field layouts is set up; any other value prepares a GET request. */
    public CacheEntry(int kind) {
        switch (kind) {
            case 1:
                source = new ArrayList<>();
                name = new ArrayList<>();
                state = new ArrayList<>();
                content = new ArrayList<>();
                result = new ArrayList<>();
                return;
            case 2:
                source = new AtomicBoolean(false);
                state = new CountDownLatch(1);
                // readList opens this asset and releases the latch once, whether it succeeds or
                // fails.
                name = "PublicSuffixDatabase.list";
                return;
            case 4:
                source = new int[10];
                name = new int[10];
                state = new int[10];
                content = new int[10];
                result = new int[10];
                return;
            default:
                // Request layout: method GET, fresh headers and an empty map; source stays null
                // until url is called.
                result = MapsKt.emptyMap();
                name = "GET";
                state = new Headers.Builder();
                return;
        }
    }

    /**
     * Leaves every field null, so any method that casts a field fails until that field is
     * assigned.
     */
    public CacheEntry() {}

    // Lets a checked throwable pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves as itself and the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
