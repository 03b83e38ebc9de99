// Stand-in for SPHINCS+'s per-layer signature: the WOTS+ signature and its authentication path.
package z9;

public final class d_2 {
    public final byte[] a;
    public final byte[][] b;

    public d_2(byte[] wotsSignature, byte[][] authPath) {
        this.a = wotsSignature;
        this.b = authPath;
    }
}
