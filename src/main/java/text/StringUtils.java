/*
 * True for null or zero-length text; spaces alone count as not empty.
 */
package text;

public final class StringUtils {

    public static final boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
