/*
 * Holds one member shop applet status record as seven plain fields: a site id, a price, and
 * strings for status, message, version, creation time and an audit status description. Each field
 * has a getter and setter that read or write it with no checks, parsing or conversion.
 */
package com.meltazo.shouyin.mvp.new_entity;

public class GetMemberShopAppletStatusEntity {

    /**
     * Until a setter runs, the two numeric fields read as 0 and the five String fields read as
     * null, so code that reads an unpopulated instance sees those defaults.
     */
    private int SiteId;
    private double Price;
    private String Status;
    private String Message;
    private String Version;
    private String CreateTime;
    private String AuditStatusDesc;

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int SiteId) {
        this.SiteId = SiteId;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getAuditStatusDesc() {
        return AuditStatusDesc;
    }

    public void setAuditStatusDesc(String AuditStatusDesc) {
        this.AuditStatusDesc = AuditStatusDesc;
    }
}
