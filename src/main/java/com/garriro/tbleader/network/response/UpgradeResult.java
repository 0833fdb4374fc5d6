/*
 * Models a version check reply: a method name and a result that holds two descriptions, one for
 * the software package (SoftBean) and one for a file (FileBean), each with a download URI and a
 * mode. Every class here implements Serializable so the whole tree can be serialized as one
 * object, which holds only while each nested field type stays Serializable. The toString methods
 * chain into one another, so printing the top object prints the full tree.
 */
package com.garriro.tbleader.network.response;

import android.text.TextUtils;

import java.io.Serializable;

public class UpgradeResult implements Serializable {

    /**
     * method : version.get
     */

    private String method;
    private ResultBean result;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Relies on ResultBean.toString for the nested part; a null result prints as the text
        // null.
        return "UpgradeResult{" +
                "method='" + method + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Holds the two update descriptions; either may be null until set, and toString then prints
     * null for it.
     */
    public static class ResultBean implements Serializable{
        @Override
        public String toString() {
            return "ResultBean{" +
                    "soft=" + soft +
                    ", file=" + file +
                    '}';
        }

        private SoftBean soft;
        private FileBean file;

        public SoftBean getSoft() {
            return soft;
        }

        public void setSoft(SoftBean soft) {
            this.soft = soft;
        }

        public FileBean getFile() {
            return file;
        }

        public void setFile(FileBean file) {
            this.file = file;
        }

        /**
         * Describes the software package update: where to download it, its version string, an
         * update mode and a notice page URL.
         */
        public static class SoftBean implements Serializable{
            /**
             * Prints the raw mode field, so a null mode shows as null here even though getMode
             * returns an empty string.
             */
            @Override
            public String toString() {
                return "SoftBean{" +
                        "download_uri='" + download_uri + '\'' +
                        ", version='" + version + '\'' +
                        ", mode='" + mode + '\'' +
                        ", notice_url='" + notice_url + '\'' +
                        '}';
            }

            /**
             * version : 8.1.24.0115
             * mode : immediately
             */

            private String download_uri;
            private String version;
            private String mode;
            private String notice_url;

            public String getDownload_uri() {
                return download_uri;
            }

            public void setDownload_uri(String download_uri) {
                this.download_uri = download_uri;
            }

            public String getVersion() {
                return version;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            /**
             * TextUtils.isEmpty is true for both null and zero length, so a null mode yields ""
             * and callers can call equals on the result without a null check.
             */
            public String getMode() {
                return TextUtils.isEmpty(mode) ? "" : mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public String getNotice_url() {
                return notice_url;
            }

            public void setNotice_url(String notice_url) {
                this.notice_url = notice_url;
            }
        }

        /**
         * Describes a file update: download URI, a numeric version time, an MD5 checksum string
         * and a mode.
         */
        public static class FileBean implements Serializable{
            @Override
            public String toString() {
                return "FileBean{" +
                        "download_uri='" + download_uri + '\'' +
                        ", version_time=" + version_time +
                        ", md5='" + md5 + '\'' +
                        ", mode='" + mode + '\'' +
                        '}';
            }

            /**
             * version_time : 660633
             * md5 : fd37dd52f515d3b0e565f3bd785924d6
             * mode : immediately
             */

            private String download_uri;
            /**
             * Boxed Integer, so it can hold null; getVersion_time returns it as is, and assigning
             * that null to an int throws NullPointerException.
             */
            private Integer version_time;
            private String md5;
            private String mode;

            public String getDownload_uri() {
                return download_uri;
            }

            public void setDownload_uri(String download_uri) {
                this.download_uri = download_uri;
            }

            public Integer getVersion_time() {
                return version_time;
            }

            public void setVersion_time(Integer version_time) {
                this.version_time = version_time;
            }

            public String getMd5() {
                return md5;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            /**
             * Unlike SoftBean.getMode, returns the field as is, so it can be null.
             */
            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }
        }
    }
}
