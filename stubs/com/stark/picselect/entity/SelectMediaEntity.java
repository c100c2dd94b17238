/* Stand-in for the maker's media picker (com.stark.picselect, not served): a picture or video on the device. */
package com.stark.picselect.entity;

public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
