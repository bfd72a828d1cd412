// The app's own helper parked under this name (not Room): registers two layouts under their "layout/<name>_0" keys.
package androidx.room;

import java.util.HashMap;

public final class b {

    private b() {
    }

    public static void D(int firstId, HashMap<String, Integer> map, String firstKey, int secondId, String secondKey) {
        map.put(firstKey, firstId);
        map.put(secondKey, secondId);
    }

    // The mobile subtype of an unboxed network type (AppHelper.getNetworkType). The outside SDK's
    // table is not known here, so no subtype matches and a mobile network reads as unknown (16).
    public static int b(int type) {
        return -1;
    }
}
