/*
 * Holds one instrument's descriptive fields, a live TickBean and list-view state such as selection
 * and sort order. Integer codes drive the helper methods: exchange feeds getExchangeName and
 * isFuture, bigCategory feeds the category checks and getCategoryModeType, and the first trade
 * periods feed getTimeIntType. writeToParcel, readFromParcel and the Parcel constructor move the
 * same fields in one fixed order, so all three must change together. clone builds a partial copy,
 * not a field-by-field duplicate.
 */
package com.garriro.tbleader.model.pb;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.garriro.tbleader.model.bean.TickBean;

import java.util.ArrayList;
import java.util.List;

public class ContractBean implements Parcelable, Cloneable {
   /* 8 字节的倍数位 标记了哪些字段是有效的*/
   private long fieldFlags;
   /*模版代码 String*/
   private String templateCode;
   /*证券ID Uint64*/
   private long id;
   /*证券名称 String*/
   private String codeName;
   /*拼音简称 String*/
   private String spell;
   /* 合约代码*/
   private String tradeCode;
   /*上市时间 日期*/
   private long openTime;
   /*到期时间 日期 如果是0 代表时间无限长*/
   private long expiredTime;
   /* 行权价*/
   private double strikePrice;
   /*期权类型 0-认购 1-认沽*/
   private int optionType;
   /*证券类别码 如600000.SH 的类别码是 STK_SH_A*/
   private String categoryCode;
   /* 保证金比例*/
   private double marginRate;
   /*交易所代码*/
   private int exchange;
   /* 交易时间段 由于跳点的存在，交易时间段可能会不止一段*/
   private List<TradeTimeBean> tradePeriod;
   /*跨交易日标识 0-此证券下，日线是一整天，可以隔天相加 per day*/
   private  long tradingDayDiv;
   /*当前价格比例 用这个数字去除取得的价格 即为该品种小数位最多取到1000 即就可以显示3位小数点 及时那个数字是0,也是显示0*/
   private double priceScale;
   /*小数位数 0-0位小数 1-1位小数 2-2位小数 3-3位小数*/
   private int decDigits;
   /*最小变动单位*/
   private int minMove;
   /* 大数点价值 */
   private double bigPointValue;
   /*合约单位*/
   private int contractUnit;
   /*保证金类型*/
   private int marginMode;
   /*交易类型*/
   private int tradeType;
   /*欧式、美式期权*/
   private int optionEuUs;
   /*委托总量的基本单位 100-100股 1000-1000股 10000-1万股 100000-10万股 1000000-100万股*/
   private int baseShares;
   /*委托总量的递增单位 100-100股 1000-1000股 10000-1万股 100000-10万股 1000000-100万股*/
   private int unitType;
   /*股票持仓量增减的基本单位 100-100股 1000-1000股 10000-1万股 100000-10万股 1000000-100万股*/
   private int incrementalShares;
   /*每手股数 100-1手100股 1000-1手1000股 10000-1手1万股 100000-1手10万股 1000000-1手100万股*/
   private int handShares;
   /*币别*/
   private int currencyID;
   /*证券大类 0-股票 1-国内期货 2-外汇 3-固收 4-基金 5-期权 6-TransfersInto 7-境外期货*/
   private int bigCategory;
   /*交易时区*/
   private String timeZone;
   /*基础精度 用来算 份额，价格是由这个精度的  价格比例 一起来算得，
   比如我发给你的委托总量是1681050  若此时baseDivisor是100 则真实的委托总量是 16810.50万 如果 baseDivisor是1000  则真实的委托总量为 1681.050万*/
   private int baseDivisor;

   /**
    * Written to the Parcel last, as a nested Parcelable, and shared by reference with any clone.
    */
   private TickBean tick;
   /**
    * This field and the five after it are never written to a Parcel, so after a Parcel round trip
    * they hold 0, false or null.
    */
   private int sortOrder;
   private boolean selected;     //false：未选状态，true：已选中状态
   private String plateCode;
   private String plateName;
   private long timeString;
   private String tacticDesc;

