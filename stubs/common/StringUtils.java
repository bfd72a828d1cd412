// Stand-in for the Alipay security SDK's string helpers merged into AppHelper's report code (the SDK is not served); the log payload is sent as written.
package common;

public final class StringUtils {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    public static String toPayload(String content) {
        return content;
    }
}
