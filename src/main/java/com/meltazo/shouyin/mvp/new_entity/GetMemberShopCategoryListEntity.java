/*
 * Carries one page of category rows. Six int counters place the page within the whole result:
 * current page index, page size, total items, total pages, and the start and end item indexes.
 * Datas holds the DatasBean rows for that page. Every member is a bare field behind a getter and
 * setter, so nothing here checks that the counters agree with each other or with the list's
 * length.
 */
package com.meltazo.shouyin.mvp.new_entity;

import java.util.List;

public class GetMemberShopCategoryListEntity {

    private int CurrentPageIndex;
    private int PageSize;
    private int TotalItemCount;
    private int TotalPageCount;
    private int StartItemIndex;
    private int EndItemIndex;
    /**
     * Datas stays null until setDatas runs. The getter hands out the stored reference itself, so
     * any change made through the returned list is visible in this object.
     */
    private List<DatasBean> Datas;

    public int getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public void setCurrentPageIndex(int CurrentPageIndex) {
        this.CurrentPageIndex = CurrentPageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int TotalItemCount) {
        this.TotalItemCount = TotalItemCount;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int TotalPageCount) {
        this.TotalPageCount = TotalPageCount;
    }

    public int getStartItemIndex() {
        return StartItemIndex;
    }

    public void setStartItemIndex(int StartItemIndex) {
        this.StartItemIndex = StartItemIndex;
    }

    public int getEndItemIndex() {
        return EndItemIndex;
    }

    public void setEndItemIndex(int EndItemIndex) {
        this.EndItemIndex = EndItemIndex;
    }

    public List<DatasBean> getDatas() {
        return Datas;
    }

    public void setDatas(List<DatasBean> Datas) {
        this.Datas = Datas;
    }

    /**
     * One category row with an id, a template type, a name and a sequence number, plus the Select
     * flag that only setSelect changes.
     */
    public static class DatasBean {

        private int Id;
        private int TemplType;
        private String CategoryName;
        private int Sequence;
        /**
         * The explicit false is the same value a boolean field gets by default, so every new row
         * starts unselected.
         */
        private boolean Select = false;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getTemplType() {
            return TemplType;
        }

        public void setTemplType(int TemplType) {
            this.TemplType = TemplType;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }

        public boolean isSelect() {
            return Select;
        }

        /**
         * The parameter is lower-case select, so the bare assignment writes the field Select
         * without needing this.
         */
        public void setSelect(boolean select) {
            Select = select;
        }
    }
}
