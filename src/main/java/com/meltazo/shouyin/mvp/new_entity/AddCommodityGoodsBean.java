/*
 * Holds one entry of an image list: either an entry with a path and an image URL, or an entry
 * carrying only the addMark flag.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class AddCommodityGoodsBean {
    private boolean addMark = false;
    private String path;
    private String ImageUrl;

    /**
     * addMark keeps its false default here.
     */
    public AddCommodityGoodsBean(String path, String ImageUrl) {
        this.path = path;
        this.ImageUrl = ImageUrl;
    }

    /**
     * Path and ImageUrl stay null here, so check isAddMark before reading them.
     */
    public AddCommodityGoodsBean(boolean addMark) {
        this.addMark = addMark;
    }

    public boolean isAddMark() {
        return addMark;
    }

    public void setAddMark(boolean addMark) {
        this.addMark = addMark;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }
}
