/*
 * Holds three final ints set once by the constructor, and it neither checks nor interprets them.
 */
package app.ftpserver.core;

/**
 * An FTP user's limit authority. Type 0: login limits (a total, b per IP); type 1: transfer rates
 * (a download, b upload).
 */
public class b_2 {
    public final int a;
    public final int b;
    public final int c;

    public b_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
