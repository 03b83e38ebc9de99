// Stand-in for an obfuscated library's proxy delegate, handed to each decorator; also androidx's SavedStateRegistry over its implementation.
package t7;

public class d_2 {
    /** The saved-state registry's implementation, when this is one. */
    public u0.a_2 impl;
    public boolean released;

    public d_2() {
    }

    public d_2(u0.a_2 impl) {
        this.impl = impl;
    }

    /** Releases the delegate: marks it released. */
    public void p() {
        released = true;
    }
}
