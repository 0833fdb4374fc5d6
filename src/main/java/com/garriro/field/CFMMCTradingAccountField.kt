/*
 * Stores broker, participant and account identifiers, a key number and a token string, each set
 * and read through plain accessors without checks.
 */
package com.garriro.field

class CFMMCTradingAccountField {

	private var brokerId: String? = null
	private var participantId: String? = null
	private var accountId: String? = null
	/**
	 * keyId is inferred as a non-null Int starting at 0, while the strings start as null.
	 */
	private var keyId = 0
	private var token: String? = null

	fun getBrokerId(): String? {
		return brokerId
	}

	fun setBrokerId(brokerId: String?) {
		this.brokerId = brokerId
	}

	fun getParticipantId(): String? {
		return participantId
	}

	fun setParticipantId(participantId: String?) {
		this.participantId = participantId
	}

	fun getAccountId(): String? {
		return accountId
	}

	fun setAccountId(accountId: String?) {
		this.accountId = accountId
	}

	fun getKeyId(): Int {
		return keyId
	}

	fun setKeyId(keyId: Int) {
		this.keyId = keyId
	}

	fun getToken(): String? {
		return token
	}

	fun setToken(token: String?) {
		this.token = token
	}
}
