package dao;

/**
 * Generated DAO of light_table; nothing in the app reads or writes that table, so it has no
 * methods.
 */
public final class LightDao {
}
