// Stand-in for the Kotlin runtime's class reference (KClass) under its shrunk name.
package D4;

public final class f_2 {
    /** The Java class referred to. */
    public final Class<?> jClass;

    public f_2(Class<?> jClass) {
        this.jClass = jClass;
    }
}
