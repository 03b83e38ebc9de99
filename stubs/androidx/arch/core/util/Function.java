// Stand-in for androidx's mapping Function (Transformations.map's argument).
package androidx.arch.core.util;

public interface Function {
    Object apply(Object input);
}
