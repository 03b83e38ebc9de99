// Stands in for the constraint solver's variable (goal strengths Z) until app.solver compiles.
package w;

public class f_2 {
    public final float[] Z = new float[9];
}