   /**
    * Prints every field, including the ones that are not parcelled; tick and tradePeriod print
    * through their own toString.
    */
   @Override
   public String toString() {
      return "ContractBean{" +
              "fieldFlags=" + fieldFlags +
              ", templateCode='" + templateCode + '\'' +
              ", id=" + id +
              ", codeName='" + codeName + '\'' +
              ", spell='" + spell + '\'' +
              ", tradeCode='" + tradeCode + '\'' +
              ", openTime=" + openTime +
              ", expiredTime=" + expiredTime +
              ", strikePrice=" + strikePrice +
              ", optionType=" + optionType +
              ", categoryCode='" + categoryCode + '\'' +
              ", marginRate=" + marginRate +
              ", exchange=" + exchange +
              ", tradePeriod=" + tradePeriod +
              ", tradingDayDiv=" + tradingDayDiv +
              ", priceScale=" + priceScale +
              ", decDigits=" + decDigits +
              ", minMove=" + minMove +
              ", bigPointValue=" + bigPointValue +
              ", contractUnit=" + contractUnit +
              ", marginMode=" + marginMode +
              ", tradeType=" + tradeType +
              ", optionEuUs=" + optionEuUs +
              ", baseShares=" + baseShares +
              ", unitType=" + unitType +
              ", incrementalShares=" + incrementalShares +
              ", handShares=" + handShares +
              ", currencyID=" + currencyID +
              ", bigCategory=" + bigCategory +
              ", timeZone='" + timeZone + '\'' +
              ", baseDivisor=" + baseDivisor +
              ", tick=" + tick +
              ", sortOrder=" + sortOrder +
              ", selected=" + selected +
              ", plateCode='" + plateCode + '\'' +
              ", plateName='" + plateName + '\'' +
              ", timeString=" + timeString +
              ", tacticDesc='" + tacticDesc + '\'' +
              '}';
   }

   public String getPlateCode() {
      return plateCode;
   }

   public void setPlateCode(String plateCode) {
      this.plateCode = plateCode;
   }

   /**
    * Returns "-" for null or empty text, otherwise the part before the first ";". For example,
    * "A;B" gives "A", "A" stays "A", and ";B" gives an empty string.
    */
   public String getPlateName() {
      if(TextUtils.isEmpty(plateName)){
         return "-";
      }
      if(plateName.contains(";")){
         return plateName.substring(0,plateName.indexOf(";"));
      }else{
         return plateName;
      }
   }

   public void setPlateName(String plateName) {
      this.plateName = plateName;
   }

   public long getTimeString() {
      return timeString;
   }

   public void setTimeString(long timeString) {
      this.timeString = timeString;
   }

   public String getTacticDesc() {
      return tacticDesc;
   }

   public void setTacticDesc(String tacticDesc) {
      this.tacticDesc = tacticDesc;
   }

