/*
 * Wraps a response carrying banner images: the IEntity status pair plus a List of DataBean
 * entries, each pairing an image path with a Behavior string.
 */
package com.meltazo.shouyin.mvp.new_entity;

import com.meltazo.shouyin.mvp.base.IEntity;

import java.io.Serializable;
import java.util.List;

/**
 *@describe：广告图
 */

public class BannerEntity implements IEntity {

    /**
     * Data : [{"ImgPath":"merchantempty/3a65aad2-4f80-4f84-acbf-38c17add0e16.png","Behavior":"Activity 1"},{"ImgPath":"merchantempty/d4333c17-01b1-4992-a43d-d2eb61298b76.png","Behavior":"Activity 2"},{"ImgPath":"merchantempty/40d6d0c6-5154-4d34-a870-c2e8a45d8662.png","Behavior":"Activity 3"},{"ImgPath":"merchantempty/c988cd02-cd6a-441e-a003-30c71c81557e.png","Behavior":"Activity 4"}]
     * ErrMsg :
     * Success : 1
     */

    private List<DataBean> Data;
    private String ErrMsg;
    private int Success;


    @Override
    public String getErrMsg() {
        return ErrMsg;
    }

    @Override
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    @Override
    public int getSuccess() {
        return Success;
    }

    @Override
    public void setSuccess(int Success) {
        this.Success = Success;
    }

    /**
     * Data stays null until set, and the stored List is returned without a copy, so edits through
     * it change this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each DataBean is Serializable on its own, while the outer response does not implement
     * Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * ImgPath : merchantempty/3a65aad2-4f80-4f84-acbf-38c17add0e16.png
         * Behavior : Activity 1
         */

        private String ImgPath;
        private String Behavior;

        /**
         * In the sample, ImgPath is a path with no scheme or host, so it is not a complete address
         * by itself.
         */
        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        /**
         * Behavior is kept as free text; nothing in this class maps it to an action.
         */
        public String getBehavior() {
            return Behavior;
        }

        public void setBehavior(String Behavior) {
            this.Behavior = Behavior;
        }
    }
}
