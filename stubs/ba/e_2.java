// Stands in for slf4j's LoggerFactory.
package ba;

public final class e_2 {
    private e_2() {
    }

    public static c_2 b(Class type) {
        return new c_2(type.getSimpleName());
    }
}
