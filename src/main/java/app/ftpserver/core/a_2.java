/*
 * A plain mutable record with public fields and no behaviour of its own. Nothing checks the values
 * stored.
 */
package app.ftpserver.core;

import java.util.List;

/** An FTP user: a name, b password, c idle seconds, d home folder, e enabled, f authorities. */
public class a_2 {
    public String a;
    public String b;
    public int c;
    public String d;
    public boolean e;
    public List<?> f;
}
