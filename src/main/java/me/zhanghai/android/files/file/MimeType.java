/*
 * Holds a MIME type string as given, without checking its form; ANY is the wildcard that matches
 * every type.
 */
package me.zhanghai.android.files.file;

/** A MIME type, such as "text/plain". */
public final class MimeType {
    public static final String ANY = "*/*";

    public final String value;

    public MimeType(String value) {
        this.value = value;
    }
}
