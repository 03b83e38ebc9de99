// Stands in for a message type (tag-23 data; nothing reads it).
package F7;

public final class c_2 {
}
