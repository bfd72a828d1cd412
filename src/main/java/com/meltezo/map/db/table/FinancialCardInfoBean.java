package com.meltezo.map.db.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Entity of financial_card_info_table; the app stores nothing in it, so it has only its key.
 */
@Entity(tableName = "financial_card_info_table")
public class FinancialCardInfoBean {
    /**
     * While the key is 0, Room assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
}
