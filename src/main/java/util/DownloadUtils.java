package util;

/**
 * Formatting settings of the download engine.
 */
public class DownloadUtils {
    /** Flags for formatting the engine's SQL and log text; none are set. */
    public static int formatFlag;
}
