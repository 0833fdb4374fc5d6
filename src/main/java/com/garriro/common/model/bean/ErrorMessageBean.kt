/*
 * Pairs a numeric message id with an error text; both are required at construction and stay
 * mutable.
 */
package com.garriro.common.model.bean

class ErrorMessageBean(var msgId: Int, var errorMessage: String)
