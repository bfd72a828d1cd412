/*
 * Builds a one-entry SparseArray that maps id 0 to the name "_all" and keeps it in a static field.
 */
package app.init;

import android.util.SparseArray;

public abstract class BindingIds {
    public static final SparseArray sparseNames;

    static {
        SparseArray<String> sparse = new SparseArray<>(1);
        sparse.put(0, "_all");
        sparseNames = sparse;
    }
}
