// Stand-in for SPHINCS+'s WOTS+ one-time signature helpers (w = 16): base-w digits and hash chains.
package z9;

import me.zhanghai.android.files.provider.root.HashAddress;

public final class a_2 {
    public final g_2 a;

    public a_2(g_2 engine) {
        this.a = engine;
    }

    /** Splits bytes from offset into count base-16 digits, high nibble first, stored from outOffset. */
    public void b(byte[] bytes, int offset, int[] out, int outOffset, int count) {
        for (int i = 0; i < count; i++) {
            int value = bytes[offset + i / 2] & 0xFF;
            out[outOffset + i] = i % 2 == 0 ? value >>> 4 : value & 0xF;
        }
    }

    /** Advances a hash chain from step start by steps, each step hashed at its own hash address. */
    public byte[] c(byte[] input, int start, int steps, byte[] publicSeed, HashAddress address) {
        byte[] value = input.clone();
        byte[] data = (byte[]) address.data;
        // Start plus steps is unbounded here; bcprov's WotsPlus chain returns null once it passes
        // w minus 1.
        for (int step = start; step < start + steps; step++) {
            V9.e_2.w(data, step, 28);
            value = a.f(address, publicSeed, value);
        }
        return value;
    }
}
