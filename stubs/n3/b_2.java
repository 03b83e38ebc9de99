// Stand-in for an obfuscated three-phase unmarshalling visitor.
package n3;

import java.io.IOException;

import app.ftpserver.core.Delegate;

public interface b_2 {
    void a(Delegate in) throws IOException;

    void b(Delegate in) throws IOException;

    void c(Delegate in) throws IOException;
}
