// Stand-in for an obfuscated library class used as a lock object and as the password encryptor type.
package e0;

public class b_2 {
}
