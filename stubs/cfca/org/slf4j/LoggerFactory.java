// Stand-in for the slf4j LoggerFactory inside the CFCA SADK jar.
package cfca.org.slf4j;

public class LoggerFactory {

    public static Logger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }
}
