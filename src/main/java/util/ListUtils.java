// Name the app's code uses for Kotlin's arrayListOf (kotlin.collections.CollectionsKt).
package util;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListUtils {

    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        // This always returns a new, growable ArrayList. With no elements it is empty.
        return CollectionsKt.arrayListOf(elements);
    }
}
