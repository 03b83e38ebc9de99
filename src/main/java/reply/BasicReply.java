/*
 * Builds a reply from a numeric code, such as 226, and its text.
 */
package reply;

import org.apache.ftpserver.ftplet.DefaultFtpReply;

/** An FTP reply: a code and its text, as the server sends it to the client. */
public class BasicReply extends DefaultFtpReply {
    public BasicReply(int code, String message) {
        super(code, message);
    }
}
