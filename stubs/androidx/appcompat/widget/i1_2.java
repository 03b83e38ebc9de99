// Stands in for an AppCompat widget callback interface; no member of it is called.
package androidx.appcompat.widget;

public interface i1_2 {
}
