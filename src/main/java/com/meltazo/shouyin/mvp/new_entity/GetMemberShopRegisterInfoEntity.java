/*
 * Read-only registration details: a business code with an int code type, company, legal person's
 * name and WeChat, and a flag for whether a licence upload is needed.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetMemberShopRegisterInfoEntity {

    private String BusinessCode;
    private int CodeType;
    private String Company;
    private String LegalPersonaName;
    private String LegalPersonaWechat;
    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean IsNeedUploadBusinessLicense;

    public String getBusinessCode() {
        return BusinessCode;
    }

    public int getCodeType() {
        return CodeType;
    }

    public String getCompany() {
        return Company;
    }

    public String getLegalPersonaName() {
        return LegalPersonaName;
    }

    public String getLegalPersonaWechat() {
        return LegalPersonaWechat;
    }

    public boolean isIsNeedUploadBusinessLicense() {
        return IsNeedUploadBusinessLicense;
    }
}
