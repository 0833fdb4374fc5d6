/*
 * Holds one bank account's identifiers and two amounts as private fields with plain getters and
 * setters, none of which check their input.
 */
package com.garriro.field

class BankAccountField {
	
	private var BankID: String? = null
	private var BankBranchID: String? = null
	private var BrokerBranchID:String? = null
	/**
	 * Both amounts are non-null Double starting at 0.0, so an unset amount reads as zero rather
	 * than null.
	 */
	private var BankUseAmount:Double = 0.0
	private var BankFetchAmount:Double = 0.0
	private var BankAccount:String? = null
	private var AccountID:String? = null

	/**
	 * Unlike the other getters, this pair is declared public explicitly, which in Kotlin changes
	 * nothing since public is the default.
	 */
	public fun getAccountID(): String? {
        return AccountID
    }

    public fun setAccountID(accountID: String?) {
        AccountID = accountID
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

	fun getBrokerBranchID(): String? {
		return this.BrokerBranchID
	}

	fun setBrokerBranchID(BrokerBranchID: String?) {
		this.BrokerBranchID = BrokerBranchID
	}

	fun getBankAccount(): String? {
		return this.BankAccount
	}

	fun setBankAccount(BankAccount: String?) {
		this.BankAccount = BankAccount
	}

	public fun getBankUseAmount() : Double {
		return BankUseAmount
	}

	public fun setBankUseAmount(value: Double) {
		BankUseAmount = value
	}

	public fun getBankFetchAmount() : Double {
		return BankFetchAmount
	}

	public fun setBankFetchAmount(value: Double) {
		BankFetchAmount = value
	}

    /**
     * Prints all seven fields, with unset strings shown as null.
     */
    override fun toString(): String {
        return "BankAccountField(BankID=$BankID, BankBranchID=$BankBranchID, BrokerBranchID=$BrokerBranchID, BankUseAmount=$BankUseAmount, BankFetchAmount=$BankFetchAmount, BankAccount=$BankAccount, AccountID=$AccountID)"
    }


}
