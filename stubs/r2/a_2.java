// Stands in for smbj's null-safe equality helper.
package r2;

import java.util.Objects;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
