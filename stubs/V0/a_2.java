// Stand-in for an image library's memory-cache key.
package V0;

public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && a.equals(((a_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
