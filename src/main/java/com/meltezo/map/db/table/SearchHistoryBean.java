/*
 * Room row of search_history_table: one searched place with its coordinates and the travel type it
 * was searched under. It is created with id 0, so Room assigns the key on insert, and setId points
 * it at an existing row.
 */
package com.meltezo.map.db.table;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One searched place, kept per travel type (the search screen's tabs).
 */
@Entity(tableName = "search_history_table")
public class SearchHistoryBean {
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
    /**
     * With no ColumnInfo here, Room names this column after the field itself, travelType.
     */
    private int travelType;
    @PrimaryKey(autoGenerate = true)
    private int id;

    public SearchHistoryBean(String poiId, String searchName, String searchAddress, double lat, double lng, int travelType) {
        this.poiId = poiId;
        this.searchName = searchName;
        this.searchAddress = searchAddress;
        this.lat = lat;
        this.lng = lng;
        this.travelType = travelType;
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

    public int getTravelType() {
        return travelType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
