/*
 * Room row of always_address_table holding one saved place: its name, address, coordinates and a
 * type slot. Rows are built through the constructor, which leaves id at 0. Room assigns a fresh
 * key on insert, while a caller that copies an existing row's id in through setId makes the save
 * overwrite that row instead.
 */
package com.meltezo.map.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved address: type 0 home, 1 company, 2 school, above 2 one of the others.
 */
@Entity(tableName = "always_address_table")
public class AlwaysAddressBean {
    @ColumnInfo(name = "poi_id")
    private String poiId;
    @ColumnInfo(name = "search_name")
    private String searchName;
    @ColumnInfo(name = "search_address")
    private String searchAddress;
    @ColumnInfo(name = "lat")
    private double lat;
    @ColumnInfo(name = "lng")
    private double lng;
    @ColumnInfo(name = "is_check")
    private boolean isCheck;
    @ColumnInfo(name = "type")
    private int type;
    @PrimaryKey(autoGenerate = true)
    private int id;

    public AlwaysAddressBean(String poiId, String searchName, String searchAddress, double lat, double lng, boolean isCheck, int type) {
        this.poiId = poiId;
        this.searchName = searchName;
        this.searchAddress = searchAddress;
        this.lat = lat;
        this.lng = lng;
        this.isCheck = isCheck;
        this.type = type;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getSearchName() {
        return searchName;
    }

    public String getSearchAddress() {
        return searchAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
