/*
 * Compares TypedDelegate's key agreements with BouncyCastle's own. The number 11 selects X25519,
 * 12 selects X448, and 0 with an inner agreement selects the unified form. Each pair of results is
 * computed from opposite ends of the exchange, so matching bytes show that both sides derive one
 * secret. A Diffie-Hellman key pair generator is also checked against g^x mod p.
 */
package filedownloader.db;

import static org.junit.Assert.*;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.crypto.agreement.*;
import org.bouncycastle.crypto.params.*;
import org.junit.Test;
import params.*;

public class KeyAgreementTest {
    private final SecureRandom random = new SecureRandom();

    /**
     * The result is written at offset 3 of a buffer three bytes larger than the agreement size and
     * then copied out. A match therefore also shows that the offset argument is honoured.
     */
    private static byte[] agree(TypedDelegate agreement, CipherParameters privateKey, CipherParameters publicKey) {
        agreement.init(privateKey);
        byte[] out = new byte[agreement.getAgreementSize() + 3];
        agreement.calculateAgreement(publicKey, out, 3);
        return Arrays.copyOfRange(out, 3, out.length);
    }

    private static byte[] bcprov(RawAgreement agreement, CipherParameters privateKey,
            CipherParameters publicKey) {
        agreement.init(privateKey);
        byte[] out = new byte[agreement.getAgreementSize()];
        agreement.calculateAgreement(publicKey, out, 0);
        return out;
    }

    @Test
    public void x25519AndX448AgreeWithBcprovAndRejectAZeroResult() {
        X25519PrivateKeyParameters a = new X25519PrivateKeyParameters(random);
        X25519PrivateKeyParameters b = new X25519PrivateKeyParameters(random);
        // BouncyCastle runs with b's private key and a's public key, while TypedDelegate runs with
        // a's private key and b's public key. Agreement is symmetric, so the bytes must be equal.
        assertArrayEquals(bcprov(new X25519Agreement(), b, a.generatePublicKey()),
                agree(new TypedDelegate(11, false), new X25519PrivateKey(a.getEncoded()),
                        new X25519PublicKey(b.generatePublicKey().getEncoded())));
        X448PrivateKeyParameters c = new X448PrivateKeyParameters(random);
        X448PrivateKeyParameters d = new X448PrivateKeyParameters(random);
        assertArrayEquals(bcprov(new X448Agreement(), d, c.generatePublicKey()),
                agree(new TypedDelegate(12, false), new X448PrivateKey(c.getEncoded()),
                        new X448PublicKey(d.generatePublicKey().getEncoded())));
        // With this public key the agreement must fail with IllegalStateException instead of
        // returning bytes.
        assertThrows(IllegalStateException.class, () -> agree(new TypedDelegate(11, false),
                new X25519PrivateKey(a.getEncoded()), new X25519PublicKey(new byte[32])));
    }

    @Test
    public void unifiedAgreementRunsTheInnerOneTwice() {
        X25519PrivateKeyParameters[] k = new X25519PrivateKeyParameters[4];
        for (int i = 0; i < 4; i++) {
            k[i] = new X25519PrivateKeyParameters(random);
        }
        // Our side holds k0 and k1 privately and the peer holds k2 and k3. BouncyCastle computes
        // from the peer's side using our two public keys, and the output must match byte for byte.
        byte[] ours = agree(new TypedDelegate(0, (Object) new TypedDelegate(11, false)),
                new UnifiedPrivateKey(new X25519PrivateKey(k[0].getEncoded()),
                        new X25519PrivateKey(k[1].getEncoded())),
                new UnifiedPublicKey(new X25519PublicKey(k[2].generatePublicKey().getEncoded()),
                        new X25519PublicKey(k[3].generatePublicKey().getEncoded())));
        assertArrayEquals(bcprov(new XDHUnifiedAgreement(new X25519Agreement()),
                new XDHUPrivateParameters(k[2], k[3]),
                new XDHUPublicParameters(k[0].generatePublicKey(), k[1].generatePublicKey())), ours);
    }

    @Test
    public void dhKeyPairIsGToTheDrawnPrivateValue() {
        // A 256-bit probable prime with generator 2 keeps key generation fast for a test.
        DhGroup group = new DhGroup(BigInteger.probablePrime(256, random), BigInteger.TWO);
        TypedDelegate generator = new TypedDelegate(0, false);
        generator.init(new DhKeyGenParams(random, group));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        BigInteger x = ((DhPrivateKey) pair.getPrivate()).value;
        // The drawn private value must lie in [2, p).
        assertTrue(x.compareTo(BigInteger.TWO) >= 0 && x.compareTo(group.prime) < 0);
        assertEquals(group.generator.modPow(x, group.prime), ((DhPublicKey) pair.getPublic()).value);
    }
}
