// Stand-in for an obfuscated library's proxy delegate, handed to each decorator.
package t7;

public class d_2 {
    public boolean released;

    /** Releases the delegate; decorators holding it stop forwarding. */
    public void p() {
        released = true;
    }
}
