// Stand-in for the maker's ad library's ad event reporter (an ad service, not rebuilt here): there is no report server, so events only go to the log.
package report;

import android.util.Log;

public final class AdReporter {
    private AdReporter() {
    }

    /** The last argument tells which of the optional ones (sdkName, ecpm, errCode) were left out; nothing here depends on it. */
    public static void report(String requestId, AdEvent event, String sdkName, AdType type, int ecpm, String errCode, int omitted) {
        Log.d("AdReporter", event + " " + type + " requestId " + requestId + " sdk " + sdkName + " ecpm " + ecpm + " error " + errCode);
    }

    /** An ecpm given as text, in whole units; 0 when it is no number. */
    public static int parseEcpm(String ecpm) {
        try {
            return (int) Double.parseDouble(ecpm);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
