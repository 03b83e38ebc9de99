// Stands in for bcprov's CipherParameters under its obfuscated name: the keys and parameters handed to init.
package org.bouncycastle.crypto;

public interface g_2 {
}
