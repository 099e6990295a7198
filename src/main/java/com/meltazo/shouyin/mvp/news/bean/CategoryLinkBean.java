package com.meltazo.shouyin.mvp.news.bean;

/**
 * A chosen category: its name and id, handed on in a MessageEvent or a picker.
 */
public class CategoryLinkBean {

    private String name;
    private String categoryId;

    public CategoryLinkBean() {
    }

    public CategoryLinkBean(String name, int categoryId) {
        this.name = name;
        this.categoryId = String.valueOf(categoryId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = String.valueOf(categoryId);
    }
}
