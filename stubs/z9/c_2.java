// Stand-in for SPHINCS+'s tree-hash stack entry: a node and its height.
package z9;

public final class c_2 {
    public final byte[] a;
    public final int b;

    public c_2(byte[] node, int height) {
        this.a = node;
        this.b = height;
    }
}
