// Stand-in for an obfuscated store type, held by kind 14.
package g3;

public class q_2 {
}
