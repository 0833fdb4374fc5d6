/*
 * Extends BaseResult as a raw type and adds no fields or methods.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.network.BaseResult;

public class RegisterResult extends BaseResult {
}
