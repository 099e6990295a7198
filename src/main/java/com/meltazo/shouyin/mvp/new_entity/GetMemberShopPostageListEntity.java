/*
 * Wraps a list of postage options, each an int id with a name; the list getter returns the stored
 * list itself.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

public class GetMemberShopPostageListEntity {

    private List<DatasBean> Datas;

    public List<DatasBean> getDatas() {
        return Datas;
    }

    public static class DatasBean {

        private int Id;
        private String PostageName;

        public int getId() {
            return Id;
        }

        public String getPostageName() {
            return PostageName;
        }
    }
}
