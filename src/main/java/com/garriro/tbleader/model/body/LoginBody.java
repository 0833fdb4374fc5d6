/*
 * Holds a list of LoginAccountBean; its getter and setter are named getData and setData although
 * the field is named accounts.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.LoginAccountBean;

import java.util.List;

public class LoginBody {

    /**
     * 账户列表
     */
    private List<LoginAccountBean> accounts;

    public List<LoginAccountBean> getData() {
        return accounts;
    }

    public void setData(List<LoginAccountBean> accounts) {
        this.accounts = accounts;
    }
}
