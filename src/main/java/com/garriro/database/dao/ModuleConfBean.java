/*
 * Holds one row of MODULE_CONF_BEAN as plain fields with getters and setters; ModuleConfBeanDao
 * fills it from a cursor through the full constructor or the setters, and reads it back through
 * the getters when binding a statement.
 */
package com.garriro.database.dao;

/**
 * Entity for table MODULE_CONF_BEAN, one module configuration item, one row per owner, user, module, section and
 * key (unique index: a row written with the same five replaces the stored one). Read and written by
 * ModuleConfBeanDao; the full constructor takes the columns in table order.
 */
public class ModuleConfBean {

    /**
     * Null until the row is inserted; the DAO then writes the new row id here.
     */
    private Long id;
    /**
     * Owner, user, module, section and key form the unique index; SQLite treats NULLs in a unique
     * index as distinct, so a row with any of them null never collides with another.
     */
    private String owner;
    private String user;
    private String module;
    private String section;
    private String key;
    private String name;
    private String desc;
    private String value;
    /**
     * Primitive because its column is NOT NULL; a bean made with the no-argument constructor
     * stores 0.
     */
    private long mtm;
    /**
     * The initializer only covers the no-argument constructor; the full constructor overwrites it,
     * and a null passed there is stored as NULL.
     */
    private Integer flag = 0;

    public ModuleConfBean(Long id, String owner, String user, String module, String section, String key, String name, String desc, String value, long mtm, Integer flag) {
        this.id = id;
        this.owner = owner;
        this.user = user;
        this.module = module;
        this.section = section;
        this.key = key;
        this.name = name;
        this.desc = desc;
        this.value = value;
        this.mtm = mtm;
        this.flag = flag;
    }

    public ModuleConfBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOwner() {
        return this.owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getModule() {
        return this.module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getSection() {
        return this.section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getMtm() {
        return this.mtm;
    }

    public void setMtm(long mtm) {
        this.mtm = mtm;
    }

    public Integer getFlag() {
        return this.flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

}
