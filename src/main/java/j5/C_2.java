/*
 * Holds one mutable counter, e, for a job's progress.
 */
package j5;

/** The progress of a file job: the bytes moved so far. */
public final class C_2 {
    public long e;
}
