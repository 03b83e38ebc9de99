/*
 * Checked exception for a failed content resolver call, built from either a message or a cause.
 */
package me.zhanghai.android.files.provider.content.resolver;

/** A content resolver call failed. */
public class ResolverException extends Exception {
    public ResolverException(String message) {
        super(message);
    }

    public ResolverException(Throwable cause) {
        super(cause);
    }
}
