/*
 * Builds Delegate in one role per test, selected by constructor shape and mode number. Each test
 * compares its results with the matching Bouncy Castle class or with exact expected values. Keys,
 * GCM inputs and scalars come from a SecureRandom, so every run uses fresh values and the checks
 * rest on agreeing with the reference rather than on fixed vectors.
 */
package app.ftpserver.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.hierynomus.smbj.common.SMBRuntimeException;

import com.rapid7.client.dcerpc.io.ndr.Alignment;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

import net.engio.mbassy.bus.error.MissingPropertyException;

import org.bouncycastle.asn1.cryptopro.ECGOST3410NamedCurves;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.modes.gcm.Tables4kGCMMultiplier;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.ECGOST3410Signer;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.FixedPointUtil;
import org.bouncycastle.math.ec.ScaleXPointMap;
import org.junit.Test;

import X8.A_2;
import X8.h_2;
import X8.p_2;
import X8.r_2;

/** The crypto, SMB credit, property, byte reader and chunk roles, checked against bcprov. */
public class DelegateCryptoTest {
    private final SecureRandom random = new SecureRandom();

    @Test
    public void ecgost3410SignaturesInteroperateWithBcprov() {
        ECDomainParameters bc = new ECDomainParameters(ECGOST3410NamedCurves.getByNameX9("GostR3410-2001-CryptoPro-A"));
        // A 255-bit random number plus one lies between 1 and 2^255 and is never zero, so it
        // serves as the private scalar.
        BigInteger d = new BigInteger(255, random).add(BigInteger.ONE);
        ECPoint q = bc.getG().multiply(d).normalize();
        byte[] message = "message".getBytes();

        // Mode 0 with null arguments signs here; the signature must verify under bcprov's
        // ECGOST3410Signer and under a second Delegate set up for verification.
        Delegate signer = new Delegate(0, null, null);
        signer.init(true, new ParametersWithRandom(new ECPrivateKeyParameters(d, bc), random));
        BigInteger[] rs = signer.generateSignature(message);
        ECGOST3410Signer verifier = new ECGOST3410Signer();
        verifier.init(false, new ECPublicKeyParameters(q, bc));
        assertTrue(verifier.verifySignature(message, rs[0], rs[1]));

        Delegate check = new Delegate(0, null, null);
        check.init(false, new ECPublicKeyParameters(q, bc));
        assertTrue(check.verifySignature(message, rs[0], rs[1]));
        // A different message must fail, so the check depends on the signed data.
        assertFalse(check.verifySignature("other".getBytes(), rs[0], rs[1]));
        assertEquals(bc.getN(), check.getOrder());
    }

    @Test
    public void gcmMultiplyMatchesBcprov() {
        byte[] h = new byte[16];
        byte[] x = new byte[16];
        random.nextBytes(h);
        random.nextBytes(x);
        byte[] expected = x.clone();
        Tables4kGCMMultiplier bc = new Tables4kGCMMultiplier();
        bc.init(h);
        bc.multiplyH(expected);
        Delegate gcm = new Delegate(0, null, null);
        // Keyed twice, the second time with a copy of the same key; the result must still equal a
        // single bcprov init.
        gcm.setKey(h);
        gcm.setKey(h.clone());
        // multiplyH works in place, as in bcprov, so x itself is compared.
        gcm.multiplyH(x);
        assertArrayEquals(expected, x);
    }

