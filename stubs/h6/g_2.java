// Stand-in for an obfuscated library's decorator registration: it makes a decorator for a closeable.
package h6;

public interface g_2 {
    /** Makes a decorator that works through the proxy delegate. */
    i6.b_2 a(t7.d_2 proxyDelegate);
}
