package com.meltezo.map.ui;

/** The page (fragment) shown last; pages compare its tag with their own name. */
public final class CurrentPage {

    /** Tag of the page shown last. */
    public static String tag;

    /**
     * No instances are made; only the static tag is used, and it starts as null.
     */
    private CurrentPage() {
    }
}
