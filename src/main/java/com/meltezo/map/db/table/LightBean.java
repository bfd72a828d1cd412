package com.meltezo.map.db.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Entity of light_table; the app stores nothing in it, so it has only its key.
 */
@Entity(tableName = "light_table")
public class LightBean {
    /**
     * While the key is 0, Room assigns one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
}
