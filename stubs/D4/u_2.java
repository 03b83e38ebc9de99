// Stand-in for the Kotlin runtime's Reflection.getOrCreateKotlinClass under the name the code uses.
package D4;

public final class u_2 {
    private u_2() {
    }

    public static f_2 a(Class<?> jClass) {
        return new f_2(jClass);
    }
}
