/*
 * Holds a classification reply: an error code, an error message and a list of groups, each group
 * with a title, an integer type and a list of IndustryClassBean members. In the sample above the
 * reply has two groups, with types 0 and 1, and every member has ClassPID 0 and its own ClassID.
 * The field names follow the sample's keys: ErrCode, ErrMsg and Data at the top, and title, type
 * and member inside each group.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.IndustryClassBean;

import java.util.List;

public class IndustryClassResult {


    /**
     * ErrCode : 0
     * ErrMsg :
     * Data : [{"member":[{"ClassName":"通信服务","ClassPID":0,"ClassID":4},{"ClassName":"公用事业","ClassPID":0,"ClassID":5},{"ClassName":"金融","ClassPID":0,"ClassID":6},{"ClassName":"信息技术","ClassPID":0,"ClassID":7},{"ClassName":"原材料","ClassPID":0,"ClassID":8},{"ClassName":"房地产","ClassPID":0,"ClassID":9},{"ClassName":"医疗保健","ClassPID":0,"ClassID":10},{"ClassName":"日常消费","ClassPID":0,"ClassID":11},{"ClassName":"能源","ClassPID":0,"ClassID":12},{"ClassName":"工业","ClassPID":0,"ClassID":13}],"title":"行业分类","type":0},{"member":[{"ClassName":"区域","ClassPID":0,"ClassID":14},{"ClassName":"概念","ClassPID":0,"ClassID":15},{"ClassName":"风格","ClassPID":0,"ClassID":16},{"ClassName":"其他","ClassPID":0,"ClassID":17}],"title":"板块题材分类","type":1}]
     */

    private int ErrCode;
    /**
     * In the sample, ErrCode 0 comes with an empty ErrMsg and a filled Data list.
     */
    private String ErrMsg;
    private List<DataBean> Data;

    public int getErrCode() {
        return ErrCode;
    }

    public void setErrCode(int ErrCode) {
        this.ErrCode = ErrCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each DataBean is one entry of the Data array; getMember returns the group's entries as
     * IndustryClassBean, not as the nested MemberBean.
     */
    public static class DataBean {
        /**
         * member : [{"ClassName":"通信服务","ClassPID":0,"ClassID":4},{"ClassName":"公用事业","ClassPID":0,"ClassID":5},{"ClassName":"金融","ClassPID":0,"ClassID":6},{"ClassName":"信息技术","ClassPID":0,"ClassID":7},{"ClassName":"原材料","ClassPID":0,"ClassID":8},{"ClassName":"房地产","ClassPID":0,"ClassID":9},{"ClassName":"医疗保健","ClassPID":0,"ClassID":10},{"ClassName":"日常消费","ClassPID":0,"ClassID":11},{"ClassName":"能源","ClassPID":0,"ClassID":12},{"ClassName":"工业","ClassPID":0,"ClassID":13}]
         * title : 行业分类
         * type : 0
         */

        private String title;
        /**
         * type is a primitive int, so a group whose type is never set reads as 0, the same value
         * the first group of the sample carries.
         */
        private int type;
        private List<IndustryClassBean> member;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<IndustryClassBean> getMember() {
            return member;
        }

        public void setMember(List<IndustryClassBean> member) {
            this.member = member;
        }

        public static class MemberBean {
        }
    }
}
