/*
 * Binds the shared BaseResult wrapper to LoginBean8 as its payload type.
 */
package com.garriro.user.bean

import com.garriro.network.base.BaseResult
import com.garriro.tbleader.model.bean.LoginBean8

class LoginResult8 : BaseResult<LoginBean8>()