    @Test
    public void precomputationMatchesBcprovCombAndMapsEndomorphism() {
        ECPoint g = ECNamedCurveTable.getByName("secp256r1").getG();
        // Mode 9 must reproduce FixedPointUtil's comb precomputation: width, offset point and
        // every lookup entry.
        Delegate comb = new Delegate(9, new p_2(g), new h_2(g.getCurve()));
        r_2 table = (r_2) comb.precompute(null);
        FixedPointPreCompInfo bc = FixedPointUtil.precompute(g);
        assertEquals(bc.getWidth(), table.c);
        assertEquals(bc.getOffset(), table.a.point);
        assertEquals(bc.getLookupTable().getSize(), table.b.m());
        for (int i = 0; i < table.b.m(); i++) {
            assertEquals(bc.getLookupTable().lookup(i), table.b.table.lookup(i));
        }
        // Handing back an existing table returns that same table.
        assertSame(table, comb.precompute(table));

        BigInteger beta = BigInteger.valueOf(3);
        // Mode 1 takes an endomorphism that scales x by beta = 3; the mapped point must equal g
        // with its x scaled by 3.
        Delegate endo = new Delegate(1, new p_2(g), new b9.b_2(new b9.GlvParameters(new A_2(new ScaleXPointMap(g.getCurve().fromBigInteger(beta))))));
        b9.a_2 mapped = (b9.a_2) endo.precompute(null);
        assertEquals(g.scaleX(g.getCurve().fromBigInteger(beta)), mapped.b.point);
        assertSame(mapped, endo.precompute(mapped));
    }

    @Test
    public void shakePairIs128And256() {
        // Holds two SHAKE digests, getData the 128-bit one and getExtra the 256-bit one, each
        // checked on 32 bytes of output over empty input.
        Delegate pair = new Delegate(21);
        for (int bits : new int[] {128, 256}) {
            byte[] expected = new byte[32];
            new SHAKEDigest(bits).doFinal(expected, 0, 32);
            byte[] output = new byte[32];
            ((SHAKEDigest) (bits == 128 ? pair.getData() : pair.getExtra())).doFinal(output, 0, 32);
            assertArrayEquals(expected, output);
        }
    }

    @Test
    public void creditsHandOutConsecutiveNumbersAndFailWhenInterrupted() {
        // The counter starts at 7 with 4 permits, so three credits come back as the consecutive
        // numbers 7, 8 and 9.
        Delegate window = new Delegate(new AtomicLong(7), new Semaphore(4), 0, false);
        assertArrayEquals(new long[] {7, 8, 9}, window.acquireCredits(3));
        // With the interrupt flag set, acquiring fails with SMBRuntimeException. The flag must
        // still be set afterwards, and Thread.interrupted clears it so later tests run
        // uninterrupted.
        Thread.currentThread().interrupt();
        assertThrows(SMBRuntimeException.class, () -> window.acquireCredits(2));
        assertTrue(Thread.interrupted());
    }

    @Test
    public void propertyLookupRefusesAbsentKeys() {
        HashMap<Object, Object> properties = new HashMap<>();
        // A key mapped to null still counts as present and yields null; only a key missing from
        // the map throws.
        properties.put("present", null);
        Delegate runtime = new Delegate(null, properties, 0, false);
        assertEquals(null, runtime.getProperty("present"));
        assertThrows(MissingPropertyException.class, () -> runtime.getProperty("absent"));
    }

    @Test
    public void readerAlignsSkipsAndVisitsInOrder() throws Exception {
        Delegate reader = new Delegate(new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9}));
        assertEquals(1, reader.readByte());
        // After byte 1, aligning to four skips the three bytes holding 2, 3 and 4, so the next
        // read gives 5.
        reader.skipPadding(Alignment.FOUR);
        assertEquals(5, reader.readByte());
        reader.skipFully(2);
        assertEquals(8, reader.readByte());
        // After 8 only the byte 9 remains, so skipping 5 runs out and throws EOFException.
        assertThrows(EOFException.class, () -> reader.skipFully(5));
        StringBuilder order = new StringBuilder();
        // accept must call a, b and c on the visitor in that order.
        reader.accept(new n3.b_2() {
            @Override public void a(Delegate in) { order.append('a'); }
            @Override public void b(Delegate in) { order.append('b'); }
            @Override public void c(Delegate in) { order.append('c'); }
        });
        assertEquals("abc", order.toString());
    }

    @Test
    public void countChunksCountsFullChunks() {
        // 10 in chunks of 4 gives 2, so a partial last chunk isn't counted; 8 divides evenly and 0
        // gives 0.
        assertEquals(2, Delegate.countChunks(10, 4));
        assertEquals(2, Delegate.countChunks(8, 4));
        assertEquals(0, Delegate.countChunks(0, 4));
    }
}
