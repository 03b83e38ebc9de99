// Stands in for bcprov's KyberPrivateKeyParameters, over its encoding.
package s9;

public final class g_2 {
    private final byte[] encoded;
    /** The parameter set. */
    public final Object d;

    public g_2(f_2 parameters, byte[] encoded) {
        d = parameters;
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }
}
