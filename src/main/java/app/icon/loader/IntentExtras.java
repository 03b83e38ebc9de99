/*
 * Writes and reads the document picker's intent extras and checks the size of a prime.
 */
package app.icon.loader;

import android.content.Intent;
import android.provider.DocumentsContract;

import java.math.BigInteger;

import location.InitialUri;

/** Extras of the app's own file picker, and checks of values handed in from outside. */
public final class IntentExtras {
    private IntentExtras() {
    }

    /** Puts the location the picker opens at. */
    public static void putInitialUri(Intent intent, InitialUri initialUri) {
        // The initial URI goes under DocumentsContract's standard extra key, which the system
        // picker reads.
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri.uri);
    }

    /** The picker's result: the URI of the picked document. */
    public static Object readResult(Intent intent) {
        // Intent.getData returns null when the intent carries no URI.
        return intent.getData();
    }

    /** Returns the bit length of a group prime, which must be positive. */
    public static int check(BigInteger prime) {
        // Zero and negative values throw. For example, 23 is 10111 in binary, so the result is 5.
        if (prime.signum() <= 0) {
            throw new IllegalArgumentException("The prime must be positive");
        }
        return prime.bitLength();
    }
}
