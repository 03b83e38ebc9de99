// Stand-in for androidx's mapping Function (Transformations.map's argument), under the name the code uses.
package F5;

public interface d_2 {
    Object h(Object input);
}
