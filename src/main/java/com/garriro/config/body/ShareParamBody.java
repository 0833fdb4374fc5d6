/*
 * Describes a share to create: its ShareParam entries, target user, share name, attribute flags,
 * expiry and source info. TBAuthHttpManager.queryResourceShareCode serializes it to JSON and sends
 * it to get a share code. The accessors are plain and do no validation.
 */
package com.garriro.config.body;

import java.util.List;

public class ShareParamBody {

    private List<ShareParam> list;
    private String dest_user;//	string	目标用户名，公共分享时为空
    private String dn; //	string	共享名称
    private List<String> attribute;//password：需要密码  transfer：允许转发  covered：覆盖保存
    /**
     * If the expiry is never set it stays 0, which is below any current timestamp and so, by the
     * note, means the share never expires.
     */
    private long share_exptime;//	number	分享有效时间（小于当前时戳为永久有效）
    private String info;  //   分享源信息

    public List<String> getAttribute() {
        return attribute;
    }

    public void setAttribute(List<String> attribute) {
        this.attribute = attribute;
    }

    public long getShare_exptime() {
        return share_exptime;
    }

    public void setShare_exptime(long share_exptime) {
        this.share_exptime = share_exptime;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDest_user() {
        return dest_user;
    }
    public void setDest_user(String dest_user) {
        this.dest_user = dest_user;
    }

    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public List<ShareParam> getList() {
        return list;
    }

    public void setList(List<ShareParam> list) {
        this.list = list;
    }
}
