/*
 * Describes one product in detail as nested mutable state: the outer bean holds titles, codes,
 * prices, picture slots and flags, its Expand list holds ExpandBean entries, and each of those
 * holds a SkuNameList of SkuNameListBean entries with a name and two prices. Accessors store and
 * return values unchanged with no validation or conversion, so the shapes and formats of the
 * values are whatever the caller supplied.
 */
package com.meltazo.shouyin.entity;

import java.util.List;

public class ProductDetailBean {

    private String Id;
    private String Introduce;
    /**
     * An int rather than a boolean, so any integer is accepted; nothing here maps its values to
     * meanings.
     */
    private int IsManySpec;
    private boolean IsOpenTimeSlot;
    /**
     * Both prices are kept as text, so the formatting chosen by whoever sets them is preserved,
     * but any arithmetic needs parsing first, and a null or non-numeric value must be handled by
     * the caller.
     */
    private String OriginPrice;
    private String ProductCode;
    /**
     * Product pictures occupy three fixed fields rather than a list; a slot that was never set
     * reads as null, and nothing records how many slots are in use.
     */
    private String ProductPic;
    private String ProductPicThree;
    private String ProductPicTwo;
    private String ProductPrice;
    private String ProductTitle;
    private String PutawayType;
    private boolean SaoMaDianCan;
    /**
     * Sequence is an int here while ExpandBean.Sequence is a String, so the two cannot be compared
     * without conversion.
     */
    private int Sequence;
    private int SequenceType;
    /**
     * ShopId is a String here but an int in ProductSyncBean.
     */
    private String ShopId;
    private String ShopName;
    private String SiteId;
    private int SkuType;
    private String TagType;
    private boolean WaiSongDaoJia;
    private boolean ZiZhuGouWu;
    /**
     * Null until setExpand is called, so callers iterating it must check for null first.
     */
    private List<ExpandBean> Expand;
    /**
     * Five more fixed picture fields follow the same rule as ProductPic: unset ones read as null.
     */
    private String ProductInfoPicOne;
    private String ProductInfoPicTwo;
    private String ProductInfoPicThree;
    private String ProductInfoPicFour;
    private String ProductInfoPicFive;
    private String SalesPeriod;

    public int getSequence() {
        return Sequence;
    }

