package app.net;

import static org.junit.Assert.*;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;

import keys.ParametersWrapper;
import keys.SigningKey;
import keys.VerificationKey;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.signers.Ed448Signer;
import org.junit.Test;

public class PortPoolAdapterTest {

    @Test
    public void passivePortsAreHandedOutOnceAndGivenBack() {
        PortPoolAdapter pool = new PortPoolAdapter(21000, 21001, 21002);
        Set<Integer> reserved = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            reserved.add(pool.reservePort());
        }
        assertEquals(Set.of(21000, 21001, 21002), reserved);
        assertEquals(-1, pool.reservePort());
        pool.releasePort(21001);
        pool.releasePort(21001);
        pool.releasePort(21005);
        assertEquals("21001", pool.toString());
        assertEquals(21001, pool.reservePort());
        assertEquals(0, new PortPoolAdapter(0).reservePort());
    }

    @Test
    public void transportDescriptorChecksItsArgumentsAndPrintsItsName() {
        assertEquals("nio", new PortPoolAdapter(" MINA ", " NIO ", true, Object.class, Object.class,
                new Class[] {Object.class}).toString());
        try {
            new PortPoolAdapter("mina", " ", false, Object.class, Object.class, new Class[] {Object.class});
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("name is empty.", expected.getMessage());
        }
        try {
            new PortPoolAdapter("mina", "nio", false, Object.class, Object.class, new Class[0]);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("envelopeTypes is empty.", expected.getMessage());
        }
    }

    @Test
    public void ed448SignaturesMatchBouncyCastle() {
        Ed448PrivateKeyParameters privateKey = new Ed448PrivateKeyParameters(new SecureRandom());
        SigningKey signingKey = new SigningKey(privateKey);
        byte[] context = {1, 2};
        byte[] message = "message".getBytes();

        PortPoolAdapter signer = new PortPoolAdapter(context);
        signer.init(true, new ParametersWrapper(signingKey));
        signer.update(message, 0, message.length);
        byte[] signature = signer.generateSignature();

        Ed448Signer reference = new Ed448Signer(context);
        reference.init(true, privateKey);
        reference.update(message, 0, message.length);
        assertArrayEquals(reference.generateSignature(), signature);

        signer.init(false, new VerificationKey(privateKey.generatePublicKey()));
        signer.update(message, 0, message.length);
        assertTrue(signer.verifySignature(signature));
        signer.update(message, 0, message.length);
        signer.update((byte) 0);
        assertFalse(signer.verifySignature(signature));
    }
}
