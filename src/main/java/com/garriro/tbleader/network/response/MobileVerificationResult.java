/*
 * Carries a verification-code reply as a BindErrorBean error and a ResultBean result, each of
 * which stays null until its setter is called.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.BindErrorBean;

/**
 * 验证码实体类
 */
public class MobileVerificationResult {

    private BindErrorBean error;
    private ResultBean result;

    public BindErrorBean getError() {
        return error;
    }

    public void setError(BindErrorBean error) {
        this.error = error;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so a ResultBean is created without any enclosing MobileVerificationResult instance.
     */
    public static class ResultBean {

        private String biz_no;
        /**
         * Plain int; it stays 0 until setExpire_in is called.
         */
        private int expire_in;
        private String mobile;

        /**
         * Prints all three fields, for example ResultBean{biz_no='x', expire_in=60, mobile='y'}.
         */
        @Override
        public String toString() {
            return "ResultBean{" +
                    "biz_no='" + biz_no + '\'' +
                    ", expire_in=" + expire_in +
                    ", mobile='" + mobile + '\'' +
                    '}';
        }

        public String getBiz_no() {
            return biz_no;
        }

        public void setBiz_no(String biz_no) {
            this.biz_no = biz_no;
        }

        public int getExpire_in() {
            return expire_in;
        }

        public void setExpire_in(int expire_in) {
            this.expire_in = expire_in;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
