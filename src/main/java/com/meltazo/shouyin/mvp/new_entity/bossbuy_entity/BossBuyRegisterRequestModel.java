/*
 * Carries a registration form with company, business code and its numeric CodeType, legal person
 * details, license and a Type string. It has the same fields as MemberRegisterRequestModel but
 * does not extend BaseMemberShopModel, so Type has no default and stays null until setType is
 * called.
 */
package com.meltazo.shouyin.mvp.new_entity.bossbuy_entity;

public class BossBuyRegisterRequestModel {
    private String Company;
    private String BusinessCode;
    /**
     * CodeType is a boxed Integer, so it can remain null, whereas the member registration sample
     * sends 0.
     */
    private Integer CodeType;
    private String LegalPersonaWechat;
    private String LegalPersonaName;
    private String BusinessLicense;
    /**
     * Type starts null here. The member-shop models inherit "MemberShop" from BaseMemberShopModel
     * instead, so the caller must set this value.
     */
    private String Type;

    public String getCompany() {
        return this.Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public String getBusinessCode() {
        return this.BusinessCode;
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = BusinessCode;
    }

    public Integer getCodeType() {
        return this.CodeType;
    }

    public void setCodeType(Integer CodeType) {
        this.CodeType = CodeType;
    }

    public String getLegalPersonaWechat() {
        return this.LegalPersonaWechat;
    }

    public void setLegalPersonaWechat(String LegalPersonaWechat) {
        this.LegalPersonaWechat = LegalPersonaWechat;
    }

    public String getLegalPersonaName() {
        return this.LegalPersonaName;
    }

    public void setLegalPersonaName(String LegalPersonaName) {
        this.LegalPersonaName = LegalPersonaName;
    }

    public String getBusinessLicense() {
        return this.BusinessLicense;
    }

    public void setBusinessLicense(String BusinessLicense) {
        this.BusinessLicense = BusinessLicense;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
