/*
 * Holds one store's information. It has a nested MenDianBean with identity, location and contact
 * strings, plus template type, applet flag, total and online product counts, and a postage id with
 * its name. Getters return fields as stored, and setters assign without checks. Its fields match
 * MemberShopListEntity.DatasBean plus one extra, ProductOnlineNum, yet the two classes are
 * unrelated types.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class MemberShopStoreInfoEntity {

    /**
     * Null until set, so callers must check it before reading name or address fields.
     */
    private MenDianBean MenDian;
    private int ShopTemplType;
    private boolean IsWeChatApplet;
    /**
     * ProductNum and ProductOnlineNum are independent ints. Nothing here keeps the online count at
     * or below the total, and both read 0 when unset.
     */
    private int ProductNum;
    private int ProductOnlineNum;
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

    public int getProductOnlineNum() {
        return ProductOnlineNum;
    }

    public void setProductOnlineNum(int ProductOnlineNum) {
        this.ProductOnlineNum = ProductOnlineNum;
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
     * Static nested type, so code can create it without an outer instance. It is a separate class
     * from the same-named type inside MemberShopListEntity.DatasBean.
     */
    public static class MenDianBean {

        private int ID;
        private String Name;
        private String Address;
        private String Province;
        private String City;
        private String Area;
        private String Addtext;
        private String Telephone;
        /**
         * ClassID is an int that defaults to 0, while MdClassName is a string that defaults to
         * null. Neither is derived from the other here.
         */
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
