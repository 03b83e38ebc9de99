// Stand-in for an obfuscated crypto library's cipher-parameters marker type.
package org.bouncycastle.crypto;

public interface g_2 {
}
