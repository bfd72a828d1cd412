// Stand-in for the UI library's clamp helpers (QMUI, not served here).
package mathutil;

public final class MathUtils {
    private MathUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFraction(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
