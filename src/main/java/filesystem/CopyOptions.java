/*
 * Immutable value object: every setting is final and fixed by the constructor, so one instance can
 * be shared for a whole copy.
 */
package filesystem;

import progress.ProgressListener;

/**
 * How a copy runs: replace an existing target, refuse atomic moves, don't follow links, and how
 * often progress is reported.
 */
public final class CopyOptions {
    public final boolean replaceExisting;
    public final boolean atomicMove;
    public final boolean noFollowLinks;
    /**
     * Stored as given; no range check is made, so zero or negative values pass through.
     */
    public final long progressIntervalMillis;
    public final ProgressListener progressListener;

    public CopyOptions(boolean replaceExisting, boolean atomicMove, boolean noFollowLinks,
            long progressIntervalMillis, ProgressListener progressListener) {
        this.replaceExisting = replaceExisting;
        this.atomicMove = atomicMove;
        this.noFollowLinks = noFollowLinks;
        this.progressIntervalMillis = progressIntervalMillis;
        this.progressListener = progressListener;
    }
}
