/*
 * Offers one static helper, ranzhomchel, which writes a fixed message to this class's SLF4J logger
 * at info level. The private constructor throws, so no instance can be created.
 */
package github.monkeybiznec.bedlam;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SUtils {
    private static final Logger log = LoggerFactory.getLogger(SUtils.class);

    public static void ranzhomchel() {
        log.info("рофу мена не существует");
    }

    private SUtils() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
