/*
 * Holds a 32-byte address whose fields are set at fixed offsets by the setters. The copy
 * constructor clones the bytes, so changing the copy leaves the source as it was.
 */
package me.zhanghai.android.files.provider.root;

/**
 * A 32-byte hash address: layer at 0, tree at 4 (12 bytes, the low 8 from 8), type at 16, key
 * pair at 20, chain or tree height at 24, hash or tree index at 28, all big-endian.
 */
public final class HashAddress {
    public final int kind;
    /**
     * Always a byte array of length 32 held as Object, so bytes() casts it back.
     */
    public final Object data;

    public HashAddress(int kind) {
        this.kind = kind;
        this.data = new byte[32];
    }

    public HashAddress(HashAddress address) {
        this.kind = address.kind;
        this.data = ((byte[]) address.data).clone();
    }

    private byte[] bytes() {
        return (byte[]) data;
    }

    public void setLayer(int layer) {
        V9.e_2.w(bytes(), layer, 0);
    }

    public void setTree(long tree) {
        // The tree takes three words: 0 is passed for offset 4, the high 32 bits for 8 and the low
        // 32 bits for 12; for example, tree 0x100000002 passes 1 for 8 and 2 for 12.
        V9.e_2.w(bytes(), 0, 4);
        V9.e_2.w(bytes(), (int) (tree >>> 32), 8);
        V9.e_2.w(bytes(), (int) tree, 12);
    }

    /** Sets the type and clears the words after it. */
    public void setType(int type) {
        V9.e_2.w(bytes(), type, 16);
        // Offsets 20 to 31 are zeroed so that the key pair, height and index from the previous
        // type do not carry over.
        java.util.Arrays.fill(bytes(), 20, 32, (byte) 0);
    }

    public void setKeyPair(int keyPair) {
        V9.e_2.w(bytes(), keyPair, 20);
    }

    public int getKeyPair() {
        return V9.e_2.b(bytes(), 20);
    }

    public void setTreeHeight(int height) {
        V9.e_2.w(bytes(), height, 24);
    }

    public void setTreeIndex(int index) {
        V9.e_2.w(bytes(), index, 28);
    }
}
