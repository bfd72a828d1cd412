// Stand-in for the AMap search SDK's Photo (its server can't be reached here): a picture of a place (the stand-in's places have none).
package com.amap.api.services.poisearch;

public class Photo {
    private String title;
    private String url;

    public Photo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
