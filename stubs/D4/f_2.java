// Stand-in for the Kotlin runtime's KClass under the name the code uses.
package D4;

public final class f_2 {
    public final Class<?> a;

    public f_2(Class<?> jClass) {
        this.a = jClass;
    }

    /** The qualified name; null for local and anonymous classes. */
    public String b() {
        return a.isAnonymousClass() || a.isLocalClass() ? null : a.getCanonicalName();
    }
}
