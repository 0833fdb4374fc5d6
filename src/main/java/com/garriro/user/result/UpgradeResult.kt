/*
 * Describes an upgrade offer: method plus a result that holds a soft part and a file part, each
 * with its own download_uri and mode. Every class in the tree implements Serializable, so the
 * whole nested structure can go through Java serialization. Adding a field whose type is not
 * Serializable would break that. Each toString nests the text of the level below it.
 */
package com.garriro.user.result

import java.io.Serializable

class UpgradeResult : Serializable {

    var result: ResultBean? = null
    var method: String? = null

    /**
     * Delegates to ResultBean.toString, which in turn calls SoftBean and FileBean, so one call
     * prints the whole tree. A missing part prints as null.
     */
    override fun toString(): String {
        return "UpgradeResult{" +
                "method='" + method + '\''.toString() +
                ", result=" + result +
                '}'.toString()
    }

    /**
     * This is a nested class, not inner, so it needs no UpgradeResult instance to be created.
     */
    class ResultBean : Serializable {

        var soft: SoftBean? = null
        var file: FileBean? = null

        override fun toString(): String {
            return "ResultBean{" +
                    "soft=" + soft +
                    ", file=" + file +
                    '}'.toString()
        }

        /**
         * The soft part identifies its build by a version string, while the file part uses
         * version_time.
         */
        class SoftBean : Serializable {

            var download_uri: String? = null
            var version: String? = null
            var mode: String? = null
            var notice_url: String? = null

            override fun toString(): String {
                return "SoftBean{" +
                        "download_uri='" + download_uri + '\''.toString() +
                        ", version='" + version + '\''.toString() +
                        ", mode='" + mode + '\''.toString() +
                        ", notice_url='" + notice_url + '\''.toString() +
                        '}'.toString()
            }
        }

        class FileBean : Serializable {

            var download_uri: String? = null
            /**
             * This is a nullable Long, so a missing time prints as null rather than 0.
             */
            var version_time: Long? = null
            /**
             * It is printed quoted exactly as stored, and nothing in this class compares it
             * against any file.
             */
            var md5: String? = null
            var mode: String? = null

            override fun toString(): String {
                return "FileBean{" +
                        "download_uri='" + download_uri + '\''.toString() +
                        ", version_time=" + version_time +
                        ", md5='" + md5 + '\''.toString() +
                        ", mode='" + mode + '\''.toString() +
                        '}'.toString()
            }
        }
    }
}
