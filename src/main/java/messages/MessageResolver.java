/*
 * Looks up an FTP reply text in a per-language table, falling back from the most specific key to a
 * default. It then fills in the request's placeholders.
 */
package messages;

import java.util.Properties;

import app.net.Request;
import app.net.ServerContext;
import app.net.Session;

/** Finds an FTP reply's text in the server's table for the session's language. */
public final class MessageResolver {
    private MessageResolver() {}

    /**
     * The text under "code.subId", else under "code", else basicMessage; "{cmd}" and "{arg}" in it
     * become the request's command and argument.
     */
    public static String resolve(Session session, Request request, ServerContext context, int code,
            String subId, String basicMessage) {
        // A null session passes a null language, so the choice of table then rests on the context
        // alone.
        Properties table = context.getMessages(session == null ? null : session.language);
        // Example: code 550 with subId "perm" tries "550.perm" first; a null subId goes straight
        // to "550".
        String text = subId == null ? null : table.getProperty(code + "." + subId);
        if (text == null) {
            text = table.getProperty(String.valueOf(code), basicMessage);
        }
        // Reached only when basicMessage is null as well, so callers never get null back.
        if (text == null) {
            return "";
        }
        // A null command or argument becomes empty text, so its placeholder is removed rather than
        // filled with "null".
        if (request != null) {
            text = text.replace("{cmd}", request.command == null ? "" : request.command)
                    .replace("{arg}", request.argument == null ? "" : request.argument);
        }
        return text;
    }
}
