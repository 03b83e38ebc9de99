// Stand-in for a Kotlin no-argument lambda (Kotlin lambdas are Serializable) under the name the code uses.
package T5;

import java.io.Serializable;

public interface q_2 extends Serializable {
    Object a();
}
