/*
 * Category-list response: the IEntity status and message plus a list of top-level categories. Each
 * DataBean carries its id, Name and a list of child categories, plus a selected flag that starts
 * false and changes only through setSelected.
 */
package com.meltazo.shouyin.mvp.news.bean;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class NewCategoryListBean implements IEntity {

    private int Success;
    private String ErrMsg;
    private List<DataBean> Data;

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int CategoryId;
        /**
         * Has only a getter, so it stays null when nothing filled it.
         */
        private List<ChildrenCategoryListBean> ChildrenCategoryList;
        private String Name;
        private boolean selected;

        public int getCategoryId() {
            return CategoryId;
        }

        public List<ChildrenCategoryListBean> getChildrenCategoryList() {
            return ChildrenCategoryList;
        }

        public String getName() {
            return Name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Child entries use their own names, ChildrenCategoryId and ChildrenCategoryName, rather
         * than CategoryId and Name.
         */
        public static class ChildrenCategoryListBean {

            private int ChildrenCategoryId;
            private String ChildrenCategoryName;

            public int getChildrenCategoryId() {
                return ChildrenCategoryId;
            }

            public String getChildrenCategoryName() {
                return ChildrenCategoryName;
            }
        }
    }
}