   public boolean isSelected() {
      return selected;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public TickBean getTick() {
      return tick;
   }

   public void setTick(TickBean tick) {
      this.tick = tick;
   }

   public int getSortOrder() {
      return sortOrder;
   }

   public void setSortOrder(int sortOrder) {
      this.sortOrder = sortOrder;
   }

   public long getFieldFlags() {
      return fieldFlags;
   }

   public void setFieldFlags(long fieldFlags) {
      this.fieldFlags = fieldFlags;
   }

   public String getTemplateCode() {
      return templateCode;
   }

   public void setTemplateCode(String templateCode) {
      this.templateCode = templateCode;
   }

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public String getCodeName() {
      return codeName;
   }

   public void setCodeName(String codeName) {
      this.codeName = codeName;
   }

   public String getSpell() {
      return spell;
   }

   public void setSpell(String spell) {
      this.spell = spell;
   }

   public String getTradeCode() {
      return tradeCode;
   }

   public void setTradeCode(String tradeCode) {
      this.tradeCode = tradeCode;
   }

   public long getOpenTime() {
      return openTime;
   }

   public void setOpenTime(long openTime) {
      this.openTime = openTime;
   }

   public long getExpiredTime() {
      return expiredTime;
   }

   public void setExpiredTime(long expiredTime) {
      this.expiredTime = expiredTime;
   }

   public double getStrikePrice() {
      return strikePrice;
   }

   public void setStrikePrice(double strikePrice) {
      this.strikePrice = strikePrice;
   }

   public int getOptionType() {
      return optionType;
   }

   public void setOptionType(int optionType) {
      this.optionType = optionType;
   }

   public String getCategoryCode() {
      return categoryCode;
   }

   public void setCategoryCode(String categoryCode) {
      this.categoryCode = categoryCode;
   }

   public double getMarginRate() {
      return marginRate;
   }

   public void setMarginRate(double marginRate) {
      this.marginRate = marginRate;
   }

   public int getExchange() {
      return exchange;
   }

   public void setExchange(int exchange) {
      this.exchange = exchange;
   }

   public List<TradeTimeBean> getTradePeriod() {
      return tradePeriod;
   }

   public void setTradePeriod(List<TradeTimeBean> tradePeriod) {
      this.tradePeriod = tradePeriod;
   }

   public long getTradingDayDiv() {
      return tradingDayDiv;
   }

   public void setTradingDayDiv(long tradingDayDiv) {
      this.tradingDayDiv = tradingDayDiv;
   }

   public double getPriceScale() {
      return priceScale;
   }

   public void setPriceScale(double priceScale) {
      this.priceScale = priceScale;
   }

   public int getDecDigits() {
      if(Double.isNaN(decDigits) || Double.isInfinite(decDigits)){
         return 1;
      }
      return decDigits;
   }

   public void setDecDigits(int decDigits) {
      this.decDigits = decDigits;
   }

   public int getMinMove() {
      return minMove;
   }

   public void setMinMove(int minMove) {
      this.minMove = minMove;
   }

   public double getBigPointValue() {
      return bigPointValue;
   }

   public void setBigPointValue(double bigPointValue) {
      this.bigPointValue = bigPointValue;
   }

   public int getContractUnit() {
      return contractUnit;
   }

   public void setContractUnit(int contractUnit) {
      this.contractUnit = contractUnit;
   }

   public int getMarginMode() {
      return marginMode;
   }

   public void setMarginMode(int marginMode) {
      this.marginMode = marginMode;
   }

   public int getTradeType() {
      return tradeType;
   }

   public void setTradeType(int tradeType) {
      this.tradeType = tradeType;
   }

   public int getOptionEuUs() {
      return optionEuUs;
   }

   public void setOptionEuUs(int optionEuUs) {
      this.optionEuUs = optionEuUs;
   }

   public int getBaseShares() {
      return baseShares;
   }

   public void setBaseShares(int baseShares) {
      this.baseShares = baseShares;
   }

   public int getUnitType() {
      return unitType;
   }

   public void setUnitType(int unitType) {
      this.unitType = unitType;
   }

   public int getIncrementalShares() {
      return incrementalShares;
   }

   public void setIncrementalShares(int incrementalShares) {
      this.incrementalShares = incrementalShares;
   }

   public int getHandShares() {
      return handShares;
   }

   public void setHandShares(int handShares) {
      this.handShares = handShares;
   }

   public int getCurrencyID() {
      return currencyID;
   }

   public void setCurrencyID(int currencyID) {
      this.currencyID = currencyID;
   }

   public int getBigCategory() {
      return bigCategory;
   }

   public void setBigCategory(int bigCategory) {
      this.bigCategory = bigCategory;
   }

   public String getTimeZone() {
      return timeZone;
   }

   public void setTimeZone(String timeZone) {
      this.timeZone = timeZone;
   }

   public int getBaseDivisor() {
      return baseDivisor;
   }

   public void setBaseDivisor(int baseDivisor) {
      this.baseDivisor = baseDivisor;
   }

   /**
    * Unknown codes fall back to the number as text; for example, exchange 20 gives "20".
    */
   public String getExchangeName() {
      String result = ""+exchange;
      switch (exchange) {
         /*0-上海 */
         case 0:
            result = "SHFE";
            break;
            /*1-大连  */
         case 1:
            result = "DCE";
            break;
            /*2-郑州 */
         case 2:
            result = "CZCE";
            break;
            /*3-中金 股指期货*/
         case 3:
            result = "CFFEX";
            break;
         /*4-上期能源*/
         case 4:
            result = "INE";
            break;
            /*5-上海 股票*/
         case 5:
            result = "SSE";
            break;
            /*6-深圳 股票*/
         case 6:
            result = "SZSE";
            break;
            /*7-BOCE*/
         case 7:
            result = "BOCE";
            break;
            /*8-上海 黄金交易所*/
         case 8:
            result = "SGE";
            break;
         /*35-自营 贵金属*/
         case 35:
            result = "TBFT";
            break;
            /*36-自营 股票*/
         case 36:
            result = "TBST";
            break;
            /*37-场外期权*/
         case 37:
            result = "OTCF";
            break;
            /*38-北京 证券交易所*/
         case 38:
            result = "BSE";
            break;
         case 39:
            result = "GFEX";
            break;
         default:
            break;
      }

      return result;
   }

   /**
    * Judged by exchange, not bigCategory. Only codes 5, 6 and 38 count as non-future, so any
    * unknown code such as 99 reports true. The result can disagree with Future(), which reads
    * bigCategory.
    */
   public boolean isFuture() {
      if (exchange == 5 || exchange == 6 || exchange == 38) { //股票
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(this.fieldFlags);
      dest.writeString(this.templateCode);
      dest.writeLong(this.id);
      dest.writeString(this.codeName);
      dest.writeString(this.spell);
      dest.writeString(this.tradeCode);
      dest.writeLong(this.openTime);
      dest.writeLong(this.expiredTime);
      dest.writeDouble(this.strikePrice);
      dest.writeInt(this.optionType);
      dest.writeString(this.categoryCode);
      dest.writeDouble(this.marginRate);
      dest.writeInt(this.exchange);
      // Both readers fill a fresh ArrayList, so tradePeriod is non-null after unparcelling even
      // when it was null here.
      dest.writeList(this.tradePeriod);
      dest.writeLong(this.tradingDayDiv);
      dest.writeDouble(this.priceScale);
      dest.writeInt(this.decDigits);
      dest.writeInt(this.minMove);
      dest.writeDouble(this.bigPointValue);
      dest.writeInt(this.contractUnit);
      dest.writeInt(this.marginMode);
      dest.writeInt(this.tradeType);
      dest.writeInt(this.optionEuUs);
      dest.writeInt(this.baseShares);
      dest.writeInt(this.unitType);
      dest.writeInt(this.incrementalShares);
      dest.writeInt(this.handShares);
      dest.writeInt(this.currencyID);
      dest.writeInt(this.bigCategory);
      dest.writeString(this.timeZone);
      dest.writeInt(this.baseDivisor);
      // tick may be null; writeParcelable records that, and readParcelable then returns null.
      dest.writeParcelable(this.tick,flags);
   }

   /**
    * Refills this existing instance in writeToParcel order. Fields outside the parcelled set keep
    * their current values.
    */
   public void readFromParcel(Parcel source) {
      this.fieldFlags = source.readLong();
      this.templateCode = source.readString();
      this.id = source.readLong();
      this.codeName = source.readString();
      this.spell = source.readString();
      this.tradeCode = source.readString();
      this.openTime = source.readLong();
      this.expiredTime = source.readLong();
      this.strikePrice = source.readDouble();
      this.optionType = source.readInt();
      this.categoryCode = source.readString();
      this.marginRate = source.readDouble();
      this.exchange = source.readInt();
      this.tradePeriod = new ArrayList<TradeTimeBean>();
      source.readList(this.tradePeriod, TradeTimeBean.class.getClassLoader());
      this.tradingDayDiv = source.readLong();
      this.priceScale = source.readDouble();
      this.decDigits = source.readInt();
      this.minMove = source.readInt();
      this.bigPointValue = source.readDouble();
      this.contractUnit = source.readInt();
      this.marginMode = source.readInt();
      this.tradeType = source.readInt();
      this.optionEuUs = source.readInt();
      this.baseShares = source.readInt();
      this.unitType = source.readInt();
      this.incrementalShares = source.readInt();
      this.handShares = source.readInt();
      this.currencyID = source.readInt();
      this.bigCategory = source.readInt();
      this.timeZone = source.readString();
      this.baseDivisor = source.readInt();
      this.tick = source.readParcelable(TickBean.class.getClassLoader());
   }

   /**
    * tradePeriod stays null after these constructors until it is set or parcelled;
    * getTimeIntType treats null as no periods.
    */
   public ContractBean(long id) {
      this.id = id;
   }

   /**
    * Only tradeCode is set, so getInvestorName works, but exchange 0 makes getExchangeName return
    * "SHFE" and isFuture return true until exchange is filled.
    */
   public ContractBean(String tradeCode) {
      this.tradeCode = tradeCode;
   }
   /**
    * No-arg form, also used by clone; every field starts at its default.
    */
   public ContractBean() {
   }

   /**
    * Used by CREATOR; it mirrors readFromParcel field by field, in writeToParcel order.
    */
   protected ContractBean(Parcel in) {
      this.fieldFlags = in.readLong();
      this.templateCode = in.readString();
      this.id = in.readLong();
      this.codeName = in.readString();
      this.spell = in.readString();
      this.tradeCode = in.readString();
      this.openTime = in.readLong();
      this.expiredTime = in.readLong();
      this.strikePrice = in.readDouble();
      this.optionType = in.readInt();
      this.categoryCode = in.readString();
      this.marginRate = in.readDouble();
      this.exchange = in.readInt();
      this.tradePeriod = new ArrayList<TradeTimeBean>();
      in.readList(this.tradePeriod, TradeTimeBean.class.getClassLoader());
      this.tradingDayDiv = in.readLong();
      this.priceScale = in.readDouble();
      this.decDigits = in.readInt();
      this.minMove = in.readInt();
      this.bigPointValue = in.readDouble();
      this.contractUnit = in.readInt();
      this.marginMode = in.readInt();
      this.tradeType = in.readInt();
      this.optionEuUs = in.readInt();
      this.baseShares = in.readInt();
      this.unitType = in.readInt();
      this.incrementalShares = in.readInt();
      this.handShares = in.readInt();
      this.currencyID = in.readInt();
      this.bigCategory = in.readInt();
      this.timeZone = in.readString();
      this.baseDivisor = in.readInt();
      this.tick = in.readParcelable(TickBean.class.getClassLoader());
   }

   /**
    * Android uses this to rebuild instances and typed arrays from a Parcel.
    */
   public static final Creator<ContractBean> CREATOR = new Creator<ContractBean>() {
      @Override
      public ContractBean createFromParcel(Parcel source) {
         return new ContractBean(source);
      }

      @Override
      public ContractBean[] newArray(int size) {
         return new ContractBean[size];
      }
   };

   /**
    * Classifies the session layout from the first one or two trade periods, checked in this order.
    * No periods gives 0. A first start of 2100 gives 3 with an end of 2300, 4 with an end of 100,
    * otherwise 5. A first start of 900 gives 1. A first start of 930 with a second period whose
    * end is not 1500 gives 2. Anything else gives 0. Example: periods {2100, 2300} and {900, 1015}
    * return 3.
    */
   public int getTimeIntType() {
      if (tradePeriod == null || tradePeriod.isEmpty()) {
         return 0;
      } else if (tradePeriod.get(0).getStartT() == 2100) {
         if (tradePeriod.get(0).getEntT() == 2300) {
            return 3;
         } else if (tradePeriod.get(0).getEntT() == 100) {
            return 4;
         } else {
            return 5;
         }
      } else if (tradePeriod.get(0).getStartT() == 900) {
         return 1;
      } else if (tradePeriod.get(0).getStartT() == 930 && tradePeriod.size() > 1 && tradePeriod.get(1).getEntT() != 1500) {
         return 2;
      } else {
         return 0;
      }
   }

   /**
    * Returns the text before the first ".", e.g. "rb2105.SHFE" gives "rb2105". A non-empty
    * tradeCode without "." is returned whole.
    */
   public String getInvestorName() {
      if (TextUtils.isEmpty(tradeCode)) {
         return "";
      }
      int dot = tradeCode.indexOf(".");
      return dot < 0 ? tradeCode : tradeCode.substring(0, dot);
   }


   /**
    * The bigCategory codes follow the field comment: 1 is inland futures and 7 is overseas
    * futures.
    */
   public boolean isInlandFuture() {
      return bigCategory == 1;
   }

   public boolean isForeignFuture() {
      return bigCategory == 7;
   }

   /**
    * True for bigCategory 1 or 7; unlike isFuture, it ignores the exchange code.
    */
   public boolean Future() {
      return isInlandFuture() || isForeignFuture();
   }

   /**
    * True only for bigCategory 5, which Future() does not include.
    */
   public boolean Options() {
      return bigCategory == 5;
   }

   /**
    * Maps bigCategory to a category name. Code 8 gives "ForeignStocks", and any unlisted code
    * falls back to "Futures", the same text as code 1.
    */
   public  String getCategoryModeType(){
      switch (bigCategory){
         case 0: //股票
            return "Stocks";

         case 1: //国内期货
            return "Futures";

         case 2: //外汇
            return "Forexs";

         case 3:  //固收
            return "Bonds";

         case 4:   //基金
            return "Funds";

         case 5:   //期权
            return "Options";

         case 6:   //TransferInto
            return "SpotTrans";

         case 7:  //境外期货
            return "ForeignFutures";

         case 8:  //境外股票
            return "ForeignStocks";

         default:
            return "Futures";
      }
   }

   /**
    * True when expiredTime is below the fixed threshold or templateCode is non-empty. An
    * expiredTime of 0, which the field comment treats as unlimited, is below the threshold and so
    * returns true.
    */
   public boolean isCanTrade() {
      if(expiredTime < 35627817600000L || !TextUtils.isEmpty(templateCode)){
         return true;
      }
      return false;
   }

   @Override
   public ContractBean clone() throws CloneNotSupportedException {
      ContractBean clone = new ContractBean();
      clone.setTick(this.tick);
      clone.setSelected(this.selected);
      clone.setId(this.id);
      clone.setCodeName(this.codeName);
      clone.setTradeCode(this.tradeCode);
      clone.setDecDigits(this.decDigits);
      clone.setBigPointValue(this.bigPointValue);
      clone.setSortOrder(this.sortOrder);
      return clone;
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