    public void setSequence(int sequence) {
        Sequence = sequence;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public int getIsManySpec() {
        return IsManySpec;
    }

    public void setIsManySpec(int isManySpec) {
        IsManySpec = isManySpec;
    }

    public String getOriginPrice() {
        return OriginPrice;
    }

    public void setOriginPrice(String originPrice) {
        OriginPrice = originPrice;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getProductPic() {
        return ProductPic;
    }

    public void setProductPic(String productPic) {
        ProductPic = productPic;
    }

    public String getProductPicThree() {
        return ProductPicThree;
    }

    public void setProductPicThree(String productPicThree) {
        ProductPicThree = productPicThree;
    }

    public String getProductPicTwo() {
        return ProductPicTwo;
    }

    public void setProductPicTwo(String productPicTwo) {
        ProductPicTwo = productPicTwo;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public String getProductTitle() {
        return ProductTitle;
    }

    public void setProductTitle(String productTitle) {
        ProductTitle = productTitle;
    }

    public String getPutawayType() {
        return PutawayType;
    }

    public void setPutawayType(String putawayType) {
        PutawayType = putawayType;
    }

    public boolean isSaoMaDianCan() {
        return SaoMaDianCan;
    }

    public void setSaoMaDianCan(boolean saoMaDianCan) {
        SaoMaDianCan = saoMaDianCan;
    }

    public int getSequenceType() {
        return SequenceType;
    }

    public void setSequenceType(int sequenceType) {
        SequenceType = sequenceType;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public Object getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public int getSkuType() {
        return SkuType;
    }

    public void setSkuType(int skuType) {
        SkuType = skuType;
    }

    public String getTagType() {
        return TagType;
    }

    public void setTagType(String tagType) {
        TagType = tagType;
    }

    public boolean isWaiSongDaoJia() {
        return WaiSongDaoJia;
    }

    public void setWaiSongDaoJia(boolean waiSongDaoJia) {
        WaiSongDaoJia = waiSongDaoJia;
    }

    public boolean isZiZhuGouWu() {
        return ZiZhuGouWu;
    }

    public void setZiZhuGouWu(boolean ziZhuGouWu) {
        ZiZhuGouWu = ziZhuGouWu;
    }

    /**
     * Returns the stored reference, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public List<ExpandBean> getExpand() {
        return Expand;
    }

    public void setExpand(List<ExpandBean> expand) {
        Expand = expand;
    }

    public String getProductInfoPicOne() {
        return ProductInfoPicOne;
    }

    public void setProductInfoPicOne(String productInfoPicOne) {
        ProductInfoPicOne = productInfoPicOne;
    }

    public String getProductInfoPicTwo() {
        return ProductInfoPicTwo;
    }

    public void setProductInfoPicTwo(String productInfoPicTwo) {
        ProductInfoPicTwo = productInfoPicTwo;
    }

    public String getProductInfoPicThree() {
        return ProductInfoPicThree;
    }

    public void setProductInfoPicThree(String productInfoPicThree) {
        ProductInfoPicThree = productInfoPicThree;
    }

    public String getProductInfoPicFour() {
        return ProductInfoPicFour;
    }

    public void setProductInfoPicFour(String productInfoPicFour) {
        ProductInfoPicFour = productInfoPicFour;
    }

    public String getProductInfoPicFive() {
        return ProductInfoPicFive;
    }

    public void setProductInfoPicFive(String productInfoPicFive) {
        ProductInfoPicFive = productInfoPicFive;
    }

    /**
     * These accessors drop the Is prefix, so bean-style introspection sees a property named
     * openTimeSlot even though the field is IsOpenTimeSlot.
     */
    public boolean isOpenTimeSlot() {
        return IsOpenTimeSlot;
    }

    public void setOpenTimeSlot(boolean openTimeSlot) {
        IsOpenTimeSlot = openTimeSlot;
    }

    public String getSalesPeriod() {
        return SalesPeriod;
    }

    public void setSalesPeriod(String salesPeriod) {
        SalesPeriod = salesPeriod;
    }

    /**
     * Static nested type, so an entry can be created without an outer ProductDetailBean instance
     * and holds no reference to one.
     */
    public static class ExpandBean {

        private String CategoryId;
        private String CategoryName;
        private boolean IsHot;
        private boolean IsOffer;
        /**
         * ProductId is a String here, while PrintOrderEntity stores it as an int.
         */
        private String ProductId;
        private boolean Putaway;
        private String Sequence;
        private String SkuName;
        private int TypeId;
        private List<SkuNameListBean> SkuNameList;

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String categoryId) {
            CategoryId = categoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        /**
         * Accessors keep the whole field name after the is-prefix, giving isIsHot and setIsHot;
         * IsOffer follows the same pattern.
         */
        public boolean isIsHot() {
            return IsHot;
        }

        public void setIsHot(boolean isHot) {
            IsHot = isHot;
        }

        public boolean isIsOffer() {
            return IsOffer;
        }

        public void setIsOffer(boolean isOffer) {
            IsOffer = isOffer;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public boolean isPutaway() {
            return Putaway;
        }

        public void setPutaway(boolean putaway) {
            Putaway = putaway;
        }

        public String getSequence() {
            return Sequence;
        }

        public void setSequence(String sequence) {
            Sequence = sequence;
        }

        public String getSkuName() {
            return SkuName;
        }

        public void setSkuName(String skuName) {
            SkuName = skuName;
        }

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            TypeId = typeId;
        }

        /**
         * Returns the stored list reference, so edits to it change this entry; it is null until
         * setSkuNameList runs.
         */
        public List<SkuNameListBean> getSkuNameList() {
            return SkuNameList;
        }

        public void setSkuNameList(List<SkuNameListBean> skuNameList) {
            SkuNameList = skuNameList;
        }

    }

    /**
     * Unlike the other beans here, its three String fields are public, so code can assign them
     * directly and skip the setters, which do nothing beyond assignment anyway.
     */
    public static class SkuNameListBean {

        public String Name;
        public String OriginPrice;
        public String Price;
        /**
         * The only field in this file with an initializer: a new entry reports type 1 until
         * setType changes it, whereas every other int field here starts at 0.
         */
        private int type = 1;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOriginPrice() {
            return OriginPrice;
        }

        public void setOriginPrice(String originPrice) {
            OriginPrice = originPrice;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }
    }
}
