// Stand-in for an obfuscated crypto library's marker type for cipher parameters (it declares no methods).
package org.bouncycastle.crypto;

public interface s_2 {
}
