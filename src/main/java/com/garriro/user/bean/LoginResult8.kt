package com.garriro.user.bean

import com.garriro.network.base.BaseResult

/**
 * Adds no members; its payload type comes from the LoginBean8 type argument.
 */
class LoginResult8 : BaseResult<LoginBean8>()
