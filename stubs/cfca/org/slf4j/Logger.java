// Stand-in for the slf4j Logger inside the CFCA SADK jar; hands on to java.util.logging.
package cfca.org.slf4j;

public class Logger {

    private final java.util.logging.Logger logger;

    Logger(String name) {
        logger = java.util.logging.Logger.getLogger(name);
    }

    public void info(String message) {
        logger.info(message);
    }
}
