/*
 * Holds the descriptive values of one tradable instrument as private mutable fields, each with one
 * getter and one setter and no other behaviour. Setters store what they are given with no range or
 * format checks, so callers decide what counts as valid. Unset strings read as null, numbers as 0
 * or 0.0, and Char fields as the character with code zero.
 */
package com.garriro.field

class InstrumentField {

    /**
     * Identifier fields are nullable strings kept exactly as set, so an empty string and null stay
     * distinct.
     */
    private var InstrumentID: String? = null
	private var ExchangeID: String? = null
	private var InstrumentName: String? = null
	private var ExchangeInstID: String? = null
	private var ProductID: String? = null
	/**
	 * Char(0) gives the character with code zero. It is the starting value of every Char field, so
	 * none of them needs to be nullable.
	 */
	private var ProductClass: Char = Char(0)
	/**
	 * Delivery year and month default to 0, and nothing checks that the month lies between 1 and
	 * 12.
	 */
	private var DeliveryYear: Int = 0
	private var DeliveryMonth: Int = 0
	/**
	 * The four order-volume limits are independent Ints, and no setter checks that a minimum stays
	 * below its maximum.
	 */
	private var MaxMarketOrderVolume: Int = 0
	private var MinMarketOrderVolume: Int = 0
	private var MaxLimitOrderVolume: Int = 0
	private var MinLimitOrderVolume: Int = 0
	private var VolumeMultiple: Int = 0
	/**
	 * The five date fields are nullable strings, and no format is parsed or enforced here.
	 */
	private var CreateDate: String? = null
	private var OpenDate: String? = null
	private var ExpireDate: String? = null
	private var StartDelivDate: String? = null
	private var EndDelivDate: String? = null
	private var InstLifePhase: Char = Char(0)
	/**
	 * IsTrading is an Int rather than a Boolean, so it holds whatever number the caller stores.
	 */
	private var IsTrading: Int = 0
	private var PositionType: Char = Char(0)
	private var PositionDateType: Char = Char(0)
	/**
	 * Margin ratios are Doubles starting at 0.0, so an unset ratio is indistinguishable from a
	 * real zero ratio.
	 */
	private var LongMarginRatio: Double = 0.0
	private var ShortMarginRatio: Double = 0.0
	private var MaxMarginSideAlgorithm: Char = Char(0)
	private var UnderlyingInstrID: String? = null
	private var StrikePrice: Double = 0.0
	private var OptionsType: Char = Char(0)
	private var UnderlyingMultiple: Double = 0.0
	private var CombinationType: Char = Char(0)
	

	fun getInstrumentID(): String? {
		return this.InstrumentID
	}

	fun setInstrumentID(InstrumentID: String?) {
		this.InstrumentID = InstrumentID
	}

	fun getExchangeID(): String? {
		return this.ExchangeID
	}

	fun setExchangeID(ExchangeID: String?) {
		this.ExchangeID = ExchangeID
	}

	fun getInstrumentName(): String? {
		return this.InstrumentName
	}

	fun setInstrumentName(InstrumentName: String?) {
		this.InstrumentName = InstrumentName
	}

	fun getExchangeInstID(): String? {
		return this.ExchangeInstID
	}

	fun setExchangeInstID(ExchangeInstID: String?) {
		this.ExchangeInstID = ExchangeInstID
	}

	fun getProductID(): String? {
		return this.ProductID
	}

	fun setProductID(ProductID: String?) {
		this.ProductID = ProductID
	}

	fun getProductClass(): Char {
		return this.ProductClass
	}

	fun setProductClass(ProductClass: Char) {
		this.ProductClass = ProductClass
	}

	fun getDeliveryYear(): Int {
		return this.DeliveryYear
	}

	fun setDeliveryYear(DeliveryYear: Int) {
		this.DeliveryYear = DeliveryYear
	}

	fun getDeliveryMonth(): Int {
		return this.DeliveryMonth
	}

	fun setDeliveryMonth(DeliveryMonth: Int) {
		this.DeliveryMonth = DeliveryMonth
	}

	fun getMaxMarketOrderVolume(): Int {
		return this.MaxMarketOrderVolume
	}

	fun setMaxMarketOrderVolume(MaxMarketOrderVolume: Int) {
		this.MaxMarketOrderVolume = MaxMarketOrderVolume
	}

	fun getMinMarketOrderVolume(): Int {
		return this.MinMarketOrderVolume
	}

	fun setMinMarketOrderVolume(MinMarketOrderVolume: Int) {
		this.MinMarketOrderVolume = MinMarketOrderVolume
	}

