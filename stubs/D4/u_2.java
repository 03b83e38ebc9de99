// Stand-in for the Kotlin runtime's class-reference factory (getOrCreateKotlinClass) under its shrunk name.
package D4;

public final class u_2 {
    private u_2() {
    }

    /** The class reference of a Java class. */
    public static f_2 a(Class<?> jClass) {
        return new f_2(jClass);
    }
}
