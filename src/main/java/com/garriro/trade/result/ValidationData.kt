package com.garriro.trade.result

/**
 * The "result" part of a token-validation reply (Content.result). Nothing in the app reads its
 * fields; the reply's data (5014 token) and id are what the callers use.
 */
class ValidationData
