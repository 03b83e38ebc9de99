package app.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.security.SecureRandom;
import java.security.Security;

import org.apache.ftpserver.ftplet.FtpFile;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.crypto.digests.SHAKEDigest;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.ECPointMap;
import org.bouncycastle.openssl.EncryptionException;
import org.bouncycastle.openssl.PEMEncryptor;
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder;
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberKEMGenerator;
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberKeyGenerationParameters;
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberKeyPairGenerator;
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberParameters;
import org.bouncycastle.pqc.crypto.crystals.kyber.KyberPrivateKeyParameters;
import org.junit.Test;

import D6.a_2;
import X8.p_2;
import app.solver.SolverVariable;
import X8.z_2;

public class TaggedWrapperTest {
    @Test
    public void kyberDecapsulationRecoversBcprovSecretAndRejectsTamperedCipherText() {
        KyberParameters[] sets = {KyberParameters.kyber512, KyberParameters.kyber768, KyberParameters.kyber1024};
        int[] ks = {2, 3, 4};
        for (int set = 0; set < sets.length; set++) {
            KyberKeyPairGenerator generator = new KyberKeyPairGenerator();
            generator.init(new KyberKeyGenerationParameters(new SecureRandom(), sets[set]));
            AsymmetricCipherKeyPair keyPair = generator.generateKeyPair();
            SecretWithEncapsulation sent = new KyberKEMGenerator(new SecureRandom())
                    .generateEncapsulated(keyPair.getPublic());
            KyberPrivateKeyParameters privateKey = (KyberPrivateKeyParameters) keyPair.getPrivate();
            TaggedWrapper decapsulator = new TaggedWrapper(new s9.g_2(new s9.f_2(ks[set]), privateKey.getEncoded()));

            byte[] cipherText = sent.getEncapsulation();
            assertArrayEquals(sent.getSecret(), decapsulator.decapsulateKemSecret(cipherText));
            // A changed cipher text gets the implicit-rejection key SHAKE256(z || c).
            cipherText[5] ^= 1;
            byte[] encoded = privateKey.getEncoded();
            SHAKEDigest rejection = new SHAKEDigest(256);
            rejection.update(encoded, encoded.length - 32, 32);
            rejection.update(cipherText, 0, cipherText.length);
            byte[] rejected = new byte[32];
            rejection.doFinal(rejected, 0, 32);
            assertArrayEquals(rejected, decapsulator.decapsulateKemSecret(cipherText));
        }
    }

    @Test
    public void pemPrivateKeyDataDecryptsForEachCipherFamilyAndMode() throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        char[] password = "changeit".toCharArray();
        byte[] data = "-----BEGIN PRIVATE KEY DATA of some length-----".getBytes("US-ASCII");
        String[] algorithms = {"DES-EDE3-CBC", "DES-EDE-CBC", "DES-EDE3", "DES-CBC", "BF-CBC", "RC2-CBC",
                "RC2-40-CBC", "RC2-64-CBC", "AES-128-CBC", "AES-192-CFB", "AES-256-OFB", "AES-128-ECB",
                "DES-EDE3-CFB", "BF-OFB"};
        for (String algorithm : algorithms) {
            PEMEncryptor encryptor = new JcePEMEncryptorBuilder(algorithm).setProvider("BC").build(password);
            byte[] encrypted = encryptor.encrypt(data);
            a_2 secret = new a_2();
            secret.a = password;
            assertArrayEquals(algorithm, data,
                    new TaggedWrapper(0, algorithm, secret).decryptPrivateKeyData(encrypted, encryptor.getIV()));
        }
        a_2 secret = new a_2();
        secret.a = password;
        assertThrows(EncryptionException.class,
                () -> new TaggedWrapper(0, "AES-512-CBC", secret).decryptPrivateKeyData(data, new byte[16]));
    }

    @Test
    public void precomputationIsReusedWhenLargeEnoughElseMappedAndNegated() {
        X9ECParameters curve = CustomNamedCurves.getByName("secp256k1");
        ECPointMap map = curve.getCurve().getEndomorphism().getPointMap();
        ECPoint g = curve.getG();
        z_2 source = new z_2();
        source.c = new p_2[] {new p_2(g), new p_2(g.multiply(java.math.BigInteger.valueOf(3)).normalize())};
        source.e = new p_2(g.twice().normalize());
        source.f = 3;
        TaggedWrapper callback = new TaggedWrapper(0, source, new B7.e_2(new X8.A_2(map)));

        z_2 built = (z_2) callback.precompute(null);
        assertEquals(3, built.f);
        assertEquals(map.map(source.e.point), built.e.point);
        for (int index = 0; index < 2; index++) {
            assertEquals(map.map(source.c[index].point), built.c[index].point);
            assertEquals(built.c[index].point.negate(), built.d[index].point);
        }
        int countdown = built.a;
        assertSame(built, callback.precompute(built));
        assertEquals(countdown - 1, built.a);
        built.f = 2;
        assertEquals(false, built == callback.precompute(built));
    }

    @Test
    public void namesAreAcceptedByGlobAfterTheChainedFilter() {
        TaggedWrapper text = new TaggedWrapper("*.txt", null);
        assertTrue(text.accept(named("notes.txt")));
        assertFalse(text.accept(named("notes.md")));
        assertTrue(new TaggedWrapper("?.t?t", null).accept(named("a.txt")));
        assertFalse(new TaggedWrapper("?.txt", null).accept(named("ab.txt")));
        assertTrue(new TaggedWrapper("*", null).accept(named("")));
        TaggedWrapper chained = new TaggedWrapper("a*", text);
        assertTrue(chained.accept(named("ab.txt")));
        assertFalse(chained.accept(named("ab.md")));
        assertFalse(chained.accept(named("b.txt")));
    }

    /** An entry that answers getName() only. */
    private static FtpFile named(String name) {
        return (FtpFile) Proxy.newProxyInstance(FtpFile.class.getClassLoader(), new Class<?>[] {FtpFile.class},
                (proxy, method, arguments) -> name);
    }

    @Test
    public void solverVariableTextListsGoalStrengths() {
        SolverVariable variable = new SolverVariable(1);
        variable.id = 7;
        variable.clearedWeights[0] = 1.5f;
        assertEquals("[ 1.5 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] 7", new TaggedWrapper(29, variable, null).toString());
        assertEquals("[ ] null", new TaggedWrapper(29, null, null).toString());
    }
}
