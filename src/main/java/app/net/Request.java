/*
 * An immutable pair of an FTP command's name and its argument, where the argument may be null.
 */
package app.net;

/** The FTP command a reply answers: its name and its argument, or null. */
public final class Request {
    public final String command;
    public final String argument;

    public Request(String command, String argument) {
        this.command = command;
        this.argument = argument;
    }
}
