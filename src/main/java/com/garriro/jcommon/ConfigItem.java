package com.garriro.jcommon;

/**
 * One module configuration entry: the user it belongs to, its key, display name, description,
 * value, and modification time (mtm).
 */
public class ConfigItem {
    private String user;
    private String key;
    private String name;
    private String desc;
    private String value;
    private long mtm;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getMtm() {
        return mtm;
    }

    public void setMtm(long mtm) {
        this.mtm = mtm;
    }
}
