// Stands in for a message type with a shared default instance (tag-23 data; nothing reads it).
package F7;

public final class c_2 {
    public static final c_2 f = new c_2();
}
