/*
 * Holds one page of a listing: the paging counters the page came with and a Datas list of
 * DatasBean rows. Each row pairs a nested MenDianBean (name, location and contact fields) with
 * template type, applet flag, product count and postage fields. The class computes nothing, and
 * every counter is returned exactly as set. Any relation between them, such as the page count
 * matching the item count divided by the page size, is not checked here. The nested classes are
 * static, plain holders.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class MemberShopListEntity {

    /**
     * All paging ints default to 0 when never set, so a page index of 0 may be a real value or a
     * missing one. Whether indexes start at 0 or 1 is not fixed by this class.
     */
    private int CurrentPageIndex;
    private int PageSize;
    private int TotalItemCount;
    private int TotalPageCount;
    private int StartItemIndex;
    private int EndItemIndex;
    /**
     * Null until set, which differs from an empty page, so callers iterating it must check for
     * null first. The getter hands back the stored list itself, not a copy.
     */
    private java.util.List<DatasBean> Datas;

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

    public java.util.List<DatasBean> getDatas() {
        return Datas;
    }

    public void setDatas(java.util.List<DatasBean> Datas) {
        this.Datas = Datas;
    }

    /**
     * One row of the list. Unlike MemberShopStoreInfoEntity, it has no ProductOnlineNum field.
     */
    public static class DatasBean {

        /**
         * Null until set, so row code must check it before reading store fields.
         */
        private MenDianBean MenDian;
        private int ShopTemplType;
        private boolean IsWeChatApplet;
        private int ProductNum;
        /**
         * PostageId and PostageName are stored separately. Nothing here keeps the name matching
         * the id.
         */
        private int PostageId;
        private String PostageName;

        public MenDianBean getMenDian() {
            return MenDian;
        }

        public void setMenDian(MenDianBean MenDian) {
            this.MenDian = MenDian;
        }

        public int getShopTemplType() {
            return ShopTemplType;
        }

        public void setShopTemplType(int ShopTemplType) {
            this.ShopTemplType = ShopTemplType;
        }

        public boolean isIsWeChatApplet() {
            return IsWeChatApplet;
        }

        public void setIsWeChatApplet(boolean IsWeChatApplet) {
            this.IsWeChatApplet = IsWeChatApplet;
        }

        public int getProductNum() {
            return ProductNum;
        }

        public void setProductNum(int ProductNum) {
            this.ProductNum = ProductNum;
        }

        public int getPostageId() {
            return PostageId;
        }

        public void setPostageId(int PostageId) {
            this.PostageId = PostageId;
        }

        public String getPostageName() {
            return PostageName;
        }

        public void setPostageName(String PostageName) {
            this.PostageName = PostageName;
        }

        /**
         * Has the same fields as MemberShopStoreInfoEntity.MenDianBean but is a distinct type. An
         * instance of one cannot be assigned to the other, so data must be copied field by field.
         */
        public static class MenDianBean {

            private int ID;
            private String Name;
            /**
             * Address is held alongside Province, City, Area and Addtext, and no field here is
             * built from the others.
             */
            private String Address;
            private String Province;
            private String City;
            private String Area;
            private String Addtext;
            private String Telephone;
            private int ClassID;
            private String MdClassName;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getArea() {
                return Area;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public String getAddtext() {
                return Addtext;
            }

            public void setAddtext(String Addtext) {
                this.Addtext = Addtext;
            }

            public String getTelephone() {
                return Telephone;
            }

            public void setTelephone(String Telephone) {
                this.Telephone = Telephone;
            }

            public int getClassID() {
                return ClassID;
            }

            public void setClassID(int ClassID) {
                this.ClassID = ClassID;
            }

            public String getMdClassName() {
                return MdClassName;
            }

            public void setMdClassName(String MdClassName) {
                this.MdClassName = MdClassName;
            }
        }
    }
}
