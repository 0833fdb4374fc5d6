package com.garriro.config.body;

/**
 * Body of api/notice/c1/query/push_record: one page (offset = page index, limit = page size) of
 * the push messages of this device (reg_id, platform) of one kind, optionally filtered by a search
 * text.
 */
public class PushRecordBody {
    private int limit;
    private int offset;
    private String reg_id;
    private String platform;
    private String message_kind;
    private String search;

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setMessage_kind(String message_kind) {
        this.message_kind = message_kind;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
