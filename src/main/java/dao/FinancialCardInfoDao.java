package dao;

/**
 * Generated DAO of financial_card_info_table; nothing in the app reads or writes that table, so
 * it has no methods.
 */
public final class FinancialCardInfoDao {
}
