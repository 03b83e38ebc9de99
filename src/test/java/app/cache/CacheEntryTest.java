/*
 * Exercises several CacheEntry constructors, each giving the class a different role. The roles are
 * an OkHttp request sent to a local server, the request's method and cache-control rules, a
 * SPHINCS+ hypertree checked against Bouncy Castle keys, a ViewModel created lazily in a store,
 * and a saved-state map that pushes values to flows.
 */
package app.cache;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okio.ByteString;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.pqc.crypto.sphincsplus.*;
import org.junit.Test;

import java.security.SecureRandom;

public class CacheEntryTest {
    @Test
    public void builtRequestReachesTheServerWithMethodHeadersAndBody() throws Exception {
        // Port 0 lets the system pick a free loopback port. The handler records the method, the
        // X-Token values, Cache-Control and the body as one string.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> seen = new AtomicReference<>();
        server.createContext("/", exchange -> {
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().get("X-Token") + " "
                    + exchange.getRequestHeaders().getFirst("Cache-Control") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            // Status 204 with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            CacheEntry request = new CacheEntry(0);
            request.url(HttpUrl.get("http://127.0.0.1:" + server.getAddress().getPort() + "/up"));
            request.header("X-Token", "a");
            // Setting X-Token a second time replaces the value, so the server is expected to see
            // the list [b] rather than [a, b].
            request.header("X-Token", "b");
            request.cacheControl(new CacheControl.Builder().noCache().build());
            request.method("PUT", new BytesBody(ByteString.encodeUtf8("hello")));
            try (Response response = new OkHttpClient().newCall(HttpRequests.build(request)).execute()) {
                assertEquals(204, response.code());
            }
            assertEquals("PUT [b] no-cache hello", seen.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void requestRulesRefuseBadMethodsAndDropEmptyCacheControl() {
        CacheEntry request = new CacheEntry(3);
        BytesBody body = new BytesBody(ByteString.EMPTY);
        // POST without a body and GET with a body are both refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> request.method("POST", null));
        assertThrows(IllegalArgumentException.class, () -> request.method("GET", body));
        request.cacheControl(CacheControl.FORCE_NETWORK);
        // The empty CacheControl is expected to remove the header that FORCE_NETWORK set, leaving
        // no headers at all.
        request.cacheControl(new CacheControl.Builder().build());
        assertEquals(0, ((okhttp3.Headers.Builder) request.state).build().size());
    }

    @Test
    public void hypertreeRootMatchesBouncyCastleAndSignaturesVerify() {
        SPHINCSPlusKeyPairGenerator generator = new SPHINCSPlusKeyPairGenerator();
        // A fresh shake_128f key pair supplies the secret seed and the public seed, and the root
        // CacheEntry computes from them must equal the key's own root.
        generator.init(new SPHINCSPlusKeyGenerationParameters(new SecureRandom(), SPHINCSPlusParameters.shake_128f));
        AsymmetricCipherKeyPair keys = generator.generateKeyPair();
        SPHINCSPlusPublicKeyParameters publicKey = (SPHINCSPlusPublicKeyParameters) keys.getPublic();
        byte[] secretSeed = ((SPHINCSPlusPrivateKeyParameters) keys.getPrivate()).getSeed();
        z9.g_2 engine = new z9.g_2(16, 22, 3);
        CacheEntry tree = new CacheEntry(engine, secretSeed, publicKey.getSeed());
        byte[] root = publicKey.getRoot();
        assertArrayEquals(root, (byte[]) tree.result);

        byte[] message = ByteString.encodeUtf8("sixteen byte msg").toByteArray();
        // The index needs 36 bits, so it only fits in a long.
        long treeIndex = 0x123456789L;
        byte[] signature = tree.sign(treeIndex, 5, message);
        // Splits the signature the way the test expects it laid out. Each of engine.f layers holds
        // engine.c chains of n bytes, then engine.j authentication nodes of n bytes, so layer k
        // starts at k * (c*n + j*n).
        int n = engine.a;
        int wots = engine.c * n;
        z9.d_2[] layers = new z9.d_2[engine.f];
        for (int layer = 0, at = 0; layer < engine.f; layer++, at += wots + engine.j * n) {
            byte[][] authPath = new byte[engine.j][];
            for (int level = 0; level < engine.j; level++) {
                authPath[level] = Arrays.copyOfRange(signature, at + wots + level * n, at + wots + level * n + n);
            }
            layers[layer] = new z9.d_2(Arrays.copyOfRange(signature, at, at + wots), authPath);
        }
        assertTrue(tree.verify(message, layers, publicKey.getSeed(), treeIndex, 5, root));
        // Flipping one bit of the message must make verification fail against the same layers and
        // root.
        message[3] ^= 1;
        assertFalse(tree.verify(message, layers, publicKey.getSeed(), treeIndex, 5, root));
    }

    /**
     * Public and static so the factory can create it and the class has a canonical name for the
     * store key.
     */
    public static class Counter extends ViewModel {
    }

    @Test
    public void viewModelIsCreatedOnceUnderTheDefaultKey() {
        ViewModelStore store = new ViewModelStore();
        int[] created = {0};
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, l0.c_2 extras) {
                created[0]++;
                return (T) new Counter();
            }
        };
        CacheEntry lazy = new CacheEntry(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Counter.class), () -> store, () -> factory, () -> new l0.c_2());
        Object model = lazy.getValue();
        assertSame(model, lazy.getValue());
        // The model is stored under the default key prefix followed by the class's canonical name.
        assertSame(model, store.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + Counter.class.getCanonicalName()));
        assertEquals(1, created[0]);
        // An anonymous class has no canonical name, so no default key can be built and getValue
        // throws IllegalArgumentException.
        ViewModel local = new ViewModel() {};
        assertThrows(IllegalArgumentException.class,
                () -> new CacheEntry(kotlin.jvm.JvmClassMappingKt.getKotlinClass(local.getClass()), () -> store, () -> factory, () -> null).getValue());
    }

    @Test
    public void savedStateSetPushesToRegisteredFlows() {
        // Starts with count = 1. Putting a flow under that key in the content map lets set forward
        // the new value to it.
        CacheEntry handle = new CacheEntry(Map.of("count", 1));
        kotlinx.coroutines.flow.MutableStateFlow<Object> flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(1);
        ((Map) handle.content).put("count", flow);
        handle.set("count", 2);
        // A key with no flow is just stored; source then holds both new values.
        handle.set("other", 3);
        assertEquals(2, flow.getValue());
        assertEquals(Map.of("count", 2, "other", 3), handle.source);
    }
}
