/*
 * Serializable request body that pairs a method name with a nested ParamsBean of upgrade
 * parameters: file date, product, broker, file MD5, user and version. Callers fill it only through
 * setters; broker_id is the only value with a getter, so the other values leave the object only
 * through serialization of its fields.
 */
package com.garriro.tbleader.model;

import java.io.Serializable;

public class RequestUpgradeBody implements Serializable {

    private String method;
    /**
     * Stays null until setParams is called.
     */
    private ParamsBean params;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable{

        private Integer file_date;
        private Integer product_id;
        private Integer broker_id;
        private String file_md5;
        private String user;
        private String version;

        public void setFile_date(Integer file_date) {
            this.file_date = file_date;
        }

        public void setFile_md5(String file_md5) {
            this.file_md5 = file_md5;
        }

        public void setProduct_id(Integer product_id) {
            this.product_id = product_id;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public Integer getBroker_id() {
            return broker_id;
        }

        public void setBroker_id(Integer broker_id) {
            this.broker_id = broker_id;
        }
    }
}