	fun getMaxLimitOrderVolume(): Int {
		return this.MaxLimitOrderVolume
	}

	fun setMaxLimitOrderVolume(MaxLimitOrderVolume: Int) {
		this.MaxLimitOrderVolume = MaxLimitOrderVolume
	}

	fun getMinLimitOrderVolume(): Int {
		return this.MinLimitOrderVolume
	}

	fun setMinLimitOrderVolume(MinLimitOrderVolume: Int) {
		this.MinLimitOrderVolume = MinLimitOrderVolume
	}

	fun getVolumeMultiple(): Int {
		return this.VolumeMultiple
	}

	/**
	 * Stores the multiple unchanged, accepting 0 and negative values alike.
	 */
	fun setVolumeMultiple(VolumeMultiple: Int) {
		this.VolumeMultiple = VolumeMultiple
	}

	fun getCreateDate(): String? {
		return this.CreateDate
	}

	fun setCreateDate(CreateDate: String?) {
		this.CreateDate = CreateDate
	}

	fun getOpenDate(): String? {
		return this.OpenDate
	}

	fun setOpenDate(OpenDate: String?) {
		this.OpenDate = OpenDate
	}

	fun getExpireDate(): String? {
		return this.ExpireDate
	}

	fun setExpireDate(ExpireDate: String?) {
		this.ExpireDate = ExpireDate
	}

	fun getStartDelivDate(): String? {
		return this.StartDelivDate
	}

	fun setStartDelivDate(StartDelivDate: String?) {
		this.StartDelivDate = StartDelivDate
	}

	fun getEndDelivDate(): String? {
		return this.EndDelivDate
	}

	fun setEndDelivDate(EndDelivDate: String?) {
		this.EndDelivDate = EndDelivDate
	}

	fun getInstLifePhase(): Char {
		return this.InstLifePhase
	}

	fun setInstLifePhase(InstLifePhase: Char) {
		this.InstLifePhase = InstLifePhase
	}

	fun getIsTrading(): Int {
		return this.IsTrading
	}

	/**
	 * Any Int is stored as given, and this class gives no meaning to particular values.
	 */
	fun setIsTrading(IsTrading: Int) {
		this.IsTrading = IsTrading
	}

	fun getPositionType(): Char {
		return this.PositionType
	}

	fun setPositionType(PositionType: Char) {
		this.PositionType = PositionType
	}

	fun getPositionDateType(): Char {
		return this.PositionDateType
	}

	fun setPositionDateType(PositionDateType: Char) {
		this.PositionDateType = PositionDateType
	}

	fun getLongMarginRatio(): Double {
		return this.LongMarginRatio
	}

	fun setLongMarginRatio(LongMarginRatio: Double) {
		this.LongMarginRatio = LongMarginRatio
	}

	fun getShortMarginRatio(): Double {
		return this.ShortMarginRatio
	}

	fun setShortMarginRatio(ShortMarginRatio: Double) {
		this.ShortMarginRatio = ShortMarginRatio
	}

	fun getMaxMarginSideAlgorithm(): Char {
		return this.MaxMarginSideAlgorithm
	}

	fun setMaxMarginSideAlgorithm(MaxMarginSideAlgorithm: Char) {
		this.MaxMarginSideAlgorithm = MaxMarginSideAlgorithm
	}

	fun getUnderlyingInstrID(): String? {
		return this.UnderlyingInstrID
	}

	fun setUnderlyingInstrID(UnderlyingInstrID: String?) {
		this.UnderlyingInstrID = UnderlyingInstrID
	}

	fun getStrikePrice(): Double {
		return this.StrikePrice
	}

	/**
	 * Stores the price unchanged, and a fresh instance reports 0.0 until this is called.
	 */
	fun setStrikePrice(StrikePrice: Double) {
		this.StrikePrice = StrikePrice
	}

	fun getOptionsType(): Char {
		return this.OptionsType
	}

	fun setOptionsType(OptionsType: Char) {
		this.OptionsType = OptionsType
	}

	fun getUnderlyingMultiple(): Double {
		return this.UnderlyingMultiple
	}

	/**
	 * This is a Double like the strike price, while VolumeMultiple above is an Int.
	 */
	fun setUnderlyingMultiple(UnderlyingMultiple: Double) {
		this.UnderlyingMultiple = UnderlyingMultiple
	}

	fun getCombinationType(): Char {
		return this.CombinationType
	}

	/**
	 * As with every setter here, the value is stored without checking it against any set of
	 * allowed characters.
	 */
	fun setCombinationType(CombinationType: Char) {
		this.CombinationType = CombinationType
	}

	override fun toString(): String {
		return ""
	}

}
