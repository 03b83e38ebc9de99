// Stands in for bcprov's CryptoServicesRegistrar under its obfuscated name: process-wide crypto services.
package org.bouncycastle.crypto;

import java.util.concurrent.atomic.AtomicReference;

public class n_2 {
    /** The services constraints in force; none restrict anything. */
    public static final AtomicReference<k_2> e = new AtomicReference<>(new k_2());
}
