package formatting;

import java.util.Locale;

/** Shows a distance in metres as "850m" below one kilometre and as "1.2km" from there on. */
public final class DistanceFormatter {

    private DistanceFormatter() {
    }

    public static String format(float metres) {
        if (metres < 1000f) {
            // 999.6 shows as "1000m", because the test uses the unrounded value.
            return Math.round(metres) + "m";
        }
        // Locale.US keeps the decimal dot: 1234 gives "1.2km".
        return String.format(Locale.US, "%.1fkm", metres / 1000f);
    }
}
