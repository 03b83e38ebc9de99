/*
 * Narrows untyped agreement parameters to UnifiedPublicKey and throws IllegalArgumentException for
 * anything else, null included.
 */
package casts;

import params.UnifiedPublicKey;

/**
 * Checks the peer parameters handed to a unified agreement.
 */
public class CastHelper {
    public static UnifiedPublicKey checkCast(Object params) {
        if (!(params instanceof UnifiedPublicKey)) {
            throw new IllegalArgumentException("A unified agreement needs a UnifiedPublicKey");
        }
        return (UnifiedPublicKey) params;
    }
}
