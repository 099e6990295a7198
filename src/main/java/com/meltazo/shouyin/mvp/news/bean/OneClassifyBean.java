/*
 * First-level category list response: beside the IEntity status and message, each DataBean gives a
 * category id, its Name and an int ChildrenCategoryCount.
 */
package com.meltazo.shouyin.mvp.news.bean;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.util.List;

public class OneClassifyBean implements IEntity {

    private int Success;
    private String ErrMsg;
    /**
     * Has only a getter and starts as null, so callers should check it before iterating.
     */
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
        private int ChildrenCategoryCount;
        private String Name;

        public int getCategoryId() {
            return CategoryId;
        }

        public int getChildrenCategoryCount() {
            return ChildrenCategoryCount;
        }

        public String getName() {
            return Name;
        }
    }
}
