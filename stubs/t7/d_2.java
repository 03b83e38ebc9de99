// Stand-in for an obfuscated library's proxy delegate, handed to each decorator.
package t7;

public class d_2 {
}
