// Stands in for a plain holder object (tag-23 data; nothing reads it).
package q7;

public final class c_2 {
}
