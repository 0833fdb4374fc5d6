/*
 * Describes a trading channel: broker identifiers, channel id, name, old id, type, category, an
 * auth code, a simulated flag, a list named md5 and a list of servers, each described by the
 * nested ServersBean. It is a plain mutable holder with paired getters and setters and no
 * parceling or checks. Each value is whatever was last set: the ints start at 0, the boolean at
 * false and the rest at null.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class TraderChannelBean {

    private String auth_code;
    private int broker_comdid;
    private String broker_id;
    private String category_type;
    private int channel_id;
    private String channel_name;
    private String channel_old_id;
    private String channel_type;
    /**
     * Defaults to false when never set.
     */
    private boolean simulated;
    /**
     * The element type is left open as a wildcard, so callers reading it get Object elements and
     * must cast, while setMd5 accepts a list of any element type.
     */
    private List<?> md5;
    /**
     * Each entry describes one server of this channel, kept in whatever order the supplied list
     * holds; the class never sorts it, even though ServersBean carries a server_order field.
     */
    private List<ServersBean> servers;

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public int getBroker_comdid() {
        return broker_comdid;
    }

    public void setBroker_comdid(int broker_comdid) {
        this.broker_comdid = broker_comdid;
    }

    public String getBroker_id() {
        return broker_id;
    }

    public void setBroker_id(String broker_id) {
        this.broker_id = broker_id;
    }

    public String getCategory_type() {
        return category_type;
    }

    public void setCategory_type(String category_type) {
        this.category_type = category_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_old_id() {
        return channel_old_id;
    }

    public void setChannel_old_id(String channel_old_id) {
        this.channel_old_id = channel_old_id;
    }

    public String getChannel_type() {
        return channel_type;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    public boolean isSimulated() {
        return simulated;
    }

    public void setSimulated(boolean simulated) {
        this.simulated = simulated;
    }

    /**
     * Returns the stored reference directly, so changes made through the returned list are seen by
     * this bean.
     */
    public List<?> getMd5() {
        return md5;
    }

    public void setMd5(List<?> md5) {
        this.md5 = md5;
    }

    /**
     * Also returns the live list, not a copy, and null if setServers was never called.
     */
    public List<ServersBean> getServers() {
        return servers;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    /**
     * A static nested type, so instances exist without an enclosing TraderChannelBean; apart from
     * its own channel_id value it has no link back to the owning channel, and nothing here checks
     * that value against the parent's.
     */
    public static class ServersBean {
        private int server_id;
        private String server_name;
        private String server_old_id;
        private String address;
        private String line_type;
        private String server_type;
        private int channel_id;
        /**
         * Kept as a plain int; nothing in this class uses it to order servers.
         */
        private int server_order;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public String getLine_type() {
            return line_type;
        }

        public void setLine_type(String line_type) {
            this.line_type = line_type;
        }

        public int getServer_id() {
            return server_id;
        }

        public void setServer_id(int server_id) {
            this.server_id = server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getServer_old_id() {
            return server_old_id;
        }

        public void setServer_old_id(String server_old_id) {
            this.server_old_id = server_old_id;
        }

        public int getServer_order() {
            return server_order;
        }

        public void setServer_order(int server_order) {
            this.server_order = server_order;
        }

        public String getServer_type() {
            return server_type;
        }

        public void setServer_type(String server_type) {
            this.server_type = server_type;
        }
    }
}
