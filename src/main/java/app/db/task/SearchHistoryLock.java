package app.db.task;

/**
 * Holds the monitor shared by search-history insert tasks.
 */
public abstract class SearchHistoryLock {
    // Serializes inserts into the search history table
    public static volatile Object lock = new Object();
}
