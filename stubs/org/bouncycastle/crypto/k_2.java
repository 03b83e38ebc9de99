// Stands in for bcprov's CryptoServicesConstraints under its obfuscated name: the constraints in force.
package org.bouncycastle.crypto;

public class k_2 {
}
