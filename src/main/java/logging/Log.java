package logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/** A named logger. */
public final class Log {
    private final Logger logger;

    public Log(Class<?> owner) {
        logger = Logger.getLogger(owner.getName());
    }

    public void warn(String message) {
        logger.log(Level.WARNING, message);
    }
}
