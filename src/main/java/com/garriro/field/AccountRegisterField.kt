/*
 * Holds the values of one account-registration record as private mutable fields reached through
 * explicit getters and setters, with no validation on any of them. Every field can be set in any
 * order. Unset strings and Char flags stay null, TID stays 0 and tradeAmount starts at 0.0. clone
 * copies each field into a fresh instance, while toString prints only the bank, broker, account,
 * currency and trade-day fields.
 */
package com.garriro.field

class AccountRegisterField {
	
	/**
	 * The eight nullable strings from TradeDay to CurrencyID are the only fields that toString
	 * prints.
	 */
	private var TradeDay: String? = null
	private var BankID: String? = null
	private var BankBranchID: String? = null
	private var BankAccount: String? = null
	private var BrokerID: String? = null
	private var BrokerBranchID: String? = null
	private var AccountID: String? = null
	private var CurrencyID: String? = null

	fun getTradeDay(): String? {
		return this.TradeDay
	}

	fun setTradeDay(TradeDay: String?) {
		this.TradeDay = TradeDay
	}

	fun getBankID(): String? {
		return this.BankID
	}

	fun setBankID(BankID: String?) {
		this.BankID = BankID
	}

	fun getBankBranchID(): String? {
		return this.BankBranchID
	}

	fun setBankBranchID(BankBranchID: String?) {
		this.BankBranchID = BankBranchID
	}

	fun getBankAccount(): String? {
		return this.BankAccount
	}

	fun setBankAccount(BankAccount: String?) {
		this.BankAccount = BankAccount
	}

	fun getBrokerID(): String? {
		return this.BrokerID
	}

	fun setBrokerID(BrokerID: String?) {
		this.BrokerID = BrokerID
	}

	fun getBrokerBranchID(): String? {
		return this.BrokerBranchID
	}

	fun setBrokerBranchID(BrokerBranchID: String?) {
		this.BrokerBranchID = BrokerBranchID
	}

	fun getAccountID(): String? {
		return this.AccountID
	}

	fun setAccountID(AccountID: String?) {
		this.AccountID = AccountID
	}

	fun getCurrencyID(): String? {
		return this.CurrencyID
	}

	fun setCurrencyID(CurrencyID: String?) {
		this.CurrencyID = CurrencyID
	}
	
	/**
	 * TID is a plain Int, so an unset value cannot be told apart from an explicit 0.
	 */
	private var TID: Int = 0

	fun getTID(): Int {
		return this.TID
	}

	fun setTID(TID: Int) {
		this.TID = TID
	}
	
	
	private var tradeCode: String? = null
	private var bankPassWord: String? = null
	/**
	 * The three flags are nullable Char, so null means never set, which is distinct from any
	 * character value.
	 */
	private var secuPwdFlag: Char? = null
	private var bankPwdFlag: Char? = null
	private var verifyCertNoFlag: Char? = null
	private var password: String? = null

	public fun getTradeCode(): String? {
		return tradeCode
	}

	public fun setTradeCode(tradeCode: String?) {
		this.tradeCode = tradeCode
	}

	public fun getBankPassWord(): String? {
		return bankPassWord
	}

	public fun setBankPassWord(bankPassWord: String?) {
		this.bankPassWord = bankPassWord
	}

	public fun getSecuPwdFlag(): Char? {
		return secuPwdFlag
	}

	public fun setSecuPwdFlag(secuPwdFlag: Char?) {
		this.secuPwdFlag = secuPwdFlag
	}

	public fun getBankPwdFlag(): Char? {
		return bankPwdFlag
	}

	public fun setBankPwdFlag(bankPwdFlag: Char?) {
		this.bankPwdFlag = bankPwdFlag
	}

	public fun getVerifyCertNoFlag(): Char? {
		return verifyCertNoFlag
	}

	public fun setVerifyCertNoFlag(verifyCertNoFlag: Char?) {
		this.verifyCertNoFlag = verifyCertNoFlag
	}
	
	public fun getPassword(): String? {
		return password
	}

	public fun setPassword(password: String?) {
		this.password = password
	}
	
	/**
	 * tradeAmount is nullable but starts at 0.0, so a fresh instance reports zero, while
	 * setTradeAmount(null) makes the getter return null.
	 */
	private var tradeAmount : Double? = 0.0

	public fun getTradeAmount():Double? {
		return tradeAmount
	}

	public fun setTradeAmount(tradeAmount:Double?) {
		this.tradeAmount = tradeAmount
	}
	
	/**
	 * Builds the copy by passing every field through its setter. Strings are immutable, so the
	 * copy can be changed without touching this instance. A field added to the class must also be
	 * added here, or copies will carry its default instead.
	 */
	fun clone(): AccountRegisterField {
		var accountRegisterField = AccountRegisterField()
		accountRegisterField.setTradeDay(TradeDay)
		accountRegisterField.setBankID(BankID)
		accountRegisterField.setBankBranchID(BankBranchID)
		accountRegisterField.setBankAccount(BankAccount)
		accountRegisterField.setBrokerID(BrokerID)
		accountRegisterField.setBrokerBranchID(BrokerBranchID)
		accountRegisterField.setAccountID(AccountID)
		accountRegisterField.setCurrencyID(CurrencyID)
		accountRegisterField.setTID(TID)

		accountRegisterField.setTradeCode(tradeCode)
		accountRegisterField.setBankPassWord(bankPassWord)
		accountRegisterField.setSecuPwdFlag(secuPwdFlag)
		accountRegisterField.setBankPwdFlag(bankPwdFlag)
		accountRegisterField.setVerifyCertNoFlag(verifyCertNoFlag)
		accountRegisterField.setPassword(password)
		accountRegisterField.setTradeAmount(tradeAmount)
		return accountRegisterField
	}

    /**
     * Leaves out TID, tradeCode, the password fields, the three flags and tradeAmount, so this
     * output never shows them.
     */
    override fun toString(): String {
        return "AccountRegisterField{TradeDay='$TradeDay', BankID='$BankID', BankBranchID='$BankBranchID', BankAccount='$BankAccount', BrokerID='$BrokerID', BrokerBranchID='$BrokerBranchID', AccountID='$AccountID', CurrencyID='$CurrencyID'}"
    }

}
