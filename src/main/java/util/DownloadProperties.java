/*
 * One shared, mutable settings object reached through the static instance; the flag starts false.
 */
package util;

/**
 * Download engine settings.
 */
public class DownloadProperties {
    public static DownloadProperties instance = new DownloadProperties();

    /** True when the download service runs in the app's own process. */
    public boolean sameProcess;
}
