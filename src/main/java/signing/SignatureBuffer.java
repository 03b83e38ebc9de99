/*
 * Collects message bytes through the inherited writes, then signs or verifies buf[0, count) with
 * Ed448 and zeroes those bytes. Each call uses up the message, so it must be written again before
 * the next call.
 */
package signing;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import keys.SigningKey;
import keys.VerificationKey;

import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.math.ec.rfc8032.Ed448;

/** Collects the message of an Ed448 signature, then signs or verifies it and clears itself. */
public final class SignatureBuffer extends ByteArrayOutputStream {

    public SignatureBuffer(int size) {
        super(size);
    }

    public synchronized byte[] sign(SigningKey key, byte[] context) {
        byte[] signature = new byte[Ed448PrivateKeyParameters.SIGNATURE_SIZE];
        // Signs exactly the count bytes written so far, not the whole capacity of buf.
        key.key.sign(Ed448.Algorithm.Ed448, context, buf, 0,
                count, signature, 0);
        clear();
        return signature;
    }

    public synchronized boolean verify(VerificationKey key, byte[] context, byte[] signature) {
        // A signature of the wrong length fails without verifying, but the message is still
        // cleared.
        if (signature.length != Ed448PrivateKeyParameters.SIGNATURE_SIZE) {
            clear();
            return false;
        }
        boolean valid = key.key.verify(Ed448.Algorithm.Ed448,
                context, buf, 0, count, signature, 0);
        clear();
        return valid;
    }

    private void clear() {
        // Zeroes only the written bytes; reset then sets count to 0, so the next message starts
        // empty.
        Arrays.fill(buf, 0, count, (byte) 0);
        reset();
    }
}
