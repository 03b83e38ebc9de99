// Stand-in for an obfuscated data input over a counting stream.
package R1;

import java.io.DataInputStream;

public class d_2 extends DataInputStream {
    public d_2(c_2 in) {
        super(in);
    }
}
