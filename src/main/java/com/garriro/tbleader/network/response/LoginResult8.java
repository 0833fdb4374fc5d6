/*
 * Adds no members; it only fixes BaseResult's type argument to LoginBean8.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.LoginBean8;
import com.garriro.tbleader.network.BaseResult;

public class LoginResult8 extends BaseResult<LoginBean8> {
}
