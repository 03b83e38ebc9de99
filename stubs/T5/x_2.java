// Stand-in for the app's loaded-state wrapper (a successful load and its value), under the name the code uses.
package T5;

public final class x_2 {
    public final Object value;

    public x_2(Object value) {
        this.value = value;
    }
}
