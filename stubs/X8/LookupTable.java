// Stand-in for an EC library's point lookup table; hands on to bcprov's ECLookupTable.
package X8;

import org.bouncycastle.math.ec.ECLookupTable;

public class LookupTable {
    public final ECLookupTable table;

    public LookupTable(ECLookupTable table) {
        this.table = table;
    }

    /** The number of points. */
    public int m() {
        return table.getSize();
    }
}
