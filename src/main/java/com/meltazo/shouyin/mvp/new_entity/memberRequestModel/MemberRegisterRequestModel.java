/*
 * Carries the member-shop registration form: company, business code with its numeric CodeType,
 * legal person details and license. Type comes from BaseMemberShopModel and defaults to
 * "MemberShop", as in the sample. BossBuyRegisterRequestModel has the same fields but declares
 * Type itself, with no default.
 */
package com.meltazo.shouyin.mvp.new_entity.memberRequestModel;

public class MemberRegisterRequestModel extends BaseMemberShopModel {

    /**
     * Type : MemberShop
     * Company :
     * BusinessCode :
     * CodeType : 0
     * LegalPersonaWechat :
     * LegalPersonaName :
     * BusinessLicense :
     */

    private String Company;
    private String BusinessCode;
    /**
     * CodeType is boxed and stays null until set, even though the sample shows 0.
     */
    private Integer CodeType;
    private String LegalPersonaWechat;
    private String LegalPersonaName;
    /**
     * Like the other strings here, BusinessLicense is null until set, not the empty value shown in
     * the sample.
     */
    private String BusinessLicense;

    public String getCompany() {
        return Company;
    }

    public void setCompany(String Company) {
        this.Company = Company;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = BusinessCode;
    }

    public Integer getCodeType() {
        return CodeType;
    }

    public void setCodeType(Integer CodeType) {
        this.CodeType = CodeType;
    }

    public String getLegalPersonaWechat() {
        return LegalPersonaWechat;
    }

    public void setLegalPersonaWechat(String LegalPersonaWechat) {
        this.LegalPersonaWechat = LegalPersonaWechat;
    }

    public String getLegalPersonaName() {
        return LegalPersonaName;
    }

    public void setLegalPersonaName(String LegalPersonaName) {
        this.LegalPersonaName = LegalPersonaName;
    }

    public String getBusinessLicense() {
        return BusinessLicense;
    }

    public void setBusinessLicense(String BusinessLicense) {
        this.BusinessLicense = BusinessLicense;
    }
}
