/*
 * Immutable holder of one session's LANG choice, where null means no language was chosen.
 */
package app.net;

/** The FTP client session a reply is built for: the language it chose with LANG, or null. */
public final class Session {
    public final String language;

    public Session(String language) {
        this.language = language;
    }
}
