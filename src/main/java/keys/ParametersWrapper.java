/*
 * Wraps another CipherParameters object; code that receives the wrapper reads parameters to reach
 * the inner one.
 */
package keys;

import org.bouncycastle.crypto.CipherParameters;

/** Key parameters wrapped together with extra settings; signers unwrap {@link #parameters}. */
public class ParametersWrapper implements CipherParameters {
    public final CipherParameters parameters;

    public ParametersWrapper(CipherParameters parameters) {
        this.parameters = parameters;
    }
}
