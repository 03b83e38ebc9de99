// Stand-in for an obfuscated logging library's logger; hands on to java.util.logging.
package ba;

import java.util.logging.Level;
import java.util.logging.Logger;

public class c_2 {
    public final Logger logger;

    public c_2(Logger logger) {
        this.logger = logger;
    }

    /** Logs a message at the information level. */
    public void j(String message) {
        logger.info(message);
    }

    /** Logs a message with its Throwable at the warning level. */
    public void o(String message, Throwable throwable) {
        logger.log(Level.WARNING, message, throwable);
    }

    /** Logs at the information level, with "{}" replaced by the argument. */
    public void b(String format, Object argument) {
        logger.info(format.replace("{}", String.valueOf(argument)));
    }
}
