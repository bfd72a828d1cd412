// Stand-in for the outside SDK's network-type enum, R8-unboxed to ints 1..count (1 = Wi-Fi, the last = unknown).
package enums;

public final class EnumInts {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    // The mobile subtype of an unboxed network type (AppHelper.getNetworkType). The outside SDK's
    // table is not known here, so no subtype matches and a mobile network reads as unknown (16).
    public static int mobileSubtype(int type) {
        return -1;
    }
}
