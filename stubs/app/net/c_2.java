// Stands in for the source object a tag-0 wrapper holds; nothing in the code reads it.
package app.net;

public final class c_2 {
}
