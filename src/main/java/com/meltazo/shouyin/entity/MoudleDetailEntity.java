/*
 * Holds one server reply whose record lists a name, an introduction, background picture, colour
 * and music, begin and end times, three button trios, HTML contents, a sequence number, flags and
 * creation times. Its envelope differs from the IEntity replies in this package: it has Message
 * instead of ErrMsg and a boolean Successed instead of an int code, and it does not implement
 * IEntity. Every value is stored as received, and no field is parsed, validated or checked against
 * another.
 */
package com.meltazo.shouyin.entity;

public class MoudleDetailEntity {
    /**
     * Message :
     * Successed : true
     */

    private String Message;
    /**
     * Null until set, so check it before reading the record's fields.
     */
    private DataBean Data;
    /**
     * Boolean success flag. It is a primitive, so it reads false if never set, and its getter
     * follows the bean pattern as isSuccessed.
     */
    private boolean Successed;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isSuccessed() {
        return Successed;
    }

    public void setSuccessed(boolean Successed) {
        this.Successed = Successed;
    }

    /**
     * Record of the reply. BackgroundPic, the three BtnImg fields and CoverPic have no key in the
     * sample above, so they keep their default of null unless a reply sets them.
     */
    public static class DataBean {
        /**
         * Id : 14
         * Name : 招聘会2
         * Introduce : <p>测试2</p>
         * BackgroundColor : #daf06c
         * BackgroundMusic :
         * BeginTime : 2018-05-04T00:00:00+08:00
         * EndTime : 2018-05-18T00:00:00+08:00
         * BtnNameOne : 界面设计
         * BtnTitleOne : 招聘会
         * BtnNameTwo : 课程开发
         * BtnTitleTwo : 课程宣讲谢谢
         * BtnNameThree :
         * BtnTitleThree : 招聘会嘉年华
         * Contents : <div id="div104" class="editable" style="top: 194px; left: 116px; width: 84px; height: 30px; z-index: 15; position: absolute">h7547</div>
         * Sequence : 0
         * State : true
         * IsDelete : false
         * ManageId : 6
         * ActivityTime : 2018-04-17T17:52:47.19+08:00
         * CreateTime : 2018-04-17T17:52:47.19+08:00
         * PreviewBackgroundPic :
         */

        private int Id;
        private String Name;
        /**
         * Introduce and Contents hold HTML markup as plain text, as the sample shows. This class
         * never strips or escapes it, so any view that shows them must deal with the markup
         * itself.
         */
        private String Introduce;
        private String BackgroundPic;
        /**
         * The colour is kept as a hex string such as #daf06c and is never converted to a colour
         * value here, so a malformed string only fails wherever it is later parsed.
         */
        private String BackgroundColor;
        private String BackgroundMusic;
        /**
         * BeginTime and EndTime are ISO-8601 text with an offset, kept as strings. Comparing them
         * needs parsing first, and nothing here checks that BeginTime comes before EndTime.
         */
        private String BeginTime;
        private String EndTime;
        /**
         * The three buttons use parallel trios of name, title and image fields. Nothing ties the
         * fields of a trio together, so each one may be set or left unset on its own.
         */
        private String BtnNameOne;
        private String BtnTitleOne;
        private String BtnImgOne;
        private String BtnNameTwo;
        private String BtnTitleTwo;
        private String BtnImgTwo;
        private String BtnNameThree;
        private String BtnTitleThree;
        private String BtnImgThree;
        private String Contents;
        /**
         * Ordering number as an int. It is 0 in the sample and also the default when unset, so the
         * two cases cannot be told apart.
         */
        private int Sequence;
        /**
         * State and IsDelete are primitive booleans, so a flag that was never set reads as false.
         */
        private boolean State;
        private boolean IsDelete;
        private int ManageId;
        /**
         * ActivityTime and CreateTime use the same offset text form as BeginTime and are likewise
         * never parsed here.
         */
        private String ActivityTime;
        private String CreateTime;
        /**
         * The preview picture is a separate field from BackgroundPic. Setting one never fills in
         * the other.
         */
        private String PreviewBackgroundPic;
        private String CoverPic;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getBackgroundPic() {
            return BackgroundPic;
        }

        public void setBackgroundPic(String BackgroundPic) {
            this.BackgroundPic = BackgroundPic;
        }

        public String getBackgroundColor() {
            return BackgroundColor;
        }

        public void setBackgroundColor(String BackgroundColor) {
            this.BackgroundColor = BackgroundColor;
        }

        public String getBackgroundMusic() {
            return BackgroundMusic;
        }

        public void setBackgroundMusic(String BackgroundMusic) {
            this.BackgroundMusic = BackgroundMusic;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getBtnNameOne() {
            return BtnNameOne;
        }

        public void setBtnNameOne(String BtnNameOne) {
            this.BtnNameOne = BtnNameOne;
        }

        public String getBtnTitleOne() {
            return BtnTitleOne;
        }

        public void setBtnTitleOne(String BtnTitleOne) {
            this.BtnTitleOne = BtnTitleOne;
        }

        public String getBtnImgOne() {
            return BtnImgOne;
        }

        public void setBtnImgOne(String BtnImgOne) {
            this.BtnImgOne = BtnImgOne;
        }

        public String getBtnNameTwo() {
            return BtnNameTwo;
        }

        public void setBtnNameTwo(String BtnNameTwo) {
            this.BtnNameTwo = BtnNameTwo;
        }

        public String getBtnTitleTwo() {
            return BtnTitleTwo;
        }

        public void setBtnTitleTwo(String BtnTitleTwo) {
            this.BtnTitleTwo = BtnTitleTwo;
        }

        public String getBtnImgTwo() {
            return BtnImgTwo;
        }

        public void setBtnImgTwo(String BtnImgTwo) {
            this.BtnImgTwo = BtnImgTwo;
        }

        public String getBtnNameThree() {
            return BtnNameThree;
        }

        public void setBtnNameThree(String BtnNameThree) {
            this.BtnNameThree = BtnNameThree;
        }

        public String getBtnTitleThree() {
            return BtnTitleThree;
        }

        public void setBtnTitleThree(String BtnTitleThree) {
            this.BtnTitleThree = BtnTitleThree;
        }

        public String getBtnImgThree() {
            return BtnImgThree;
        }

        public void setBtnImgThree(String BtnImgThree) {
            this.BtnImgThree = BtnImgThree;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public int getSequence() {
            return Sequence;
        }

        public void setSequence(int Sequence) {
            this.Sequence = Sequence;
        }

        public boolean isState() {
            return State;
        }

        public void setState(boolean State) {
            this.State = State;
        }

        /**
         * The getter is named isIsDelete because the field is already called IsDelete and the bean
         * pattern puts is in front of a boolean property name.
         */
        public boolean isIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(boolean IsDelete) {
            this.IsDelete = IsDelete;
        }

        public int getManageId() {
            return ManageId;
        }

        public void setManageId(int ManageId) {
            this.ManageId = ManageId;
        }

        public String getActivityTime() {
            return ActivityTime;
        }

        public void setActivityTime(String ActivityTime) {
            this.ActivityTime = ActivityTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getPreviewBackgroundPic() {
            return PreviewBackgroundPic;
        }

        public void setPreviewBackgroundPic(String PreviewBackgroundPic) {
            this.PreviewBackgroundPic = PreviewBackgroundPic;
        }

        public String getCoverPic() {
            return CoverPic;
        }

        public void setCoverPic(String CoverPic) {
            this.CoverPic = CoverPic;
        }
    }
}
